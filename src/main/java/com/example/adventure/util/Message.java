/*
 * Read-only response body with a code, a message and an optional data payload, exposed through
 * getters so a JSON serializer can write them. With the two-argument constructor, data stays null.
 */
package com.example.adventure.util;

/**
 * 接口统一返回体
 */
public class Message {
    private String code;

    private String msg;

    private Object data;

    public Message(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Message(String code, String msg, Object data) {
        this(code, msg);
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
