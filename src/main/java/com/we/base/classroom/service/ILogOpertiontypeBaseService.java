/*
 * Contract to add one operation type and return its DTO, and to update or delete one by id, with
 * int results counting changed rows.
 */
package com.we.base.classroom.service;

import com.we.base.classroom.dto.LogOpertiontypeDto;
import com.we.base.classroom.param.LogOpertiontypeAddParam;
import com.we.base.classroom.param.LogOpertiontypeUpdateParam;

public interface ILogOpertiontypeBaseService
{
    LogOpertiontypeDto addOne(LogOpertiontypeAddParam objectAdd);

    int updateOne(LogOpertiontypeUpdateParam objectUpdate);

    int delete(long id);
}
