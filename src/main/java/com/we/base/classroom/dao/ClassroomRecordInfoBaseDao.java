/*
 * MyBatis mapper for rows tied to a classroom record by id, adding DTO lookups, a delete and a
 * paged query to BaseMapper's generic operations for ClassroomRecordInfoEntity.
 */
package com.we.base.classroom.dao;

import com.we.base.classroom.dto.ClassroomRecordInfoDto;
import com.we.base.classroom.entity.ClassroomRecordInfoEntity;
import com.we.base.classroom.param.ClassroomRecordInfoListParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ClassroomRecordInfoBaseDao extends BaseMapper<ClassroomRecordInfoEntity>
{

    public List<ClassroomRecordInfoDto> listClassroomRecordInfo(
            @Param("listParam") ClassroomRecordInfoListParam param);

    /**
     * This lookup returns a list rather than one DTO, so callers must handle zero or several
     * matches.
     */
    List<ClassroomRecordInfoDto> classroomRecordInfoFindById(
            @Param("id") long id);

    public ClassroomRecordInfoDto findClassroomRecordInfoDto(@Param("param")ClassroomRecordInfoDto param);

    /**
     * Deletes by the parent classroom record id, not by the row's own id.
     */
    public void deleteClassRoomRecordId(@Param("classRoomRecordId")long classRoomRecordId);

    public List<ClassroomRecordInfoDto> queryByClassroomRecordId(
            @Param("classroomRecordId") long classroomRecordId,
            Page page);
}
