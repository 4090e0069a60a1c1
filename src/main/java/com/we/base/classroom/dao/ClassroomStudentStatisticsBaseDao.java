/*
 * MyBatis mapper for per-student classroom statistics rows. It adds a delete by classroom record
 * id, a ranking query that returns untyped column maps, and batch or per-student reads to
 * BaseMapper's generic operations.
 */
package com.we.base.classroom.dao;

import com.we.base.classroom.dto.ClassroomStudentStatisticsDto;
import com.we.base.classroom.entity.ClassroomStudentStatisticsEntity;
import com.we.base.classroom.param.ClassroomRecordBaseForm;
import com.we.core.db.base.BaseMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface ClassroomStudentStatisticsBaseDao extends BaseMapper<ClassroomStudentStatisticsEntity>
{
    void deleteByClassroomId(@Param("classroomRecordId") long classroomRecordId);

    /**
     * Rows come back as column-name maps rather than DTOs, and number is bound apart from the
     * form.
     */
    List<Map<String, Object>> queryCorrectRank(@Param("form") ClassroomRecordBaseForm form, @Param("number") int number);

    List<ClassroomStudentStatisticsDto> queryStudentStatisticsResultBatch(@Param("classroomRecordIdList") List<Long> classroomRecordIdList);

    /**
     * The time bounds are plain strings, so their format must suit the mapping's comparison.
     */
    List<ClassroomStudentStatisticsDto> queryStudentStatisticsByStudentId(@Param("studentId") Long studentId,
                                                                          @Param("beginTime") String beginTime,
                                                                          @Param("endTime") String endTime);
}
