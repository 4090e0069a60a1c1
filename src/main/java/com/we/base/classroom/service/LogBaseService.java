package com.we.base.classroom.service;

import com.we.base.classroom.dao.LogBaseDao;
import com.we.base.classroom.dto.LogDto;
import com.we.base.classroom.entity.LogEntity;
import com.we.base.classroom.param.LogAddParam;
import com.we.base.classroom.param.LogUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * cr_log基础业务类.<br/>
 * 对应数据库表结构描述：作业日志表.
 */
@Service
@Transactional
public class LogBaseService extends DtoBaseService<LogBaseDao, LogEntity, LogDto> implements ILogBaseService {

	/**
	 * The typed DAO is needed for queryRecord, which the generic base service does not provide.
	 */
	@Autowired
	private LogBaseDao logBaseDao;

	/**
	 * 添加一个<br/>
	 * 说明: 添加一个.<br/>
	 * 
	 * @param objectAdd
	 *            vo对象
	 */
	@Override
	public LogDto addOne(LogAddParam objectAdd) {
		// Insertion is delegated to the generic base service. The DTO it returns reflects the
		// stored row.
		return super.add(objectAdd);
	}

	/**
	 * 批量添加<br/>
	 * 说明: 批量添加.<br/>
	 * 
	 * @param objectAddList
	 *            vo对象列表
	 */
	public List<LogDto> addBatch(List<LogAddParam> objectAddList) {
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
	public int updateOne(LogUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	/**
	 * 批量更新<br/>
	 * 说明: 批量更新.<br/>
	 * 
	 * @param objectUpdateList
	 *            vo对象列表
	 */
	public int updateBatch(List<LogUpdateParam> objectUpdateList) {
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
	public List<LogDto> list(List<Long> idList, Page page) {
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
	public List<LogDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * 查询<br/>
	 * 说明: 查询记录<br/>
	 * 
	 * @return 日志记录<br/>
	 */
	public LogDto queryRecord(LogAddParam addParam) {
		// The add parameter is used as the search criteria to find an existing log record. Null
		// may come back when none matches.
		return logBaseDao.queryRecord(addParam);
	}

}
