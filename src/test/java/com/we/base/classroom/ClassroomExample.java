/*
 * Starts the full application context and drives ClassroomRecordBaseService from the main method.
 * It has no test transaction around it, so its rows are committed and only the final delete
 * removes them. One add param is reused for both records, so they share creator, class and begin
 * time and differ only by name.
 */
package com.we.base.classroom;

import com.we.base.classroom.dto.ClassroomRecordDto;
import com.we.base.classroom.param.ClassroomRecordAddParam;
import com.we.base.classroom.service.ClassroomRecordBaseService;
import com.we.base.common.param.IdParam;
import com.we.core.db.page.Page;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Adds two classroom records, reads one back, lists them a page of one at a time, then removes them.
 */
public class ClassroomExample
{
    public static void main(String[] args)
    {
        // Try-with-resources closes the context once the run ends, even when a call throws.
        try (ConfigurableApplicationContext context = SpringApplication.run(ClassroomApplication.class, args)) {
            ClassroomRecordBaseService service = context.getBean(ClassroomRecordBaseService.class);
            ClassroomRecordAddParam param = new ClassroomRecordAddParam();
            param.setCreaterId(9001L);
            param.setClassId(3L);
            param.setBeginTime(new Date());
            param.setName("Maths");
            // The DTO that comes back carries the generated id, which the read-back and the delete
            // below use.
            ClassroomRecordDto maths = service.addOne(param);
            // Only the name changes here, so the second add keeps creator 9001, class 3 and the
            // same begin time.
            param.setName("History");
            ClassroomRecordDto history = service.addOne(param);
            System.out.println("added: " + maths + "\nadded: " + history);

            IdParam id = new IdParam();
            id.setId(maths.getId());
            System.out.println("read back: " + service.getSpecifyClassroomRecord(id));

            // With page 1 of size 1 the list holds a single row, and the call fills in the page
            // totals. With just these two rows for creator 9001 that gives 2 rows, 2 pages and 1
            // row on this page.
            Page<ClassroomRecordDto> page = new Page<>();
            page.setCurrentPage(1);
            page.setPageSize(1);
            List<ClassroomRecordDto> list = service.list(Map.of("createrId", 9001L), page);
            System.out.println("page 1 of size 1: " + list);
            System.out.println("rows " + page.getTotalElementsNumber() + ", pages " + page.getTotalPageNumber()
                    + ", on this page " + page.getTotalPageSize());
            // Deletes both records in one call with a list of their ids.
            service.delete(List.of(maths.getId(), history.getId()));
        }
    }
}
