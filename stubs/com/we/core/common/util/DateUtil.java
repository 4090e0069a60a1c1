// Replaces the maker's com.we.core library: date arithmetic the services use.
package com.we.core.common.util;

import java.util.Date;

public class DateUtil
{
    public static long millisBetween(Date begin, Date end)
    {
        return end.getTime() - begin.getTime();
    }
}
