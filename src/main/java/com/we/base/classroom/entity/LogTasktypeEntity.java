/*
 * JPA mapping of cr_log_tasktype, one code and name per task type; Lombok's equality also compares
 * the BaseEntity fields.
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
@Table(name = "cr_log_tasktype")
public class LogTasktypeEntity extends BaseEntity {

	@Column
	private String code;

	@Column
	private String name;

}
