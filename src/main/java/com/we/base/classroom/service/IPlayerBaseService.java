/*
 * Contract to add one player row and return its DTO, and to update or delete one row by id.
 */
package com.we.base.classroom.service;

import com.we.base.classroom.dto.PlayerDto;
import com.we.base.classroom.param.PlayerAddParam;
import com.we.base.classroom.param.PlayerUpdateParam;

public interface IPlayerBaseService
{
    PlayerDto addOne(PlayerAddParam objectAdd);

    int updateOne(PlayerUpdateParam objectUpdate);

    int delete(long id);
}
