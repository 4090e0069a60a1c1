/*
 * Checks the query methods of ClassroomRecordInfoBaseService on entries that each test adds
 * itself. Every test runs in a Spring test transaction that is rolled back, so entries under
 * record ids 91 to 98 don't carry over between tests. The add helper fixes the begin time at the
 * epoch and sets the close time a number of whole minutes later, or leaves it null. That makes
 * each expected duration easy to work out by hand, for example 45 minutes giving 2,700,000 ms and
 * no close time giving 0.
 */
package com.we.base.classroom.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.classroom.dto.ClassroomRecordInfoDto;
import com.we.base.classroom.param.ClassroomRecordIdPagingForm;
import com.we.base.classroom.param.ClassroomRecordInfoAddParam;
import com.we.base.classroom.param.ClassroomRecordInfoListParam;
import com.we.core.db.page.Page;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class ClassroomRecordInfoQueryTest
{
    @Autowired
    private ClassroomRecordInfoBaseService infoService;

    /**
     * Adds one entry with only record, student, question and times set, and returns the DTO with
     * its new id. When minutes is null the close time stays null; 45 gives a close time of 45 ×
     * 60,000 = 2,700,000 ms after a begin of 0.
     */
    private ClassroomRecordInfoDto add(long recordId, long studentId, long questionId, Long minutes)
    {
        ClassroomRecordInfoAddParam param = new ClassroomRecordInfoAddParam();
        param.setClassroomRecordId(recordId);
        param.setStudentId(studentId);
        param.setQuestionId(questionId);
        param.setBeginTime(new Date(0));
        param.setCloseTime(minutes == null ? null : new Date(minutes * 60_000));
        return infoService.addOne(param);
    }

    @Test
    void listClassroomRecordInfoFiltersAndSetsDuration()
    {
        // Record 91 gets two entries, one closed and one open; record 92 gets a third entry that
        // the record filter has to leave out.
        add(91L, 1L, 0, 45L);
        add(91L, 2L, 0, null);
        add(92L, 1L, 0, 45L);
        ClassroomRecordInfoListParam param = new ClassroomRecordInfoListParam();
        param.setClassroomRecordId(91L);
        List<ClassroomRecordInfoDto> items = infoService.listClassroomRecordInfo(param);
        // The closed entry gives 2,700,000 and the open one gives 0, the default of the primitive
        // field. Comparing lists also requires the results to come back in the order the entries
        // were added.
        assertEquals(List.of(2_700_000L, 0L), items.stream().map(ClassroomRecordInfoDto::getDuration).toList());
        // Setting a student on top of the record narrows the result to that student's entry.
        param.setStudentId(2L);
        assertEquals(2L, infoService.listClassroomRecordInfo(param).get(0).getStudentId());
    }

    @Test
    void classroomRecordInfoFindById()
    {
        // A lookup by id returns a list. The new id yields its own entry, and the unknown id -1
        // yields an empty list rather than null.
        ClassroomRecordInfoDto item = add(93L, 1L, 0, null);
        assertEquals(item.getId(), infoService.classroomRecordInfoFindById(item.getId()).get(0).getId());
        assertTrue(infoService.classroomRecordInfoFindById(-1L).isEmpty());
    }

    @Test
    void findClassroomRecordInfoDtoGivesNewestMatch()
    {
        // Two identical entries are added for record 94, student 1 and question 5, and the later
        // one is expected back. Student 2's entry must not match.
        add(94L, 1L, 5L, null);
        ClassroomRecordInfoDto newest = add(94L, 1L, 5L, null);
        add(94L, 2L, 5L, null);
        ClassroomRecordInfoDto query = new ClassroomRecordInfoDto();
        query.setClassroomRecordId(94L);
        query.setStudentId(1L);
        // The query's questionId is still 0 at this point, yet the entry with question 5 is
        // expected, so a zero field is not treated as a filter.
        assertEquals(newest.getId(), infoService.findClassroomRecordInfoDto(query).getId());
        // Question 6 matches nothing, and the call returns null rather than throwing.
        query.setQuestionId(6L);
        assertNull(infoService.findClassroomRecordInfoDto(query));
    }

    @Test
    void deleteClassRoomRecordIdLeavesOtherRecords()
    {
        // Two entries go under record 95 and one under 96, to show that the delete by record id
        // reaches only record 95.
        add(95L, 1L, 0, null);
        add(95L, 2L, 0, null);
        ClassroomRecordInfoDto other = add(96L, 1L, 0, null);
        infoService.deleteClassRoomRecordId(95L);
        ClassroomRecordInfoListParam param = new ClassroomRecordInfoListParam();
        param.setClassroomRecordId(95L);
        assertTrue(infoService.listClassroomRecordInfo(param).isEmpty());
        // The entry under record 96 is still found by its id after the delete.
        assertEquals(1, infoService.classroomRecordInfoFindById(other.getId()).size());
    }

    @Test
    void listClassroomRecordPagingGivesPageWithTotals()
    {
        // Record 97 gets three entries, the third of them closed after 45 minutes; record 98 gets
        // one entry that the paging must leave out.
        add(97L, 1L, 0, null);
        add(97L, 2L, 0, null);
        add(97L, 3L, 0, 45L);
        add(98L, 1L, 0, null);
        ClassroomRecordIdPagingForm form = new ClassroomRecordIdPagingForm();
        form.setId(97L);
        // Page 2 of size 2 over 3 rows holds just the third entry. Totals are 3 rows, ceil(3 / 2)
        // = 2 pages and 1 row on this page.
        form.setCurrentPage(2);
        form.setPageSize(2);
        Page<ClassroomRecordInfoDto> page = infoService.listClassroomRecordPaging(form);
        assertEquals(3L, page.getList().get(0).getStudentId());
        // The paged result gets its duration filled in just as the list does: 45 minutes gives
        // 2,700,000.
        assertEquals(2_700_000L, page.getList().get(0).getDuration());
        assertEquals(3, page.getTotalElementsNumber());
        assertEquals(2, page.getTotalPageNumber());
        assertEquals(1, page.getTotalPageSize());
    }
}
