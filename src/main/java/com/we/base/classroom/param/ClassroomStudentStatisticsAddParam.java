/*
 * Input for new per-student statistics of a classroom record. Every field is boxed, so callers set
 * only what they know, and the round-trip test reads an unset correctNumber back as null.
 */
package com.we.base.classroom.param;

import lombok.Data;

@Data
public class ClassroomStudentStatisticsAddParam
{
    private Long classId;
    private Long subjectId;
    private Long termId;
    private Long classroomRecordId;
    private Long studentId;
    private Integer praiseNumber;
    private Integer responderNumber;
    private Integer extractNumber;
    private Integer handwritingNumber;
    private Integer questionNumber;
    private Integer correctNumber;
    private Double correctRate;
    private Boolean absenceMark;
    private Integer intExtend;
    private Long longExtend;
    private Double doubleExtend;
}
