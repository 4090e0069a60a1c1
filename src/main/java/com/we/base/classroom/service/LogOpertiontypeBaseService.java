package com.we.base.classroom.service;

import com.we.base.classroom.dao.LogOpertiontypeBaseDao;
import com.we.base.classroom.dto.LogOpertiontypeDto;
import com.we.base.classroom.dto.LogTasktypeDto;
import com.we.base.classroom.entity.LogOpertiontypeEntity;
import com.we.base.classroom.param.LogOpertiontypeAddParam;
import com.we.base.classroom.param.LogOpertiontypeUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class LogOpertiontypeBaseService extends DtoBaseService<LogOpertiontypeBaseDao, LogOpertiontypeEntity, LogOpertiontypeDto> implements ILogOpertiontypeBaseService {

    /**
     * Injected separately because code lookup is a DAO query that the generic base service does
     * not offer.
     */
    @Autowired
    private LogOpertiontypeBaseDao logOpertiontypeBaseDao;

	/**
	 * 新增一个对象
	 *
     * @param objectAdd 传入的新增数据
     * @return
     */
    @Override
	public LogOpertiontypeDto addOne(LogOpertiontypeAddParam objectAdd) {
		return super.add(objectAdd);
    }

	/**
	 * 出入多个对象
	 *
	 * @param objectAddList 要新增的对象的参数集合
	 * @return 创建之后的对象集合
	 */
    public List<LogOpertiontypeDto> addBatch(List<LogOpertiontypeAddParam> objectAddList) {
        // All inserts share one transaction, so one failing element undoes the others.
        return super.batchAdd(objectAddList);
    }

	/**
	 * 更新一个对象
	 *
	 * @param objectUpdate 需要更新的对象，主要包含id字段，以及需要更新的字段
	 * @return
	 */
	@Override
	public int updateOne(LogOpertiontypeUpdateParam objectUpdate) {
		return super.update(objectUpdate);
    }

	/**
	 * 批量更新对象，批量更新的仅需要包含id字段，以及需要更新的字段
	 *
	 * @param objectUpdateList 需要更新的对象集合
	 * @return 更新数据的行数
	 */
    public int updateBatch(List<LogOpertiontypeUpdateParam> objectUpdateList) {
        // Each element must carry its id, since rows are matched by id; the return is the summed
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
        // Ids with no matching row are not counted, so the result can be lower than the list size.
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
        // Returns the affected-row count, so 0 means no row had this id.
        return super.delete(id);
    }

	/**
     * 获取多个，根据实体的id
     *
     * @param idList id集合
     * @param page 分页对象
     * @return 对象集合
     */
    public List<LogOpertiontypeDto> list(List<Long> idList, Page page) {
        // The page object limits how many of the matching ids come back.
        return super.list(idList, page);
    }

	/**
     * 获取，根据 查询参数
     *
     * @param paramMap 参数名和参数值
     * @param page 分页对象
     * @return 对象集合
     */
    public List<LogOpertiontypeDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * 操作类型查询详细
     *
     * @param operationTypeCode 操作类型编码
     * @return
     */
    public LogTasktypeDto getByCode(String operationTypeCode) {
        // The code goes straight to the DAO with no blank or null check here.
        return logOpertiontypeBaseDao.getByCode(operationTypeCode);
    }
}
