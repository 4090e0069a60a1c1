/*
 * Contract to add per-student statistics and return their DTO, and to update or delete one row by
 * id. The round-trip test expects 1 from both the update and the delete of its single row.
 */
package com.we.base.classroom.service;

import com.we.base.classroom.dto.ClassroomStudentStatisticsDto;
import com.we.base.classroom.param.ClassroomStudentStatisticsAddParam;
import com.we.base.classroom.param.ClassroomStudentStatisticsUpdateParam;

public interface IClassroomStudentStatisticsBaseService
{
    ClassroomStudentStatisticsDto addOne(ClassroomStudentStatisticsAddParam objectAdd);

    int updateOne(ClassroomStudentStatisticsUpdateParam objectUpdate);

    int delete(long id);
}
