/*
 * Input for a new classroom record; the tests leave subject, term and times null.
 */
package com.we.base.classroom.param;

import java.util.Date;

import lombok.Data;

@Data
public class ClassroomRecordAddParam
{
    private String name;
    private Long classId;
    private Long subjectId;
    private Long termId;
    private Long createrId;
    private Date beginTime;
    private Date endTime;
}
