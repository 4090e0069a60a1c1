/*
 * Carries one classroom record's name, class, subject, term, creator and begin and end times.
 */
package com.we.base.classroom.dto;

import java.util.Date;

import lombok.Data;

@Data
public class ClassroomRecordDto
{
    private long id;
    private String name;
    private long classId;
    private long subjectId;
    private long termId;
    private long createrId;
    private Date beginTime;
    private Date endTime;
}
