// Replaces the maker's com.we.base.common library: a parameter that carries one id.
package com.we.base.common.param;

import lombok.Data;

@Data
public class IdParam
{
    private long id;
}
