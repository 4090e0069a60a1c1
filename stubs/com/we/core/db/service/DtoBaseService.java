// Replaces the maker's com.we.core library: the generic CRUD of a service, returning DTOs.
package com.we.core.db.service;

import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.entity.BaseEntity;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ResolvableType;

public abstract class DtoBaseService<D extends BaseMapper<E>, E extends BaseEntity, T>
{
    @Autowired
    private D baseDao;

    private final Class<E> entityClass;

    private final Class<T> dtoClass;

    @SuppressWarnings("unchecked")
    protected DtoBaseService()
    {
        ResolvableType type = ResolvableType.forClass(getClass()).as(DtoBaseService.class);
        entityClass = (Class<E>) type.resolveGeneric(1);
        dtoClass = (Class<T>) type.resolveGeneric(2);
    }

    /** Inserts the param copied into a new entity; returns the stored row. */
    public T add(Object param)
    {
        E entity = BeanTransferUtil.toObject(param, entityClass);
        baseDao.insert(entity);
        return get(entity.getId());
    }

    public List<T> batchAdd(List<?> params)
    {
        return params.stream().map(this::add).collect(Collectors.toList());
    }

    public int update(Object param)
    {
        return baseDao.update(param);
    }

    public int batchUpdate(List<?> params)
    {
        return params.stream().mapToInt(this::update).sum();
    }

    public int delete(long id)
    {
        return baseDao.deleteByIds(List.of(id));
    }

    public int batchDelete(List<Long> idList)
    {
        return baseDao.deleteByIds(idList);
    }

    public T get(long id)
    {
        List<T> list = list(List.of(id), new Page<T>());
        return list.isEmpty() ? null : list.get(0);
    }

    public List<T> list(List<Long> idList, Page page)
    {
        return toDto(baseDao.selectByIds(idList, page));
    }

    public List<T> list(Map<String, Object> paramMap, Page page)
    {
        return toDto(baseDao.selectByMap(paramMap, page));
    }

    public List<T> listAll(E entity)
    {
        return toDto(baseDao.selectByEntity(entity));
    }

    private List<T> toDto(List<E> entities)
    {
        return entities.stream().map(entity -> BeanTransferUtil.toObject(entity, dtoClass)).collect(Collectors.toList());
    }
}
