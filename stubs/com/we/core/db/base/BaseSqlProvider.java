// Replaces the maker's com.we.core library: the SQL of BaseMapper, from the entity's @Table and @Column.
package com.we.core.db.base;

import com.we.core.common.util.Util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.ibatis.builder.annotation.ProviderContext;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.springframework.core.ResolvableType;

public class BaseSqlProvider
{
    public String insert(Object entity, ProviderContext context)
    {
        Map<String, String> columns = columns(context);
        columns.remove("id");
        return "INSERT INTO " + table(context) + " (" + String.join(", ", columns.values()) + ") VALUES ("
                + columns.keySet().stream().map(field -> "#{" + field + "}").collect(Collectors.joining(", ")) + ")";
    }

    public String update(Object param, ProviderContext context)
    {
        MetaObject values = SystemMetaObject.forObject(param);
        List<String> sets = new ArrayList<>();
        columns(context).forEach((field, column) -> {
            if (!field.equals("id") && values.hasGetter(field) && values.getValue(field) != null) {
                sets.add(column + " = #{" + field + "}");
            }
        });
        // A param that carries no field changes no row.
        return sets.isEmpty() ? "UPDATE " + table(context) + " SET id = id WHERE 1 = 0"
                : "UPDATE " + table(context) + " SET " + String.join(", ", sets) + " WHERE id = #{id}";
    }

    public String deleteByIds(Map<String, Object> params, ProviderContext context)
    {
        return "DELETE FROM " + table(context) + " WHERE id IN (" + idList(params) + ")";
    }

    public String selectByIds(Map<String, Object> params, ProviderContext context)
    {
        return select(context) + " WHERE id IN (" + idList(params) + ")";
    }

    @SuppressWarnings("unchecked")
    public String selectByMap(Map<String, Object> params, ProviderContext context)
    {
        Map<String, Object> map = (Map<String, Object>) params.get("map");
        List<String> filters = new ArrayList<>();
        columns(context).forEach((field, column) -> {
            if (map != null && map.containsKey(field)) {
                filters.add(column + " = #{map." + field + "}");
            }
        });
        return select(context) + where(filters);
    }

    public String selectByEntity(Object entity, ProviderContext context)
    {
        MetaObject values = SystemMetaObject.forObject(entity);
        List<String> filters = new ArrayList<>();
        columns(context).forEach((field, column) -> {
            if (!Util.isEmpty(values.getValue(field))) {
                filters.add(column + " = #{" + field + "}");
            }
        });
        return select(context) + where(filters);
    }

    private static String where(List<String> filters)
    {
        return filters.isEmpty() ? "" : " WHERE " + String.join(" AND ", filters);
    }

    private static String idList(Map<String, Object> params)
    {
        int size = ((List<?>) params.get("idList")).size();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ids.add("#{idList[" + i + "]}");
        }
        return String.join(", ", ids);
    }

    private static String select(ProviderContext context)
    {
        return "SELECT " + columns(context).entrySet().stream().map(e -> e.getValue() + " AS " + e.getKey())
                .collect(Collectors.joining(", ")) + " FROM " + table(context);
    }

    private static Class<?> entity(ProviderContext context)
    {
        return ResolvableType.forClass(context.getMapperType()).as(BaseMapper.class).resolveGeneric(0);
    }

    private static String table(ProviderContext context)
    {
        return entity(context).getAnnotation(Table.class).name();
    }

    /** Field name to column name: the @Column name when given, else the field in snake case. */
    private static Map<String, String> columns(ProviderContext context)
    {
        Map<String, String> columns = new LinkedHashMap<>();
        for (Class<?> type = entity(context); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column != null || field.isAnnotationPresent(Id.class)) {
                    columns.put(field.getName(), column != null && !column.name().isEmpty() ? column.name()
                            : field.getName().replaceAll("([A-Z])", "_$1").toLowerCase());
                }
            }
        }
        return columns;
    }
}
