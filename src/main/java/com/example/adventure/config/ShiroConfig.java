/*
 * Sets up Shiro for token-only login: one security manager built on MyShiroRealm with session
 * storage off, a filter chain that sends every path through JWTFilter, and an advisor that checks
 * permission annotations against that same manager.
 */
package com.example.adventure.config;

import com.example.adventure.shiro.JWTFilter;
import com.example.adventure.shiro.MyShiroRealm;

import org.apache.shiro.mgt.DefaultSessionStorageEvaluator;
import org.apache.shiro.mgt.DefaultSubjectDAO;
import org.apache.shiro.mgt.SecurityManager;
import org.apache.shiro.spring.security.interceptor.AuthorizationAttributeSourceAdvisor;
import org.apache.shiro.spring.web.ShiroFilterFactoryBean;
import org.apache.shiro.web.mgt.DefaultWebSecurityManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ShiroConfig {

    /**
     * 无状态:不把登录信息存进session,每个请求都靠token登录
     */
    @Bean
    public DefaultWebSecurityManager securityManager() {
        DefaultWebSecurityManager manager = new DefaultWebSecurityManager(new MyShiroRealm());
        DefaultSessionStorageEvaluator evaluator = new DefaultSessionStorageEvaluator();
        // With storage disabled, the subject's login state is not kept in a session, so every
        // request must authenticate again through JWTFilter.
        evaluator.setSessionStorageEnabled(false);
        DefaultSubjectDAO subjectDAO = new DefaultSubjectDAO();
        subjectDAO.setSessionStorageEvaluator(evaluator);
        manager.setSubjectDAO(subjectDAO);
        return manager;
    }

    @Bean
    public ShiroFilterFactoryBean shiroFilter(SecurityManager securityManager) {
        ShiroFilterFactoryBean factoryBean = new ShiroFilterFactoryBean();
        factoryBean.setSecurityManager(securityManager);
        factoryBean.getFilters().put("jwt", new JWTFilter());
        factoryBean.getFilterChainDefinitionMap().put("/**", "jwt");
        return factoryBean;
    }

    /**
     * 开启@RequiresPermissions等注解
     */
    @Bean
    public AuthorizationAttributeSourceAdvisor authorizationAttributeSourceAdvisor(SecurityManager securityManager) {
        AuthorizationAttributeSourceAdvisor advisor = new AuthorizationAttributeSourceAdvisor();
        // The advisor checks annotated methods against this manager, the one built in
        // securityManager above.
        advisor.setSecurityManager(securityManager);
        return advisor;
    }
}
