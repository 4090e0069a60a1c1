/*
 * Input for a user joining a classroom record in a class, with the join time.
 */
package com.we.base.classroom.param;

import java.util.Date;

import lombok.Data;

@Data
public class PlayerAddParam
{
    private Long classroomRecordId;
    private Long classId;
    private Long userId;
    private Date joinTime;
}
