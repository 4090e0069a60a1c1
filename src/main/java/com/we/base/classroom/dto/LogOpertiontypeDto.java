/*
 * Operation type as returned by its service: id, code and name.
 */
package com.we.base.classroom.dto;

import lombok.Data;

@Data
public class LogOpertiontypeDto
{
    private long id;
    private String code;
    private String name;
}
