/*
 * JPA-mapped row of cr_classroom_student_statistics holding one student's counters for one
 * classroom record, along with class, subject and term ids. Lombok supplies accessors and an
 * equals/hashCode that includes the superclass fields.
 */
package com.we.base.classroom.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "cr_classroom_student_statistics")
public class ClassroomStudentStatisticsEntity extends BaseEntity
{

    @Column
    private long classId;

    @Column
    private long subjectId;

    @Column
    private long termId;

    @Column
    private long classroomRecordId;

    @Column
    private long studentId;

    /**
     * The counters from here down are boxed types, unlike the primitive ids above, so they stay
     * null when never set.
     */
    @Column
    private Integer praiseNumber;

    @Column
    private Integer responderNumber;

    @Column
    private Integer extractNumber;

    @Column
    private Integer handwritingNumber;

    @Column
    private Integer questionNumber;

    @Column
    private Integer correctNumber;

    @Column
    private Double correctRate;

    @Column(name = "absence_mark")
    private Boolean absenceMark;

    @Column
    private Integer intExtend;

    @Column
    private Long longExtend;

    @Column
    private Double doubleExtend;
}
