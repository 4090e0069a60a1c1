/*
 * Reads and writes live-record info rows inside a Spring transaction. Add, update, delete and the
 * generic list calls pass straight to the inherited DtoBaseService methods, while the
 * record-specific queries call ClassroomRecordInfoBaseDao directly. Of those queries, only
 * listClassroomRecordInfo and listClassroomRecordPaging post-process their results: each returned
 * dto gets its duration in milliseconds, computed from its begin and close times by the two
 * private helpers. The paging query also defaults the page number and size before handing a Page
 * to the DAO, then returns that same Page with the list attached.
 */
package com.we.base.classroom.service;

import com.we.base.classroom.dao.ClassroomRecordInfoBaseDao;
import com.we.base.classroom.dto.ClassroomRecordInfoDto;
import com.we.base.classroom.entity.ClassroomRecordInfoEntity;
import com.we.base.classroom.param.ClassroomRecordIdPagingForm;
import com.we.base.classroom.param.ClassroomRecordInfoAddParam;
import com.we.base.classroom.param.ClassroomRecordInfoListParam;
import com.we.base.classroom.param.ClassroomRecordInfoUpdateParam;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * cr_classroom_record_info基础业务类.<br/>
 * 对应数据库表结构描述：课程直播记录表.
 */
@Service
@Transactional
public class ClassroomRecordInfoBaseService
		extends DtoBaseService<ClassroomRecordInfoBaseDao, ClassroomRecordInfoEntity, ClassroomRecordInfoDto>
		implements IClassroomRecordInfoBaseService {

	/**
	 * Used only by the record-specific queries below; the CRUD and generic list methods go through
	 * the inherited base methods instead.
	 */
	@Autowired
	private ClassroomRecordInfoBaseDao classroomRecordInfoBaseDao;

	/**
	 * 添加一个<br/>
	 * 说明: 添加一个.<br/>
	 * 
	 * @param objectAdd
	 *            vo对象
	 */
	@Override
	public ClassroomRecordInfoDto addOne(ClassroomRecordInfoAddParam objectAdd) {
		return super.add(objectAdd);
	}

	/**
	 * 批量添加<br/>
	 * 说明: 批量添加.<br/>
	 * 
	 * @param objectAddList
	 *            vo对象列表
	 */
	public List<ClassroomRecordInfoDto> addBatch(List<ClassroomRecordInfoAddParam> objectAddList) {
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
	public int updateOne(ClassroomRecordInfoUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	/**
	 * 批量更新<br/>
	 * 说明: 批量更新.<br/>
	 * 
	 * @param objectUpdateList
	 *            vo对象列表
	 */
	public int updateBatch(List<ClassroomRecordInfoUpdateParam> objectUpdateList) {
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
	public List<ClassroomRecordInfoDto> list(List<Long> idList, Page page) {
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
	public List<ClassroomRecordInfoDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * 查询课程
	 * 
	 * @param listParam
	 * @return
	 */
	public List<ClassroomRecordInfoDto> listClassroomRecordInfo(ClassroomRecordInfoListParam listParam) {
		// The DAO result is changed in place by the duration helper before it is returned, so
		// callers receive the same list instance.
		List<ClassroomRecordInfoDto> list = classroomRecordInfoBaseDao.listClassroomRecordInfo(listParam);
		this.setClassroomRecordInfoListDuration(list);
		return list;
	}

	/**
	 * Returns a list rather than a single dto, and no duration is filled in, unlike the two
	 * listing queries.
	 */
	public List<ClassroomRecordInfoDto> classroomRecordInfoFindById(long id) {
		return classroomRecordInfoBaseDao.classroomRecordInfoFindById(id);
	}

	public ClassroomRecordInfoDto findClassroomRecordInfoDto(ClassroomRecordInfoDto classroomRecordInfoDto) {
		return classroomRecordInfoBaseDao.findClassroomRecordInfoDto(classroomRecordInfoDto);
	}

	/**
	 * Removes rows by their parent record id through a DAO call, rather than by the row ids that
	 * the inherited batchDelete takes.
	 */
	public void deleteClassRoomRecordId(long classRoomRecordId) {
		classroomRecordInfoBaseDao.deleteClassRoomRecordId(classRoomRecordId);
	}

	/**
	 * 分页查询课程直播记录<br/>
	 * 说明: 查询条件为课程直播ID.<br/>
	 * 
	 * @param classroomRecordIdPagingForm
	 *            前台传过来的分页查询条件<br/>
	 * @return 分页查询结果<br/>
	 */
	public Page<ClassroomRecordInfoDto> listClassroomRecordPaging(
			ClassroomRecordIdPagingForm classroomRecordIdPagingForm) {
		Page page = new Page();
		// An empty current page falls back to 1 and an empty page size to 10, so a form with
		// pageSize 20 and no currentPage asks for the first 20 rows.
		page.setCurrentPage(Util.isEmpty(classroomRecordIdPagingForm.getCurrentPage()) ? 1 : classroomRecordIdPagingForm.getCurrentPage());
		page.setPageSize(Util.isEmpty(classroomRecordIdPagingForm.getPageSize()) ? 10 : classroomRecordIdPagingForm.getPageSize());
		// The same Page object goes to the DAO and then carries the result list back through
		// setList.
		List<ClassroomRecordInfoDto> list = classroomRecordInfoBaseDao.queryByClassroomRecordId(classroomRecordIdPagingForm.getId(), page);
		this.setClassroomRecordInfoListDuration(list);
		return page.setList(list);
	}

	/**
	 * 设置课程信息课堂时长<br/>
	 * 说明: 单位:毫秒.<br/>
	 * 
	 * @param list
	 */
	private void setClassroomRecordInfoListDuration(List<ClassroomRecordInfoDto> list) {
		// A null or empty list is skipped, and the caller gets it back unchanged.
		if (!Util.isEmpty(list)) {
			for (ClassroomRecordInfoDto infoDto : list) {
				this.setClassroomRecordInfoDuration(infoDto);
			}
		}
	}

	/**
	 * 设置课程信息课堂时长<br/>
	 * 说明: 单位:毫秒.<br/>
	 * 
	 * @param infoDto
	 */
	private void setClassroomRecordInfoDuration(ClassroomRecordInfoDto infoDto) {

		// A null entry in the list is skipped instead of failing the whole loop.
		if (Util.isEmpty(infoDto)) {
			return;
		}

		// Duration is set only when both times exist; for example, a begin of 10:00:00 and a close
		// of 10:45:00 give 2,700,000 ms. Otherwise the dto keeps whatever duration the DAO
		// returned.
		if (!Util.isEmpty(infoDto.getCloseTime()) && !Util.isEmpty(infoDto.getBeginTime())) {
			infoDto.setDuration(DateUtil.millisBetween(infoDto.getBeginTime(), infoDto.getCloseTime()));
			return;
		}
	}
}
