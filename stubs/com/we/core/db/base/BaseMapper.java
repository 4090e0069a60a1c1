// Replaces the maker's com.we.core library: generic statements of every DAO, built from its entity.
package com.we.core.db.base;

import com.we.core.db.entity.BaseEntity;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.DeleteProvider;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.UpdateProvider;

public interface BaseMapper<E extends BaseEntity>
{
    @InsertProvider(type = BaseSqlProvider.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(E entity);

    /** Sets the columns whose value in the param is not null, on the row of the param's id. */
    @UpdateProvider(type = BaseSqlProvider.class, method = "update")
    int update(Object param);

    @DeleteProvider(type = BaseSqlProvider.class, method = "deleteByIds")
    int deleteByIds(@Param("idList") List<Long> idList);

    @SelectProvider(type = BaseSqlProvider.class, method = "selectByIds")
    List<E> selectByIds(@Param("idList") List<Long> idList, @Param("page") Page page);

    /** Keys are field names of the entity; other keys are not used. */
    @SelectProvider(type = BaseSqlProvider.class, method = "selectByMap")
    List<E> selectByMap(@Param("map") Map<String, Object> map, @Param("page") Page page);

    /** The entity's fields that are not Util.isEmpty are equality filters. */
    @SelectProvider(type = BaseSqlProvider.class, method = "selectByEntity")
    List<E> selectByEntity(E entity);
}
