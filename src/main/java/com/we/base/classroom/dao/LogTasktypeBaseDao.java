/*
 * Mapper for task types that adds one lookup by code, returning a single LogTasktypeDto.
 */
package com.we.base.classroom.dao;

import com.we.base.classroom.dto.LogTasktypeDto;
import com.we.base.classroom.entity.LogTasktypeEntity;
import com.we.core.db.base.BaseMapper;

public interface LogTasktypeBaseDao extends BaseMapper<LogTasktypeEntity> {

    LogTasktypeDto getByCode(String code);
}
