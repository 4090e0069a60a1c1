/*
 * Record fields plus id; unset fields keep their stored values in the round-trip test.
 */
package com.we.base.classroom.param;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ClassroomRecordUpdateParam extends ClassroomRecordAddParam
{
    private Long id;
}
