/*
 * Wraps a raw JWT string as a Shiro authentication token, returning the same string as both
 * principal and credentials so the realm can verify it.
 */
package com.example.adventure.shiro;

import org.apache.shiro.authc.AuthenticationToken;

/**
 * 以JWT同时作为principal和credentials
 */
public class JWTToken implements AuthenticationToken {
    private final String token;

    public JWTToken(String token) {
        this.token = token;
    }

    @Override
    public Object getPrincipal() {
        return token;
    }

    @Override
    public Object getCredentials() {
        return token;
    }
}
