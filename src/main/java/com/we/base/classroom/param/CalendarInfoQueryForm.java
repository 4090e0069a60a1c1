/*
 * Time window; the tests expect it to list the records that begin inside it.
 */
package com.we.base.classroom.param;

import java.util.Date;

import lombok.Data;

@Data
public class CalendarInfoQueryForm
{
    private Date beginTime;
    private Date endTime;
}
