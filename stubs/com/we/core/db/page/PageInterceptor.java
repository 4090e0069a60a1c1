// Replaces the maker's com.we.core library: pages a query whose mapper call carries a Page with a size.
package com.we.core.db.page;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ParameterMapping;
import org.apache.ibatis.mapping.ResultMap;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

@Intercepts(@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class PageInterceptor implements Interceptor
{
    @Override
    public Object intercept(Invocation invocation) throws Throwable
    {
        Object[] args = invocation.getArgs();
        MappedStatement statement = (MappedStatement) args[0];
        Object parameter = args[1];
        Page<?> page = findPage(parameter);
        if (page == null || page.getPageSize() <= 0) {
            return invocation.proceed();
        }
        Executor executor = (Executor) invocation.getTarget();
        Configuration configuration = statement.getConfiguration();
        BoundSql boundSql = statement.getBoundSql(parameter);

        MappedStatement countStatement = new MappedStatement.Builder(configuration, statement.getId() + "_COUNT",
                statement.getSqlSource(), statement.getSqlCommandType())
                .resultMaps(List.of(new ResultMap.Builder(configuration, statement.getId() + "_COUNT", Long.class,
                        new ArrayList<>()).build())).build();
        BoundSql countSql = copy(configuration, boundSql, "SELECT COUNT(*) FROM (" + boundSql.getSql() + ") t",
                boundSql.getParameterMappings());
        List<Object> count = executor.query(countStatement, parameter, RowBounds.DEFAULT, null,
                executor.createCacheKey(countStatement, parameter, RowBounds.DEFAULT, countSql), countSql);
        long total = (Long) count.get(0);

        List<ParameterMapping> mappings = new ArrayList<>(boundSql.getParameterMappings());
        mappings.add(new ParameterMapping.Builder(configuration, "_pageOffset", Integer.class).build());
        mappings.add(new ParameterMapping.Builder(configuration, "_pageSize", Integer.class).build());
        BoundSql pageSql = copy(configuration, boundSql, boundSql.getSql() + " LIMIT ?, ?", mappings);
        pageSql.setAdditionalParameter("_pageOffset", Math.max(page.getCurrentPage() - 1, 0) * page.getPageSize());
        pageSql.setAdditionalParameter("_pageSize", page.getPageSize());
        CacheKey key = executor.createCacheKey(statement, parameter, RowBounds.DEFAULT, pageSql);
        List<Object> rows = executor.query(statement, parameter, RowBounds.DEFAULT, (ResultHandler<?>) args[3], key, pageSql);

        page.setTotalElementsNumber(total);
        page.setTotalPageNumber((int) ((total + page.getPageSize() - 1) / page.getPageSize()));
        page.setTotalPageSize(rows.size());
        return rows;
    }

    private static Page<?> findPage(Object parameter)
    {
        if (parameter instanceof Page) {
            return (Page<?>) parameter;
        }
        if (parameter instanceof Map) {
            for (Object value : ((Map<?, ?>) parameter).values()) {
                if (value instanceof Page) {
                    return (Page<?>) value;
                }
            }
        }
        return null;
    }

    /** The same statement's parameters, the foreach ones among them, under other SQL. */
    private static BoundSql copy(Configuration configuration, BoundSql boundSql, String sql,
                                 List<ParameterMapping> mappings)
    {
        BoundSql copy = new BoundSql(configuration, sql, mappings, boundSql.getParameterObject());
        boundSql.getAdditionalParameters().forEach(copy::setAdditionalParameter);
        return copy;
    }
}
