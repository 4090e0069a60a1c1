/*
 * Per-student counts and correct rate for one classroom record, class, subject and term. The
 * counters are boxed, so a value that was never set stays null rather than 0, as the round-trip
 * test checks for correctNumber.
 */
package com.we.base.classroom.dto;

import lombok.Data;

@Data
public class ClassroomStudentStatisticsDto
{
    private long id;
    private long classId;
    private long subjectId;
    private long termId;
    private long classroomRecordId;
    private long studentId;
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
