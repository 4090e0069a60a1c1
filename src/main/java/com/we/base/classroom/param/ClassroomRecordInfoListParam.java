/*
 * Filter for info entries; the test narrows by record, then by student.
 */
package com.we.base.classroom.param;

import lombok.Data;

@Data
public class ClassroomRecordInfoListParam
{
    private Long classroomRecordId;
    private Long studentId;
    private Integer moduleType;
    private Integer subType;
}
