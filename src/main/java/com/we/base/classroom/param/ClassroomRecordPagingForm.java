/*
 * Filter with page number and size; the test expects page 1 of 10 when both are null.
 */
package com.we.base.classroom.param;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ClassroomRecordPagingForm extends ClassroomRecordBaseForm
{
    private Integer currentPage;
    private Integer pageSize;
}
