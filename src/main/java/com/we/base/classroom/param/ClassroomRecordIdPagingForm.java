/*
 * Record id with a page number and size, used to page that record's info entries.
 */
package com.we.base.classroom.param;

import lombok.Data;

@Data
public class ClassroomRecordIdPagingForm
{
    private Long id;
    private Integer currentPage;
    private Integer pageSize;
}
