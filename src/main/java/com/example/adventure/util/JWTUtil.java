/*
 * Issues and checks HMAC-SHA256 signed JWTs that carry a subject, an issue time and an expiry two
 * hours later. createToken takes the current time as an argument, so tests can issue tokens for
 * any instant. getUsername verifies the signature and expiry with the same algorithm and returns
 * the subject.
 */
package com.example.adventure.util;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

import java.util.Date;

public class JWTUtil {
    /**
     * token有效期2小时
     */
    private static final long EXPIRE_TIME = 2 * 60 * 60 * 1000;

    /**
     * Shared by signing and verifying. Changing the secret invalidates every token already issued.
     */
    private static final Algorithm ALGORITHM = Algorithm.HMAC256("adventure");

    /**
     * @param subject userName=type(1:管理员 2:用户)
     */
    public static String createToken(String subject, long nowMillis) {
        return JWT.create()
                .withSubject(subject)
                .withIssuedAt(new Date(nowMillis))
                .withExpiresAt(new Date(nowMillis + EXPIRE_TIME))
                .sign(ALGORITHM);
    }

    /**
     * 校验签名和有效期,过期抛出TokenExpiredException
     */
    public static String getUsername(String token) {
        // A signature that does not match throws a JWTVerificationException, and an expired token
        // throws TokenExpiredException.
        return JWT.require(ALGORITHM).build().verify(token).getSubject();
    }
}
