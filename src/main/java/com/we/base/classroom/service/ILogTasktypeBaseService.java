/*
 * Contract to add one task type and return its DTO, and to update or delete one by id, with int
 * results counting rows.
 */
package com.we.base.classroom.service;

import com.we.base.classroom.dto.LogTasktypeDto;
import com.we.base.classroom.param.LogTasktypeAddParam;
import com.we.base.classroom.param.LogTasktypeUpdateParam;

public interface ILogTasktypeBaseService
{
    LogTasktypeDto addOne(LogTasktypeAddParam objectAdd);

    int updateOne(LogTasktypeUpdateParam objectUpdate);

    int delete(long id);
}
