package com.we.base.classroom.entity;

import com.we.core.db.entity.BaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * cr_log实体.
 * 对应数据库表结构描述：作业日志表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "cr_log")
public class LogEntity extends BaseEntity {

	/**
	 * 作业类型ID
	 */
	@Column
	private long taskTypeId;

	/**
	 * 操作类型ID
	 */
	@Column
	private long operationTypeId;

	/**
	 * 操作用户ID
	 */
	@Column
	private long userId;

	/**
	 * 额外信息
	 */
	@Column
	private String extend;

	/**
	 * 理论课程ID
	 */
	@Column
	private long contentId;

	/**
	 * 课程直播ID
	 */
	@Column
	private long classroomRecordId;

	/**
	 * 开始时间
	 */
	@Column
	private Date beginTime;

	/**
	 * 关闭时间
	 */
	@Column
	private Date endTime;

	/**
	 * 教室内容类型
	 */
	@Column
	private int contentType;

	/**
	 * 主客观子类型
	 */
	@Column
	private int subType;
	
}
