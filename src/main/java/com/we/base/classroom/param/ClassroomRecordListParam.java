/*
 * Filter by class, subject, term or creator; fields left null are not matched.
 */
package com.we.base.classroom.param;

import lombok.Data;

@Data
public class ClassroomRecordListParam
{
    private Long classId;
    private Long subjectId;
    private Long termId;
    private Long createrId;
}
