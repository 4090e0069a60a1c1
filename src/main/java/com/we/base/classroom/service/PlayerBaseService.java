/*
 * Player records are stored and read through this service: the add, update, delete and list
 * methods hand straight to the generic DtoBaseService, while the record lookups call the injected
 * PlayerBaseDao directly. The online-user helpers build on those lookups:
 * queryOnlineUserIdsByClassroomRecord reads the players of one classroom record and reduces them
 * to user ids, and existOnlineUser tests a single student. Because the class is marked
 * @Transactional, each public call made through the Spring proxy runs inside a transaction.
 */
package com.we.base.classroom.service;

import com.we.base.classroom.dao.PlayerBaseDao;
import com.we.base.classroom.dto.PlayerDto;
import com.we.base.classroom.entity.PlayerEntity;
import com.we.base.classroom.param.PlayerAddParam;
import com.we.base.classroom.param.PlayerUpdateParam;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PlayerBaseService extends DtoBaseService<PlayerBaseDao, PlayerEntity, PlayerDto> implements IPlayerBaseService {
    /**
     * The methods below that go past the base class read through this field directly.
     */
    @Autowired
    private PlayerBaseDao playerBaseDao;

	/**
	 * 新增一个对象
	 *
     * @param objectAdd 传入的新增数据
     * @return
     */
    @Override
	public PlayerDto addOne(PlayerAddParam objectAdd) {
		return super.add(objectAdd);
    }

	/**
	 * 出入多个对象
	 *
	 * @param objectAddList 要新增的对象的参数集合
	 * @return 创建之后的对象集合
	 */
    public List<PlayerDto> addBatch(List<PlayerAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

	/**
	 * 更新一个对象
	 *
	 * @param objectUpdate 需要更新的对象，主要包含id字段，以及需要更新的字段
	 * @return
	 */
	@Override
	public int updateOne(PlayerUpdateParam objectUpdate) {
		return super.update(objectUpdate);
    }

	/**
	 * 批量更新对象，批量更新的仅需要包含id字段，以及需要更新的字段
	 *
	 * @param objectUpdateList 需要更新的对象集合
	 * @return 更新数据的行数
	 */
    public int updateBatch(List<PlayerUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

	/**
     * 删除多个，根据id
     *
     * @param idList 要删除的idList
     * @return 删除数据的行数
     */
    public int delete(List<Long> idList) {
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
        return super.delete(id);
    }

	/**
     * 获取多个，根据实体的id
     *
     * @param idList id集合
     * @param page 分页对象
     * @return 对象集合
     */
    public List<PlayerDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

	/**
     * 获取，根据 查询参数
     *
     * @param paramMap 参数名和参数值
     * @param page 分页对象
     * @return 对象集合
     */
    public List<PlayerDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * 根据新增参数查询记录
     * @param addParam
     * @return
     */
    public PlayerDto queryRecord(PlayerAddParam addParam) {
        return playerBaseDao.queryRecord(addParam);
    }

    /**
     * Loads the players of several classroom records at once, passing currentUserId along to the
     * DAO query unchanged.
     */
    public List<PlayerDto> queryRecordByClassroomRecordIds(List<Long> classroomRecordIdList, long currentUserId) {

        // An empty id list skips the DAO call. The returned Collections.EMPTY_LIST is immutable,
        // so callers must not add to it.
        if(Util.isEmpty(classroomRecordIdList)){
            return Collections.EMPTY_LIST;
        }
       return playerBaseDao.queryRecordByClassroomRecordIds(classroomRecordIdList,currentUserId);
    }

    public List<PlayerDto> queryRecordByClassroomRecord(long classroomRecordId){
       return playerBaseDao.queryRecordByClassroomRecord(classroomRecordId);
    }

    /**
     * Each player row yields its user id, and distinct keeps only the first occurrence of each id.
     * For example, rows with user ids 5, 7, 5 give [5, 7].
     */
    public List<Long> queryOnlineUserIdsByClassroomRecord(long classroomRecordId) {
        List<PlayerDto> list = queryRecordByClassroomRecord(classroomRecordId);
        // No players means an immutable empty list, not null.
        if(Util.isEmpty(list)){
            return Collections.EMPTY_LIST;
        }
        // 去重后的用户id
        return list.stream().map(p -> p.getUserId()).distinct().collect(Collectors.toList());
    }

    /**
     * Returns true when the DAO finds at least one player row for this classroom record and
     * student id, and false when the result is empty.
     */
    public boolean existOnlineUser(long classroomRecordId, Long studentId) {
        return !Util.isEmpty(playerBaseDao.queryRecordByCondition(classroomRecordId,studentId));
    }
}
