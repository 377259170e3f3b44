/*
 * Defines the Spring thread pool bean used for background work such as file writes, with threads
 * named with the adventure- prefix.
 */
package com.example.adventure.util;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

@Configuration
public class ExecutorConfig {

    /**
     * 异步写文件的线程池
     */
    @Bean
    public ThreadPoolTaskExecutor defaultThreadPool() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(2);
        // With the default unbounded queue capacity, extra tasks wait in the queue rather than
        // starting threads beyond the two core ones.
        executor.setMaxPoolSize(4);
        executor.setThreadNamePrefix("adventure-");
        executor.initialize();
        return executor;
    }
}
