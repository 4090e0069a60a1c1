/*
 * Mapper for operation types whose code lookup returns LogTasktypeDto, the DTO the task-type
 * mapper also returns.
 */
package com.we.base.classroom.dao;

import com.we.base.classroom.dto.LogTasktypeDto;
import com.we.base.classroom.entity.LogOpertiontypeEntity;
import com.we.core.db.base.BaseMapper;

public interface LogOpertiontypeBaseDao extends BaseMapper<LogOpertiontypeEntity> {

    LogTasktypeDto getByCode(String code);
}
