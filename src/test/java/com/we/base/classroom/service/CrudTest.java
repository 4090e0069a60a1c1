/*
 * Round-trips each of the seven services through add, update, read and delete inside a Spring test
 * transaction that is rolled back after each test. Reads go through the generic list calls, given
 * either a list of ids or a map from property name to value, plus a Page. A new Page with no size
 * returns every match, while one with a page number and size limits the rows and gets its totals
 * filled in. The record builder is also used by ClassroomRecordQueryTest through a static import.
 */
package com.we.base.classroom.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.classroom.dto.ClassroomRecordDto;
import com.we.base.classroom.dto.ClassroomRecordInfoDto;
import com.we.base.classroom.dto.ClassroomStudentStatisticsDto;
import com.we.base.classroom.dto.LogDto;
import com.we.base.classroom.dto.LogOpertiontypeDto;
import com.we.base.classroom.dto.LogTasktypeDto;
import com.we.base.classroom.dto.PlayerDto;
import com.we.base.classroom.param.ClassroomRecordAddParam;
import com.we.base.classroom.param.ClassroomRecordInfoAddParam;
import com.we.base.classroom.param.ClassroomRecordInfoUpdateParam;
import com.we.base.classroom.param.ClassroomRecordUpdateParam;
import com.we.base.classroom.param.ClassroomStudentStatisticsAddParam;
import com.we.base.classroom.param.ClassroomStudentStatisticsUpdateParam;
import com.we.base.classroom.param.LogAddParam;
import com.we.base.classroom.param.LogOpertiontypeAddParam;
import com.we.base.classroom.param.LogOpertiontypeUpdateParam;
import com.we.base.classroom.param.LogTasktypeAddParam;
import com.we.base.classroom.param.LogTasktypeUpdateParam;
import com.we.base.classroom.param.LogUpdateParam;
import com.we.base.classroom.param.PlayerAddParam;
import com.we.base.classroom.param.PlayerUpdateParam;
import com.we.base.common.param.IdParam;
import com.we.core.db.page.Page;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class CrudTest
{
    @Autowired
    private ClassroomRecordBaseService recordService;
    @Autowired
    private ClassroomRecordInfoBaseService infoService;
    @Autowired
    private ClassroomStudentStatisticsBaseService statisticsService;
    @Autowired
    private LogBaseService logService;
    @Autowired
    private LogTasktypeBaseService taskTypeService;
    @Autowired
    private LogOpertiontypeBaseService operationTypeService;
    @Autowired
    private PlayerBaseService playerService;

    /**
     * Sets only name, class 3 and creator, leaving subject, term and both times null, so the tests
     * that use it don't depend on those fields.
     */
    static ClassroomRecordAddParam record(String name, long createrId)
    {
        ClassroomRecordAddParam param = new ClassroomRecordAddParam();
        param.setName(name);
        param.setClassId(3L);
        param.setCreaterId(createrId);
        return param;
    }

    @Test
    void classroomRecordRoundTrip()
    {
        // The batch add returns one DTO per param, in the same order and with generated ids, which
        // is how the first one is picked out for the update.
        List<ClassroomRecordDto> added = recordService.addBatch(List.of(record("A", 61L), record("B", 61L)));
        ClassroomRecordUpdateParam update = new ClassroomRecordUpdateParam();
        update.setId(added.get(0).getId());
        // Only the name is set on the update, and exactly one row is expected to change.
        update.setName("A2");
        assertEquals(1, recordService.updateOne(update));
        ClassroomRecordDto stored = recordService.list(List.of(update.getId()), new Page()).get(0);
        assertEquals("A2", stored.getName());
        // The class id, left null in the update, still reads 3, so null fields in an update keep
        // the stored column values.
        assertEquals(3L, stored.getClassId());
        List<Long> ids = List.of(added.get(0).getId(), added.get(1).getId());
        // Deleting by a list of ids returns the count of rows removed, 2 here, and reading the
        // same ids afterwards gives an empty list.
        assertEquals(2, recordService.delete(ids));
        assertTrue(recordService.list(ids, new Page()).isEmpty());
    }

    @Test
    void classroomRecordInfoRoundTrip()
    {
        ClassroomRecordInfoAddParam param = new ClassroomRecordInfoAddParam();
        param.setClassroomRecordId(62L);
        // The source name is changed below, and instructFlag is set here only so the test can
        // check that the update keeps it.
        param.setSourceName("slide");
        param.setInstructFlag(true);
        ClassroomRecordInfoDto added = infoService.addOne(param);
        ClassroomRecordInfoUpdateParam update = new ClassroomRecordInfoUpdateParam();
        update.setId(added.getId());
        update.setSourceName("video");
        // An update batch of one returns 1, the total number of rows changed.
        assertEquals(1, infoService.updateBatch(List.of(update)));
        // The map filter selects by record 62, and the updated source name is read back from it.
        List<ClassroomRecordInfoDto> stored = infoService.list(Map.of("classroomRecordId", 62L), new Page());
        assertEquals("video", stored.get(0).getSourceName());
        // instructFlag is still true after an update that left it null.
        assertTrue(stored.get(0).isInstructFlag());
        // Deleting by a single id returns 1 for the one row removed.
        assertEquals(1, infoService.delete(added.getId()));
    }

    @Test
    void studentStatisticsRoundTrip()
    {
        ClassroomStudentStatisticsAddParam param = new ClassroomStudentStatisticsAddParam();
        param.setStudentId(63L);
        // Only the student and the correct rate are set, so the boxed correctNumber comes back
        // null and not 0.
        param.setCorrectRate(0.5);
        ClassroomStudentStatisticsDto added = statisticsService.addOne(param);
        assertNull(added.getCorrectNumber());
        ClassroomStudentStatisticsUpdateParam update = new ClassroomStudentStatisticsUpdateParam();
        update.setId(added.getId());
        // The update sets correctNumber to 4 and leaves correctRate null.
        update.setCorrectNumber(4);
        assertEquals(1, statisticsService.updateOne(update));
        ClassroomStudentStatisticsDto stored = statisticsService.list(List.of(added.getId()), new Page()).get(0);
        assertEquals(4, stored.getCorrectNumber());
        // The correct rate of 0.5 survives the update untouched.
        assertEquals(0.5, stored.getCorrectRate());
        assertEquals(1, statisticsService.delete(added.getId()));
    }

    @Test
    void logRoundTrip()
    {
        LogAddParam param = new LogAddParam();
        // The task type 64 set here is the value the map filter uses below to read the row back.
        param.setTaskTypeId(64L);
        param.setExtend("opened");
        LogDto added = logService.addOne(param);
        LogUpdateParam update = new LogUpdateParam();
        update.setId(added.getId());
        update.setExtend("closed");
        assertEquals(1, logService.updateOne(update));
        // The map filter on taskTypeId finds the row, and its extend shows the updated text.
        assertEquals("closed", logService.list(Map.of("taskTypeId", 64L), new Page()).get(0).getExtend());
        // The log row is deleted through the list form of delete, which returns 1 for one id.
        assertEquals(1, logService.delete(List.of(added.getId())));
    }

    @Test
    void taskTypeRoundTrip()
    {
        LogTasktypeAddParam param = new LogTasktypeAddParam();
        param.setCode("T65");
        param.setName("homework");
        // A batch add of one param yields a list with one DTO, the one used for the update and the
        // delete.
        LogTasktypeDto added = taskTypeService.addBatch(List.of(param)).get(0);
        LogTasktypeUpdateParam update = new LogTasktypeUpdateParam();
        update.setId(added.getId());
        update.setName("exam");
        // An update batch of one param returns 1.
        assertEquals(1, taskTypeService.updateBatch(List.of(update)));
        // The row is read back through a map filter on its code, T65.
        assertEquals("exam", taskTypeService.list(Map.of("code", "T65"), new Page()).get(0).getName());
        assertEquals(1, taskTypeService.delete(added.getId()));
    }

    @Test
    void operationTypeRoundTrip()
    {
        LogOpertiontypeAddParam param = new LogOpertiontypeAddParam();
        param.setCode("O66");
        // Only the code is set at first, so the update below supplies the first name.
        LogOpertiontypeDto added = operationTypeService.addOne(param);
        LogOpertiontypeUpdateParam update = new LogOpertiontypeUpdateParam();
        update.setId(added.getId());
        update.setName("open");
        assertEquals(1, operationTypeService.updateOne(update));
        LogOpertiontypeDto stored = operationTypeService.list(List.of(added.getId()), new Page()).get(0);
        // The code, left null in the update, still reads O66, and the name reads the new value.
        assertEquals("O66", stored.getCode());
        assertEquals("open", stored.getName());
        assertEquals(1, operationTypeService.delete(List.of(added.getId())));
    }

    @Test
    void playerRoundTrip()
    {
        PlayerAddParam param = new PlayerAddParam();
        param.setClassroomRecordId(67L);
        param.setUserId(7L);
        // The join time is set only here, so the comparison after the update shows it was kept.
        param.setJoinTime(new Date());
        PlayerDto added = playerService.addOne(param);
        PlayerUpdateParam update = new PlayerUpdateParam();
        update.setId(added.getId());
        // Only the user changes, from 7 to 8.
        update.setUserId(8L);
        assertEquals(1, playerService.updateOne(update));
        PlayerDto stored = playerService.list(Map.of("classroomRecordId", 67L), new Page()).get(0);
        assertEquals(8L, stored.getUserId());
        // The stored join time equals the one returned by the add, because the update left it
        // null.
        assertEquals(added.getJoinTime(), stored.getJoinTime());
        assertEquals(1, playerService.delete(added.getId()));
    }

    @Test
    void pageWithSizeSetsTotalsAndNewPagePagesNothing()
    {
        // Creator 68 gets three records. Page 2 of size 2 holds only the third, C, and the totals
        // come to 3 rows, ceil(3 / 2) = 2 pages and 1 row on this page.
        recordService.addBatch(List.of(record("A", 68L), record("B", 68L), record("C", 68L)));
        Page<ClassroomRecordDto> page = new Page<>();
        page.setCurrentPage(2);
        page.setPageSize(2);
        List<ClassroomRecordDto> second = recordService.list(Map.of("createrId", 68L), page);
        assertEquals(List.of("C"), second.stream().map(ClassroomRecordDto::getName).toList());
        assertEquals(3, page.getTotalElementsNumber());
        assertEquals(2, page.getTotalPageNumber());
        assertEquals(1, page.getTotalPageSize());
        // A new Page with no number or size pages nothing and returns all three records.
        assertEquals(3, recordService.list(Map.of("createrId", 68L), new Page()).size());
    }

    @Test
    void updateWithoutFieldsAndUnknownIdsChangeNothing()
    {
        // An update that carries only the id changes nothing and returns 0.
        ClassroomRecordUpdateParam update = new ClassroomRecordUpdateParam();
        update.setId(recordService.addOne(record("A", 69L)).getId());
        assertEquals(0, recordService.updateOne(update));
        // Deleting the unknown id -1 returns 0 rather than throwing.
        assertEquals(0, recordService.delete(-1L));
        IdParam unknown = new IdParam();
        unknown.setId(-1L);
        // Looking up an unknown id gives null, not an empty DTO.
        assertNull(recordService.getSpecifyClassroomRecord(unknown));
    }

    @Test
    void getSpecifyClassroomRecordGivesSimpleDto()
    {
        IdParam id = new IdParam();
        // The lookup takes an IdParam and returns the simple DTO, so only id, name and times can
        // be checked.
        id.setId(recordService.addOne(record("Maths", 70L)).getId());
        assertEquals("Maths", recordService.getSpecifyClassroomRecord(id).getName());
    }

    @Test
    void queryStudentStatisticsResultFiltersByRecordAndStudent()
    {
        // Record 71 gets students 1 and 2, and record 72 gets student 2 only.
        statisticsService.addBatch(List.of(statistics(71L, 1L), statistics(71L, 2L), statistics(72L, 2L)));
        // Record and student together give a single DTO, and a pair with no row, record 72 with
        // student 1, gives null.
        assertEquals(2L, statisticsService.queryStudentStatisticsResult(71L, 2L).getStudentId());
        assertNull(statisticsService.queryStudentStatisticsResult(72L, 1L));
        // Record alone gives the list of its statistics, 2 for record 71. For record id 0, which
        // has no rows, the test expects null rather than an empty list.
        assertEquals(2, statisticsService.queryStudentStatisticsResult(71L).size());
        assertNull(statisticsService.queryStudentStatisticsResult(0L));
    }

    /**
     * Builds statistics that set only record, student and class 3, leaving every counter null.
     */
    static ClassroomStudentStatisticsAddParam statistics(long recordId, long studentId)
    {
        ClassroomStudentStatisticsAddParam param = new ClassroomStudentStatisticsAddParam();
        param.setClassroomRecordId(recordId);
        param.setStudentId(studentId);
        param.setClassId(3L);
        return param;
    }
}
