/*
 * Exercises the lookup methods of the log, task-type, operation-type and player services on a full
 * Spring Boot context. Each test stores rows through addOne and then checks what the queries find,
 * including null or empty results when nothing matches. Each test's rows are rolled back when it
 * ends, so the tests do not see each other's rows.
 */
package com.we.base.classroom.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.classroom.dto.PlayerDto;
import com.we.base.classroom.param.LogAddParam;
import com.we.base.classroom.param.LogOpertiontypeAddParam;
import com.we.base.classroom.param.LogTasktypeAddParam;
import com.we.base.classroom.param.PlayerAddParam;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class LogAndPlayerQueryTest
{
    @Autowired
    private LogBaseService logService;
    @Autowired
    private LogTasktypeBaseService taskTypeService;
    @Autowired
    private LogOpertiontypeBaseService operationTypeService;
    @Autowired
    private PlayerBaseService playerService;

    /**
     * Task type 1 and record 111 are fixed, so two params built here differ only in user id; the
     * same object serves as row to insert and as query filter.
     */
    private static LogAddParam log(long userId)
    {
        LogAddParam param = new LogAddParam();
        param.setTaskTypeId(1L);
        param.setUserId(userId);
        param.setClassroomRecordId(111L);
        return param;
    }

    private PlayerDto player(long recordId, long userId, long joinSecond)
    {
        PlayerAddParam param = new PlayerAddParam();
        param.setClassroomRecordId(recordId);
        param.setUserId(userId);
        // Seconds from the epoch become milliseconds, e.g. 30 gives 30_000, the values the
        // join-order test compares.
        param.setJoinTime(new Date(joinSecond * 1000));
        return playerService.addOne(param);
    }

    @Test
    void logQueryRecordGivesNewestMatch()
    {
        logService.addOne(log(1111L));
        // Two identical rows exist for user 1111; queryRecord must return the later one, and the
        // 1112 row shows the user id filters.
        long newest = logService.addOne(log(1111L)).getId();
        logService.addOne(log(1112L));
        assertEquals(newest, logService.queryRecord(log(1111L)).getId());
        assertNull(logService.queryRecord(log(1113L)));
    }

    @Test
    void getByCodeOfTaskAndOperationTypes()
    {
        LogTasktypeAddParam task = new LogTasktypeAddParam();
        task.setCode("T112");
        task.setName("homework");
        taskTypeService.addOne(task);
        LogOpertiontypeAddParam operation = new LogOpertiontypeAddParam();
        operation.setCode("O112");
        operation.setName("submit");
        operationTypeService.addOne(operation);
        assertEquals("homework", taskTypeService.getByCode("T112").getName());
        assertEquals("submit", operationTypeService.getByCode("O112").getName());
        // Each code is stored in only one service, so each crossed lookup is expected to give
        // null.
        assertNull(taskTypeService.getByCode("O112"));
        assertNull(operationTypeService.getByCode("T112"));
    }

    @Test
    void playerQueryRecordOfRecordAndUser()
    {
        player(121L, 7L, 0);
        long id = player(121L, 8L, 0).getId();
        PlayerAddParam param = new PlayerAddParam();
        param.setClassroomRecordId(121L);
        param.setUserId(8L);
        assertEquals(id, playerService.queryRecord(param).getId());
        param.setUserId(9L);
        assertNull(playerService.queryRecord(param));
    }

    @Test
    void queryRecordByClassroomRecordIdsOfCurrentUser()
    {
        player(122L, 7L, 0);
        player(123L, 7L, 0);
        player(124L, 7L, 0);
        player(122L, 8L, 0);
        // Only 122 and 123 of user 7's records are asked for, and user 8's row in 122 must be
        // dropped; sorting ignores result order.
        List<PlayerDto> found = playerService.queryRecordByClassroomRecordIds(List.of(122L, 123L), 7L);
        assertEquals(List.of(122L, 123L), found.stream().map(PlayerDto::getClassroomRecordId).sorted().toList());
        assertTrue(playerService.queryRecordByClassroomRecordIds(List.of(), 7L).isEmpty());
    }

    @Test
    void playersOfRecordInJoinOrderAndOnlineUserIdsOnce()
    {
        player(125L, 7L, 30);
        player(125L, 9L, 20);
        player(125L, 7L, 10);
        // Joins are inserted at 30, 20 and 10 s, so ascending results show ordering by join time,
        // not insertion.
        assertEquals(List.of(10_000L, 20_000L, 30_000L), playerService.queryRecordByClassroomRecord(125L).stream()
                .map(p -> p.getJoinTime().getTime()).toList());
        // User 7 joined twice but appears once; 7 both joined first and has the lower id, so the
        // order's source is not pinned down.
        assertEquals(List.of(7L, 9L), playerService.queryOnlineUserIdsByClassroomRecord(125L));
        assertTrue(playerService.queryOnlineUserIdsByClassroomRecord(126L).isEmpty());
    }

    @Test
    void existOnlineUserOfStudentOrAnyone()
    {
        player(127L, 7L, 0);
        assertTrue(playerService.existOnlineUser(127L, 7L));
        assertFalse(playerService.existOnlineUser(127L, 8L));
        // A null user asks whether anyone is in the record: 127 has user 7, 128 has none.
        assertTrue(playerService.existOnlineUser(127L, null));
        assertFalse(playerService.existOnlineUser(128L, null));
    }
}
