/*
 * MyBatis mapper for log entries that adds one lookup returning a single LogDto found by a
 * LogAddParam bound as addParam.
 */
package com.we.base.classroom.dao;

import com.we.base.classroom.dto.LogDto;
import com.we.base.classroom.entity.LogEntity;
import com.we.base.classroom.param.LogAddParam;
import com.we.core.db.base.BaseMapper;

import org.apache.ibatis.annotations.Param;

public interface LogBaseDao extends BaseMapper<LogEntity> {

    public LogDto queryRecord(
            @Param("addParam") LogAddParam addParam);
}
