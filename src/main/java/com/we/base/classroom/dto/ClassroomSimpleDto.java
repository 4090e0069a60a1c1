/*
 * Reduced view of a classroom record: only its id, name, begin and end.
 */
package com.we.base.classroom.dto;

import java.util.Date;

import lombok.Data;

@Data
public class ClassroomSimpleDto
{
    private long id;
    private String name;
    private Date beginTime;
    private Date endTime;
}
