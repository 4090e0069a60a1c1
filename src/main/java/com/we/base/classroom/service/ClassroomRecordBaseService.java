package com.we.base.classroom.service;

import com.we.base.classroom.dao.ClassroomRecordBaseDao;
import com.we.base.classroom.dto.ClassroomRecordDto;
import com.we.base.classroom.dto.ClassroomSimpleDto;
import com.we.base.classroom.entity.ClassroomRecordEntity;
import com.we.base.classroom.param.CalendarInfoQueryForm;
import com.we.base.classroom.param.ClassroomRecordAddParam;
import com.we.base.classroom.param.ClassroomRecordBaseForm;
import com.we.base.classroom.param.ClassroomRecordListParam;
import com.we.base.classroom.param.ClassroomRecordPagingForm;
import com.we.base.classroom.param.ClassroomRecordUpdateParam;
import com.we.base.classroom.param.PagingQueryForm;
import com.we.base.common.param.IdParam;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * cr_classroom_record基础业务类.<br/>
 * 对应数据库表结构描述：课程直播表.
 */
@Service
@Transactional
public class ClassroomRecordBaseService
		extends DtoBaseService<ClassroomRecordBaseDao, ClassroomRecordEntity, ClassroomRecordDto>
		implements IClassroomRecordBaseService {

	/**
	 * This is the typed DAO, used for queries the generic base service does not offer.
	 */
	@Autowired
	private ClassroomRecordBaseDao classroomRecordBaseDao;

	/**
	 * 添加一个<br/>
	 * 说明: 添加一个.<br/>
	 * 
	 * @param objectAdd
	 *            vo对象
	 */
	@Override
	public ClassroomRecordDto addOne(ClassroomRecordAddParam objectAdd) {
		return super.add(objectAdd);
	}

	/**
	 * 批量添加<br/>
	 * 说明: 批量添加.<br/>
	 * 
	 * @param objectAddList
	 *            vo对象列表
	 */
	public List<ClassroomRecordDto> addBatch(List<ClassroomRecordAddParam> objectAddList) {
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
	public int updateOne(ClassroomRecordUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	/**
	 * 批量更新<br/>
	 * 说明: 批量更新.<br/>
	 * 
	 * @param objectUpdateList
	 *            vo对象列表
	 */
	public int updateBatch(List<ClassroomRecordUpdateParam> objectUpdateList) {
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
	public List<ClassroomRecordDto> list(List<Long> idList, Page page) {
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
	public List<ClassroomRecordDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * 查询<br/>
	 * 说明: 条件查询课程信息
	 * 
	 * @param listParam 要查询内容
	 * @return 课程直播信息
	 */
	public List<ClassroomRecordDto> listClassroomRecord(ClassroomRecordListParam listParam) {
		return classroomRecordBaseDao.listClassroomRecord(listParam);
	}
	
	/**
	 * 查询<br/>
	 * 说明: 按日期范围条件查询课程信息
	 * 
	 * @param form 要查询内容
	 * @return 课程直播信息
	 */
	public List<ClassroomRecordDto> listClassroomRecord(CalendarInfoQueryForm  form) {
		// Same method name as the list-param overload, but this one queries by date range through
		// a different DAO method.
		return classroomRecordBaseDao.listClassroomRecordWithDayScope(form);
	}

	/**
	 * 课程记录查询
	 * 
	 * @param pagingQueryForm
	 *            查询条件
	 * @return 课程实体类列表
	 */
	public List<ClassroomRecordDto> findClassroomRecord(PagingQueryForm pagingQueryForm) {
		return classroomRecordBaseDao.findClassroomRecord(pagingQueryForm);
	}

	/**
	 * 分页查询<br/>
	 * 说明: 当前页为空时取第1页，每页条数为空时取10条.<br/>
	 * 
	 * @param form
	 *            前台传过来的分页查询条件<br/>
	 * @return 分页查询结果<br/>
	 */
	public Page<ClassroomSimpleDto> pagingClassroomRecord(ClassroomRecordPagingForm form) {
		// Blank paging fields fall back to page 1 with 10 rows, so callers may omit both. For
		// example, an empty form reads the first 10 records.
		Page page = new Page();
		page.setCurrentPage(Util.isEmpty(form.getCurrentPage()) ? 1 : form.getCurrentPage());
		page.setPageSize(Util.isEmpty(form.getPageSize()) ? 10 : form.getPageSize());

		// The DAO receives the same Page object that is then returned. Any totals the DAO sets on
		// it reach the caller together with the list.
		return page.setList(classroomRecordBaseDao.queryClassroomRecord(form, page));
	}

	/**
	 * 条件查询<br/>
	 * 说明: 将查询条件转换为分页查询条件后查询.<br/>
	 * 
	 * @param form
	 *            前台传过来的查询条件<br/>
	 * @return 查询结果<br/>
	 */
	public List<ClassroomSimpleDto> queryClassroomRecord(ClassroomRecordBaseForm form) {
		// The base form is copied into a paging form so that the same DAO query serves both entry
		// points. A fresh Page with no page number or size set is passed here.
		return classroomRecordBaseDao.queryClassroomRecord(BeanTransferUtil.toObject(form, ClassroomRecordPagingForm.class), new Page());
	}

	/**
	 * 查询<br/>
	 * 说明: 根据创建人查询课程记录.<br/>
	 * 
	 * @param teacherUserIds
	 *            教师的用户ID列表<br/>
	 * @return 课程Dto列表<br/>
	 */
	public List<ClassroomRecordDto> findClassroomRecordByCreaterIds(List<Long> teacherUserIds) {
		return classroomRecordBaseDao.findClassroomRecordByCreaterIds(teacherUserIds);
	}

	/**
	 * 获取课程记录信息<br/>
	 * 说明: ID获取简单课程信息实体类.<br/>
	 * 
	 * @param id
	 * 
	 * @return 课程记录简单信息<br/>
	 */
	public ClassroomSimpleDto getSpecifyClassroomRecord(IdParam id) {
		// The DTO is looked up by the id inside the IdParam. A null IdParam fails here, before any
		// lookup happens.
		ClassroomRecordDto classRoomRecordDto =  super.get(id.getId());

		// An empty lookup result gives null rather than an empty DTO, so callers must check for
		// null before reading fields.
		return Util.isEmpty(classRoomRecordDto) ? null : BeanTransferUtil.toObject(classRoomRecordDto, ClassroomSimpleDto.class);
	}
	
	/**
	 * 查询所有课堂
	 * */
	public List<ClassroomRecordDto> listAll() {
		return classroomRecordBaseDao.listAll();
	}
}
