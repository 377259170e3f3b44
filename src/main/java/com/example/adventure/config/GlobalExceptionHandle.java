/*
 * Maps exceptions that escape controller methods to Message bodies, with the HTTP status taken
 * from each handler's @ResponseStatus. Spring picks the handler whose declared type is nearest in
 * the exception's class hierarchy. So UnauthenticatedException, UnauthorizedException and
 * TokenExpiredException reach their own handlers ahead of the broader ShiroException and
 * RuntimeException ones. Every handler puts "500" in the body code and differs only in HTTP status
 * and TipsEnum text.
 */
package com.example.adventure.config;

import com.auth0.jwt.exceptions.TokenExpiredException;
import com.example.adventure.util.Message;
import com.example.adventure.util.TipsEnum;

import java.io.IOException;

import org.apache.shiro.ShiroException;
import org.apache.shiro.authz.UnauthenticatedException;
import org.apache.shiro.authz.UnauthorizedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class GlobalExceptionHandle {

    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandle.class);

    /**
     * Shiro异常
     */
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    @ExceptionHandler(ShiroException.class)
    public Message handle401(ShiroException e) {
        // Receives any ShiroException subtype that has no nearer handler in this class, and
        // answers 401 with the PASSW text.
        return new Message("500",TipsEnum.PASSW.value());
    }

    /**
     * 401请求
     */
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    @ExceptionHandler(UnauthenticatedException.class)
    public Message handle401(UnauthenticatedException e) {
        // Reached when a Shiro annotation check finds no authenticated subject, for example a
        // @RequiresPermissions endpoint called without logging in. The message is printed and the
        // LOGIN text returned.
        System.out.println(e.getMessage());
        return new Message("500", TipsEnum.LOGIN.value());
    }

    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    @ExceptionHandler(UnauthorizedException.class)
    public Message handle401(UnauthorizedException e) {
        // Reached when the subject is authenticated but lacks the permission named in
        // @RequiresPermissions, such as "userInfo". The answer carries the PERMISSION text.
        System.out.println(e.getMessage());
        return new Message("500",TipsEnum.PERMISSION.value());
    }

    /**
     * 参数错误
     */
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ExceptionHandler(MethodArgumentNotValidException.class)
    public Message handler(MethodArgumentNotValidException e){
        return new Message("500",TipsEnum.PASSW.value());
    }


    /**
     * 参数错误
     */
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ExceptionHandler(IllegalArgumentException.class)
    public Message handler(IllegalArgumentException e) throws IOException {
        return new Message("500",TipsEnum.PASSW.value());
    }

    /**
     * 运行时异常
     */
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ExceptionHandler(RuntimeException.class)
    public Message handle(RuntimeException e){
        // Catch-all for unchecked exceptions that no nearer handler here matches, answered with
        // status 400.
        return new Message("500",TipsEnum.PASSW.value());
    }

    /**
     * token异常
     */
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ExceptionHandler(TokenExpiredException.class)
    public Message handler(TokenExpiredException e) throws IOException {
        // TokenExpiredException is itself a RuntimeException, so only this nearer match keeps it
        // from the catch-all above. Here it yields the LOGIN text instead of PASSW.
        return new Message("500",TipsEnum.LOGIN.value());
    }
}
