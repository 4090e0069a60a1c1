/*
 * MyBatis mapper for classroom records that adds read-only queries returning DTO lists to
 * BaseMapper's generic operations for ClassroomRecordEntity. Each @Param name is the key under
 * which the argument is visible to the SQL mapping, so renaming one means changing the mapping
 * too.
 */
package com.we.base.classroom.dao;

import com.we.base.classroom.dto.ClassroomRecordDto;
import com.we.base.classroom.dto.ClassroomSimpleDto;
import com.we.base.classroom.entity.ClassroomRecordEntity;
import com.we.base.classroom.param.CalendarInfoQueryForm;
import com.we.base.classroom.param.ClassroomRecordListParam;
import com.we.base.classroom.param.ClassroomRecordPagingForm;
import com.we.base.classroom.param.PagingQueryForm;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ClassroomRecordBaseDao extends BaseMapper<ClassroomRecordEntity>
{

    public List<ClassroomRecordDto> listClassroomRecord(
            @Param("listParam") ClassroomRecordListParam param);

    public List<ClassroomRecordDto> findClassroomRecord(
            @Param("param") PagingQueryForm form);

    public List<ClassroomSimpleDto> queryClassroomRecord(@Param("form") ClassroomRecordPagingForm form,
                                                         Page page);

    List<ClassroomRecordDto> listClassroomRecordWithDayScope(
            @Param("form") CalendarInfoQueryForm form);
    List<ClassroomRecordDto> findClassroomRecordByCreaterIds(@Param("createrIds")List<Long> createrIds);

    List<ClassroomRecordDto> listAll();
}
