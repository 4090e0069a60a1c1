/*
 * JPA mapping of the cr_classroom_record table, with one column per field. Because callSuper is
 * true, Lombok's equality also takes in the fields of BaseEntity.
 */
package com.we.base.classroom.entity;

import com.we.core.db.entity.BaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A classroom record: one live lesson of a class, subject and term.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "cr_classroom_record")
public class ClassroomRecordEntity extends BaseEntity
{
    @Column
    private String name;

    @Column
    private long classId;

    @Column
    private long subjectId;

    @Column
    private long termId;

    @Column
    private long createrId;

    /**
     * The tests' date-window and newest-first queries select and order records by this value.
     */
    @Column
    private Date beginTime;

    @Column
    private Date endTime;
}
