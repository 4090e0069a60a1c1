package com.we.base.classroom.service;

import com.we.base.classroom.dao.ClassroomStudentStatisticsBaseDao;
import com.we.base.classroom.dto.ClassroomStudentStatisticsDto;
import com.we.base.classroom.entity.ClassroomStudentStatisticsEntity;
import com.we.base.classroom.param.ClassroomRecordBaseForm;
import com.we.base.classroom.param.ClassroomStudentStatisticsAddParam;
import com.we.base.classroom.param.ClassroomStudentStatisticsUpdateParam;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * cr_classroom_student_statistics基础业务类.<br/>
 * 对应数据库表结构描述：学生上课统计信息.
 */
@Service
@Transactional
public class ClassroomStudentStatisticsBaseService
		extends DtoBaseService<ClassroomStudentStatisticsBaseDao, ClassroomStudentStatisticsEntity, ClassroomStudentStatisticsDto>
		implements IClassroomStudentStatisticsBaseService {

	@Autowired
	private ClassroomStudentStatisticsBaseDao classroomStudentStatisticsBaseDao;

	/**
	 * 添加一个<br/>
	 * 说明: 添加一个.<br/>
	 * 
	 * @param objectAdd
	 *            vo对象
	 */
	@Override
	public ClassroomStudentStatisticsDto addOne(ClassroomStudentStatisticsAddParam objectAdd) {
		return super.add(objectAdd);
	}

	/**
	 * 批量添加<br/>
	 * 说明: 批量添加.<br/>
	 * 
	 * @param objectAddList
	 *            vo对象列表
	 */
	public List<ClassroomStudentStatisticsDto> addBatch(List<ClassroomStudentStatisticsAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	/**
	 * 更新一个<br/>
	 * 说明: 更新一个.<br/>
	 * 
	 * @param objectUpdate
	 *            vo对象
	 */
	@Override
	public int updateOne(ClassroomStudentStatisticsUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	/**
	 * 批量更新<br/>
	 * 说明: 批量更新.<br/>
	 * 
	 * @param objectUpdateList
	 *            vo对象列表
	 */
	public int updateBatch(List<ClassroomStudentStatisticsUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	/**
	 * 批量删除<br/>
	 * 说明: 批量删除.<br/>
	 * 
	 * @param idList
	 *            全局唯一标识列表
	 */
	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	/**
	 * 删除<br/>
	 * 说明: 删除单个实体.<br/>
	 * 
	 * @param id
	 *            全局唯一标识
	 */
	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	/**
	 * 查询<br/>
	 * 说明: 查询列表<br/>
	 * 
	 * @param idList
	 *            查询条件
	 * @param page
	 *            分页对象，会对page对象的totalPageNumber,totalElementsNumber，totalPageSize属性赋值<br/>
	 * @return 封装后的传输数据集合
	 */
	public List<ClassroomStudentStatisticsDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	/**
	 * 查询<br/>
	 * 说明: 查询列表<br/>
	 * 
	 * @param paramMap
	 *            查询条件
	 * @param page
	 *            分页对象，会对page对象的totalPageNumber,totalElementsNumber，totalPageSize属性赋值<br/>
	 * @return 封装后的传输数据集合
	 */
	public List<ClassroomStudentStatisticsDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * 查询学生统计结果
	 * 
	 * @param classroomRecordId
	 * @param studentId
	 */
	public ClassroomStudentStatisticsDto queryStudentStatisticsResult(long classroomRecordId, long studentId) {
		// When Util.isEmpty reports the record id as empty, null is returned without a query.
		if (Util.isEmpty(classroomRecordId)) {
			return null;
		}
		ClassroomStudentStatisticsEntity entity = new ClassroomStudentStatisticsEntity();
		entity.setClassroomRecordId(classroomRecordId);
		entity.setStudentId(studentId);
		// Fields set on the entity act as equality filters for listAll. Here those are the record
		// id and the student id.
		List<ClassroomStudentStatisticsDto> result = super.listAll(entity);

		// Only the first match is returned when several exist, and null is returned when none
		// exist.
		return Util.isEmpty(result) ? null : result.get(0);
	}

	/**
	 * 查询学生统计结果
	 * 
	 * @param classroomRecordId
	 */
	public List<ClassroomStudentStatisticsDto> queryStudentStatisticsResult(long classroomRecordId) {
		// Returns null, not an empty list, when the record id is reported empty. Callers must
		// handle both outcomes.
		if (Util.isEmpty(classroomRecordId)) {
			return null;
		}
		ClassroomStudentStatisticsEntity entity = new ClassroomStudentStatisticsEntity();
		entity.setClassroomRecordId(classroomRecordId);

		// Filters by record id only, so it returns every student's statistics for that classroom.
		return super.listAll(entity);
	}

	/**
	 * 删除统计
	 * 
	 * @param classroomRecordId
	 */
	public void deleteByClassroomId(long classroomRecordId) {
		classroomStudentStatisticsBaseDao.deleteByClassroomId(classroomRecordId);

	}

	/**
	 * 查询正确率排名前number的学生列表
	 * 
	 * @param form
	 * @param number
	 */
	public List<Map<String, Object>> queryCorrectRank(ClassroomRecordBaseForm form, int number) {
		// The number argument limits how many top-ranked rows come back. Each row is a raw column
		// map rather than a DTO.
		return classroomStudentStatisticsBaseDao.queryCorrectRank(form, number);
	}

	/**
	 * 根据课程直播 ID 批量查询学生统计情况<br/>
	 * 
	 * @param classroomRecordIdList
	 *            查询参数（课程直播ID列表）<br/>
	 * @return 学生统计情况列表，ID列表为空时返回空列表
	 */
	public List<ClassroomStudentStatisticsDto> queryStudentStatisticsResultBatch(List<Long> classroomRecordIdList) {
		// Returns an immutable empty list instead of calling the DAO. A query with an empty ID
		// list would have nothing to match.
		if (Util.isEmpty(classroomRecordIdList)) {
			return Collections.emptyList();
		}

		return classroomStudentStatisticsBaseDao.queryStudentStatisticsResultBatch(classroomRecordIdList);
	}

	/**
	 * 查询<br/>
	 * 说明: 根据学生ID及时间范围查询学生统计情况<br/>
	 * 
	 * @param studentId  学生id
	 * @param beginTime 开始时间
	 * @param endTime  结束时间
	 * @return 学生统计情况列表<br/>
	 */
	public List<ClassroomStudentStatisticsDto> queryStudentStatisticsByStudentId(Long studentId, String beginTime,
			String endTime) {
		// Begin and end times are passed as strings. Their format and parsing are left to the DAO
		// query.
		return classroomStudentStatisticsBaseDao.queryStudentStatisticsByStudentId(studentId, beginTime, endTime);
	}
}
