/*
 * MyBatis mapper for player records, adding reads keyed by a PlayerAddParam, by one or many
 * classroom record ids, and by record plus student to BaseMapper's generic operations.
 */
package com.we.base.classroom.dao;

import com.we.base.classroom.dto.PlayerDto;
import com.we.base.classroom.entity.PlayerEntity;
import com.we.base.classroom.param.PlayerAddParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PlayerBaseDao extends BaseMapper<PlayerEntity> {

    public PlayerDto queryRecord(
            @Param("addParam") PlayerAddParam addParam);

    /**
     * The id list and currentUserId are both bound by name for the mapping to filter on.
     */
    List<PlayerDto> queryRecordByClassroomRecordIds(
            @Param("classroomRecordIdList") List<Long> classroomRecordIdList,
            @Param("currentUserId") long currentUserId);

    public List<PlayerDto> queryRecordByClassroomRecord(
            @Param("classroomRecordId") long classroomRecordId);

    /**
     * studentId is boxed and so can be null, unlike the primitive record id.
     */
    public List<PlayerDto> queryRecordByCondition(
            @Param("classroomRecordId")long classroomRecordId,
            @Param("studentId")Long studentId);
}
