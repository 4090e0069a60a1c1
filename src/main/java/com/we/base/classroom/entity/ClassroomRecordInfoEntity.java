/*
 * JPA-mapped row of table cr_classroom_record_info, linked to a classroom record by
 * classroomRecordId. Lombok generates accessors and an equals/hashCode that includes BaseEntity's
 * fields.
 */
package com.we.base.classroom.entity;

import com.we.core.db.entity.BaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "cr_classroom_record_info")
public class ClassroomRecordInfoEntity extends BaseEntity
{
    /**
     * The id columns are primitive longs, so a new entity holds 0 in them rather than null.
     */
    @Column
    private long classroomRecordId;

    @Column
    private long sourceId;

    @Column
    private String sourceName;

    @Column
    private int subType;

    @Column
    private int moduleType;

    @Column
    private long releaseId;

    @Column
    private long questionId;

    @Column
    private long studentId;

    @Column
    private long extend1;

    @Column
    private long extend2;

    @Column
    private Date beginTime;

    @Column
    private Date endTime;

    @Column
    private Date closeTime;

    /**
     * This column name is given explicitly, while the other fields use the default naming.
     */
    @Column(name = "instruct_flag")
    private boolean instructFlag;

}
