// Replaces the maker's com.we.core library: the base of every entity.
package com.we.core.db.entity;

import javax.persistence.Id;

import lombok.Data;

@Data
public abstract class BaseEntity
{
    @Id
    private long id;
}
