/*
 * Holds one entry under a classroom record: its source, module and sub type, release, question,
 * student, times and instruct flag. The tests expect 45 minutes between begin and close to give a
 * duration of 2,700,000, and no close time to leave it 0.
 */
package com.we.base.classroom.dto;

import java.util.Date;

import lombok.Data;

@Data
public class ClassroomRecordInfoDto
{
    private long id;
    private long classroomRecordId;
    private long sourceId;
    private String sourceName;
    private int subType;
    private int moduleType;
    private long releaseId;
    private long questionId;
    private long studentId;
    private long extend1;
    private long extend2;
    private Date beginTime;
    private Date endTime;
    private Date closeTime;
    private boolean instructFlag;
    /** Milliseconds from begin to close, set by the service. */
    private long duration;
}
