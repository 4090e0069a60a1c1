package com.we.base.classroom.entity;

import com.we.core.db.entity.BaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * cr_player实体.
 * 对应数据库表结构描述：课程学生列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "cr_player")
public class PlayerEntity extends BaseEntity {

	/**
	 * 课程ID
	 */
	@Column
	private long classroomRecordId;

	/**
	 * 班级ID
	 */
	@Column
	private long classId;

	/**
	 * 学生用户ID
	 */
	@Column
	private long userId;

	/**
	 * 加入时间
	 */
	@Column
	private Date joinTime;
	
}
