/*
 * Creator filter with paging; the test gets every match while currentPage is null.
 */
package com.we.base.classroom.param;

import lombok.Data;

@Data
public class PagingQueryForm
{
    private Long createrId;
    private Integer currentPage;
    private Integer pageSize;
}
