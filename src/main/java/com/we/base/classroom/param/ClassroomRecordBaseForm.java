/*
 * Class, subject and term filter; the query test sets only the subject.
 */
package com.we.base.classroom.param;

import lombok.Data;

@Data
public class ClassroomRecordBaseForm
{
    private Long classId;
    private Long subjectId;
    private Long termId;
}
