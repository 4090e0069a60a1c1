/*
 * Exercises the delete and query methods of the student statistics service, storing rows through
 * add, which sets a subject and a correct rate on CrudTest's statistics param. The last test also
 * stores classroom records so statistics can be filtered by their begin times.
 */
package com.we.base.classroom.service;

import static com.we.base.classroom.service.CrudTest.record;
import static com.we.base.classroom.service.CrudTest.statistics;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.classroom.dto.ClassroomStudentStatisticsDto;
import com.we.base.classroom.param.ClassroomRecordAddParam;
import com.we.base.classroom.param.ClassroomRecordBaseForm;
import com.we.base.classroom.param.ClassroomStudentStatisticsAddParam;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class StudentStatisticsQueryTest
{
    @Autowired
    private ClassroomStudentStatisticsBaseService statisticsService;

    @Autowired
    private ClassroomRecordBaseService recordService;

    private void add(long recordId, long studentId, long subjectId, double correctRate)
    {
        ClassroomStudentStatisticsAddParam param = statistics(recordId, studentId);
        param.setSubjectId(subjectId);
        param.setCorrectRate(correctRate);
        statisticsService.addOne(param);
    }

    @Test
    void deleteByClassroomIdLeavesOtherRecords()
    {
        add(101L, 1L, 1L, 0);
        add(102L, 1L, 1L, 0);
        statisticsService.deleteByClassroomId(101L);
        assertNull(statisticsService.queryStudentStatisticsResult(101L, 1L));
        assertEquals(1, statisticsService.queryStudentStatisticsResult(102L).size());
    }

    @Test
    void queryCorrectRankAveragesPerStudentBestFirstUpToNumber()
    {
        add(103L, 1L, 1031L, 0.2);
        add(104L, 1L, 1031L, 0.4);
        add(103L, 2L, 1031L, 0.9);
        add(103L, 3L, 1031L, 0.1);
        add(103L, 4L, 1032L, 1.0);
        ClassroomRecordBaseForm form = new ClassroomRecordBaseForm();
        form.setSubjectId(1031L);
        // Subject 1031: student 1 averages (0.2 + 0.4) / 2 = 0.3, student 2 has 0.9, student 3 has
        // 0.1; student 4's 1.0 is in subject 1032 and is filtered out. Best first gives 2, 1, 3,
        // and the limit 2 keeps 2 and 1.
        List<Map<String, Object>> rank = statisticsService.queryCorrectRank(form, 2);
        assertEquals(List.of(2L, 1L), rank.stream().map(row -> ((Number) row.get("studentId")).longValue()).toList());
        assertEquals(0.3, ((Number) rank.get(1).get("correctRate")).doubleValue(), 1e-9);
    }

    @Test
    void queryStudentStatisticsResultBatchOfRecordIds()
    {
        add(105L, 1L, 1L, 0);
        add(106L, 1L, 1L, 0);
        add(107L, 1L, 1L, 0);
        // 107 is stored but not asked for; an empty id list must give an empty list.
        List<ClassroomStudentStatisticsDto> found = statisticsService.queryStudentStatisticsResultBatch(List.of(105L, 106L));
        assertEquals(List.of(105L, 106L), found.stream().map(ClassroomStudentStatisticsDto::getClassroomRecordId).sorted().toList());
        assertTrue(statisticsService.queryStudentStatisticsResultBatch(List.of()).isEmpty());
    }

    @Test
    void queryStudentStatisticsByStudentIdWithinRecordBeginTimes()
    {
        ClassroomRecordAddParam inside = record("inside", 108L);
        // Hours from the epoch: 100 h is 1970-01-05 04:00 and 300 h is 1970-01-13 12:00 UTC, so
        // only the first is inside the 3 to 7 January window, by over a day at each end in any
        // zone.
        inside.setBeginTime(new Date(100 * 3_600_000L));
        ClassroomRecordAddParam outside = record("outside", 108L);
        outside.setBeginTime(new Date(300 * 3_600_000L));
        long insideId = recordService.addOne(inside).getId();
        add(insideId, 1081L, 1L, 0);
        add(insideId, 1082L, 1L, 0);
        add(recordService.addOne(outside).getId(), 1081L, 1L, 0);
        // 1081 has a row in each record and 1082 one inside, so a single row shows both filters
        // work.
        List<ClassroomStudentStatisticsDto> found = statisticsService.queryStudentStatisticsByStudentId(1081L,
                "1970-01-03 00:00:00", "1970-01-07 00:00:00");
        assertEquals(1, found.size());
        assertEquals(insideId, found.get(0).getClassroomRecordId());
    }
}
