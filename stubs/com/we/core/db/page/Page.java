// Replaces the maker's com.we.core library: a page asked for and the totals the query found.
package com.we.core.db.page;

import java.util.List;

import lombok.Data;

@Data
public class Page<T>
{
    private int currentPage;

    private int pageSize;

    /** All matching rows. */
    private long totalElementsNumber;

    private int totalPageNumber;

    /** Rows on this page. */
    private int totalPageSize;

    private List<T> list;

    public Page<T> setList(List<T> list)
    {
        this.list = list;
        return this;
    }
}
