/*
 * One log row that ties a task type, operation type, user and content to a classroom record, with
 * begin and end times and a free-text extend.
 */
package com.we.base.classroom.dto;

import java.util.Date;

import lombok.Data;

@Data
public class LogDto
{
    private long id;
    private long taskTypeId;
    private long operationTypeId;
    private long userId;
    private String extend;
    private long contentId;
    private long classroomRecordId;
    private Date beginTime;
    private Date endTime;
    private int contentType;
    private int subType;
}
