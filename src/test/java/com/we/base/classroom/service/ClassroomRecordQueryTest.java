/*
 * Checks the list, find, paging and query methods of ClassroomRecordBaseService on records each
 * test adds inside a Spring test transaction that is rolled back. Records come from
 * CrudTest.record, which fixes class 3, and the add helper here sets the subject and a begin time
 * counted in whole hours after the epoch. Each test uses its own creator or subject ids so its
 * rows stay apart from other rows. The names helper sorts the result, so assertions that don't
 * test order don't depend on it.
 */
package com.we.base.classroom.service;

import static com.we.base.classroom.service.CrudTest.record;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.classroom.dto.ClassroomRecordDto;
import com.we.base.classroom.dto.ClassroomSimpleDto;
import com.we.base.classroom.param.CalendarInfoQueryForm;
import com.we.base.classroom.param.ClassroomRecordAddParam;
import com.we.base.classroom.param.ClassroomRecordBaseForm;
import com.we.base.classroom.param.ClassroomRecordListParam;
import com.we.base.classroom.param.ClassroomRecordPagingForm;
import com.we.base.classroom.param.PagingQueryForm;
import com.we.core.db.page.Page;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class ClassroomRecordQueryTest
{
    /**
     * Milliseconds in one hour: 60 × 60 × 1,000.
     */
    private static final long HOUR = 3_600_000L;

    @Autowired
    private ClassroomRecordBaseService recordService;

    /**
     * Builds the record through the shared builder, then adds a subject and a begin time of
     * beginHour hours after the epoch. For example, 20 gives 72,000,000 ms.
     */
    private ClassroomRecordDto add(String name, long createrId, long subjectId, long beginHour)
    {
        ClassroomRecordAddParam param = record(name, createrId);
        param.setSubjectId(subjectId);
        param.setBeginTime(new Date(beginHour * HOUR));
        return recordService.addOne(param);
    }

    /**
     * Sorting the names makes the comparison independent of the order the service returns them in.
     */
    private static List<String> names(List<ClassroomRecordDto> list)
    {
        return list.stream().map(ClassroomRecordDto::getName).sorted().toList();
    }

    @Test
    void listClassroomRecordFiltersByGivenFieldsOnly()
    {
        // Creator 81 owns A and B with subjects 1 and 2, and C belongs to creator 80. The creator
        // filter alone gives A and B; adding subject 1 leaves only A.
        add("A", 81L, 1L, 0);
        add("B", 81L, 2L, 0);
        add("C", 80L, 1L, 0);
        ClassroomRecordListParam param = new ClassroomRecordListParam();
        param.setCreaterId(81L);
        assertEquals(List.of("A", "B"), names(recordService.listClassroomRecord(param)));
        param.setSubjectId(1L);
        assertEquals(List.of("A"), names(recordService.listClassroomRecord(param)));
    }

    @Test
    void listClassroomRecordWithinDates()
    {
        // Records begin at hours 10, 20 and 30, and the window runs from hour 15 to hour 25, so
        // only the record at hour 20 falls inside it.
        add("early", 82L, 1L, 10);
        add("inside", 82L, 1L, 20);
        add("late", 82L, 1L, 30);
        CalendarInfoQueryForm form = new CalendarInfoQueryForm();
        form.setBeginTime(new Date(15 * HOUR));
        form.setEndTime(new Date(25 * HOUR));
        assertEquals(List.of("inside"), names(recordService.listClassroomRecord(form)));
    }

    @Test
    void findClassroomRecordNewestFirstAndPaged()
    {
        // The records are added in the order old (hour 10), new (hour 30), mid (hour 20), which
        // differs from their begin-time order. The first page showing new then mid therefore means
        // the sort is by begin time, newest first, and not by insertion order. The record of
        // creator 84 must not appear.
        add("old", 83L, 1L, 10);
        add("new", 83L, 1L, 30);
        add("mid", 83L, 1L, 20);
        add("other", 84L, 1L, 40);
        PagingQueryForm form = new PagingQueryForm();
        form.setCreaterId(83L);
        form.setPageSize(2);
        // Page size is set but currentPage is null, and all three of creator 83's records come
        // back, so the result is not paged.
        assertEquals(3, recordService.findClassroomRecord(form).size());
        form.setCurrentPage(1);
        List<ClassroomRecordDto> first = recordService.findClassroomRecord(form);
        assertEquals(List.of("new", "mid"), first.stream().map(ClassroomRecordDto::getName).toList());
    }

    @Test
    void pagingClassroomRecordDefaultsToFirstPageOfTen()
    {
        // Eleven records added in one batch are one more than the default page size, so the first
        // page is full.
        List<ClassroomRecordAddParam> params = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            params.add(record("R" + i, 85L));
        }
        recordService.addBatch(params);
        // A form with every field null matches any record and falls back to page 1 of size 10. The
        // total is at least 11 because rows from outside this test may also match.
        Page<ClassroomSimpleDto> page = recordService.pagingClassroomRecord(new ClassroomRecordPagingForm());
        assertEquals(1, page.getCurrentPage());
        assertEquals(10, page.getPageSize());
        assertEquals(10, page.getList().size());
        assertTrue(page.getTotalElementsNumber() >= 11);
        assertEquals(10, page.getTotalPageSize());
    }

    @Test
    void queryClassroomRecordFiltersByForm()
    {
        // Subjects 861 and 862 are used only here, so filtering by subject 861 alone should return
        // just A.
        add("A", 86L, 861L, 0);
        add("B", 86L, 862L, 0);
        ClassroomRecordBaseForm form = new ClassroomRecordBaseForm();
        form.setSubjectId(861L);
        List<ClassroomSimpleDto> found = recordService.queryClassroomRecord(form);
        assertEquals(List.of("A"), found.stream().map(ClassroomSimpleDto::getName).toList());
    }

    @Test
    void findClassroomRecordByCreaterIdsAndListAll()
    {
        // The lookup by a list of creator ids returns the records of creators 87 and 88 and leaves
        // out creator 89. The listing of all records is checked only to contain creator 89's
        // record.
        add("A", 87L, 1L, 0);
        add("B", 88L, 1L, 0);
        ClassroomRecordDto other = add("C", 89L, 1L, 0);
        assertEquals(List.of("A", "B"), names(recordService.findClassroomRecordByCreaterIds(List.of(87L, 88L))));
        assertTrue(recordService.listAll().stream().anyMatch(dto -> dto.getId() == other.getId()));
    }
}
