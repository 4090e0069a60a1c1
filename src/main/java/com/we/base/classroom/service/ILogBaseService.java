/*
 * Contract to add one log row and return its DTO, and to update or delete one row by id.
 */
package com.we.base.classroom.service;

import com.we.base.classroom.dto.LogDto;
import com.we.base.classroom.param.LogAddParam;
import com.we.base.classroom.param.LogUpdateParam;

public interface ILogBaseService
{
    LogDto addOne(LogAddParam objectAdd);

    int updateOne(LogUpdateParam objectUpdate);

    int delete(long id);
}
