/*
 * Code and name for a new operation type; the test sets the code only.
 */
package com.we.base.classroom.param;

import lombok.Data;

@Data
public class LogOpertiontypeAddParam
{
    private String code;
    private String name;
}
