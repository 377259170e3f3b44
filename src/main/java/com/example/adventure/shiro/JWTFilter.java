/*
 * Registered in ShiroConfig for all paths. It turns the Authorization header into a JWTToken login
 * attempt for the current subject, and only then does the request go on to the annotation checks.
 */
package com.example.adventure.shiro;

import com.example.adventure.util.ToolUtil;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.web.filter.PathMatchingFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 请求头带token时以JWTToken登录,无论成功与否都放行,由@RequiresPermissions决定能否访问
 */
public class JWTFilter extends PathMatchingFilter {
    private static final Logger logger = LoggerFactory.getLogger(JWTFilter.class);

    @Override
    protected boolean onPreHandle(ServletRequest request, ServletResponse response, Object mappedValue) {
        String token = ((HttpServletRequest) request).getHeader("Authorization");
        if (!ToolUtil.isNull(token)) {
            try {
                // Sessions are off, so this login lasts only for the current request, and the
                // configured realm decides whether the token is accepted.
                SecurityUtils.getSubject().login(new JWTToken(token));
            } catch (AuthenticationException e) {
                // Only AuthenticationException is caught here; the subject stays unauthenticated
                // and the message is logged at info.
                logger.info("token login failed: " + e.getMessage());
            }
        }
        // Returning true continues the filter chain, whether or not a login was tried or
        // succeeded.
        return true;
    }
}
