/*
 * Input for a new info entry under a classroom record. The tests fill only some fields and leave
 * the rest null, for example without a close time.
 */
package com.we.base.classroom.param;

import java.util.Date;

import lombok.Data;

@Data
public class ClassroomRecordInfoAddParam
{
    private Long classroomRecordId;
    private Long sourceId;
    private String sourceName;
    private Integer subType;
    private Integer moduleType;
    private Long releaseId;
    private Long questionId;
    private Long studentId;
    private Long extend1;
    private Long extend2;
    private Date beginTime;
    private Date endTime;
    private Date closeTime;
    private Boolean instructFlag;
}
