/*
 * Contract to add one classroom record and return its DTO, and to update or delete one by id. The
 * tests expect the int results to be 1 when a row changes and 0 for an unknown id.
 */
package com.we.base.classroom.service;

import com.we.base.classroom.dto.ClassroomRecordDto;
import com.we.base.classroom.param.ClassroomRecordAddParam;
import com.we.base.classroom.param.ClassroomRecordUpdateParam;

public interface IClassroomRecordBaseService
{
    ClassroomRecordDto addOne(ClassroomRecordAddParam objectAdd);

    int updateOne(ClassroomRecordUpdateParam objectUpdate);

    int delete(long id);
}
