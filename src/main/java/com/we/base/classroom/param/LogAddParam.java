/*
 * Input for a new log row; any field may stay null, as the round-trip test sets only the task type
 * and extend.
 */
package com.we.base.classroom.param;

import java.util.Date;

import lombok.Data;

@Data
public class LogAddParam
{
    private Long taskTypeId;
    private Long operationTypeId;
    private Long userId;
    private String extend;
    private Long contentId;
    private Long classroomRecordId;
    private Date beginTime;
    private Date endTime;
    private Integer contentType;
    private Integer subType;
}
