/*
 * Contract to add one classroom record info entry and return its DTO, and to update or delete one
 * entry by id. The tests expect an int result of 1 when a single entry changes.
 */
package com.we.base.classroom.service;

import com.we.base.classroom.dto.ClassroomRecordInfoDto;
import com.we.base.classroom.param.ClassroomRecordInfoAddParam;
import com.we.base.classroom.param.ClassroomRecordInfoUpdateParam;

public interface IClassroomRecordInfoBaseService
{
    ClassroomRecordInfoDto addOne(ClassroomRecordInfoAddParam objectAdd);

    int updateOne(ClassroomRecordInfoUpdateParam objectUpdate);

    int delete(long id);
}
