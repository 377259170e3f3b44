/*
 * Stores the Spring application context in a static field when Spring calls the aware callback, so
 * static code can look beans up by name. getBean works only after Spring has created this
 * component; before that the field is null.
 */
package com.example.adventure.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/* 供非Spring管理的类(如Realm)按名称获取bean */
@Component
public class ApplicationContextUtils implements ApplicationContextAware {
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static Object getBean(String name) {
        return context.getBean(name);
    }
}
