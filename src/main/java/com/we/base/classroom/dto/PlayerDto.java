/*
 * A user's joining of a classroom record in a class, with the join time.
 */
package com.we.base.classroom.dto;

import java.util.Date;

import lombok.Data;

@Data
public class PlayerDto
{
    private long id;
    private long classroomRecordId;
    private long classId;
    private long userId;
    private Date joinTime;
}
