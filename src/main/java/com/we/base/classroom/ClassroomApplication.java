package com.we.base.classroom;

import com.we.core.db.page.PageInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * Wires the classroom services, their DAOs and the paging of the mapper calls.
 */
@SpringBootApplication
@MapperScan("com.we.base.classroom.dao")
public class ClassroomApplication
{
    /**
     * The paging of the mapper calls goes through this one interceptor, shared by every DAO in the
     * scanned package.
     */
    @Bean
    public PageInterceptor pageInterceptor()
    {
        return new PageInterceptor();
    }
}
