/*
 * Log fields plus the id of the log row to update.
 */
package com.we.base.classroom.param;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LogUpdateParam extends LogAddParam
{
    private Long id;
}
