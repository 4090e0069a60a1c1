/*
 * Code and name for a new task type; both are set in the test.
 */
package com.we.base.classroom.param;

import lombok.Data;

@Data
public class LogTasktypeAddParam
{
    private String code;
    private String name;
}
