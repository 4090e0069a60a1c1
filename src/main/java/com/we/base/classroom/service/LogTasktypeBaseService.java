package com.we.base.classroom.service;

import com.we.base.classroom.dao.LogTasktypeBaseDao;
import com.we.base.classroom.dto.LogTasktypeDto;
import com.we.base.classroom.entity.LogTasktypeEntity;
import com.we.base.classroom.param.LogTasktypeAddParam;
import com.we.base.classroom.param.LogTasktypeUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class LogTasktypeBaseService extends DtoBaseService<LogTasktypeBaseDao, LogTasktypeEntity, LogTasktypeDto> implements ILogTasktypeBaseService {

    /**
     * Kept for the code lookup, which the generic base service does not provide.
     */
    @Autowired
    private LogTasktypeBaseDao logTasktypeBaseDao;

	/**
	 * 新增一个对象
	 *
     * @param objectAdd 传入的新增数据
     * @return
     */
    @Override
	public LogTasktypeDto addOne(LogTasktypeAddParam objectAdd) {
		return super.add(objectAdd);
    }

	/**
	 * 出入多个对象
	 *
	 * @param objectAddList 要新增的对象的参数集合
	 * @return 创建之后的对象集合
	 */
    public List<LogTasktypeDto> addBatch(List<LogTasktypeAddParam> objectAddList) {
        // Batch insert in one transaction; one bad element rolls back the whole list.
        return super.batchAdd(objectAddList);
    }

	/**
	 * 更新一个对象
	 *
	 * @param objectUpdate 需要更新的对象，主要包含id字段，以及需要更新的字段
	 * @return
	 */
	@Override
	public int updateOne(LogTasktypeUpdateParam objectUpdate) {
		return super.update(objectUpdate);
    }

	/**
	 * 批量更新对象，批量更新的仅需要包含id字段，以及需要更新的字段
	 *
	 * @param objectUpdateList 需要更新的对象集合
	 * @return 更新数据的行数
	 */
    public int updateBatch(List<LogTasktypeUpdateParam> objectUpdateList) {
        // Elements are matched by id and only the fields they carry are updated; the return is the
        // affected-row count.
        return super.batchUpdate(objectUpdateList);
    }

	/**
     * 删除多个，根据id
     *
     * @param idList 要删除的idList
     * @return 删除数据的行数
     */
    public int delete(List<Long> idList) {
        // The count covers only ids that existed, so it may be below the list size.
        return super.batchDelete(idList);
    }

	/**
     * 删除一个根据id
     *
     * @param id 要删除的id
     * @return
     */
    @Override
    public int delete(long id) {
        // A result of 0 means no row had this id.
        return super.delete(id);
    }

	/**
     * 获取多个，根据实体的id
     *
     * @param idList id集合
     * @param page 分页对象
     * @return 对象集合
     */
    public List<LogTasktypeDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

	/**
     * 获取，根据 查询参数
     *
     * @param paramMap 参数名和参数值
     * @param page 分页对象
     * @return 对象集合
     */
    public List<LogTasktypeDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * 任务类型查询详细
     *
     * @param taskTypeCode 任务类型编码
     * @return
     */
    public LogTasktypeDto getByCode(String taskTypeCode) {
        // The code is passed to the DAO unchecked.
        return logTasktypeBaseDao.getByCode(taskTypeCode);
    }
}
