/*
 * Turns a numeric id into an upper-case base-36 referral code, left-padded with zeros to six
 * characters.
 */
package com.example.adventure.util;

/* 推荐码: id的36进制,不足6位补0,不同id得到不同的推荐码 */
public class ShortCodeUtil {

    public static String generateShortUuid(Integer id) {
        String code = Integer.toString(id, 36).toUpperCase();
        // Example: id 100 is "2S" in base 36, padded to "00002S". Codes of six or more characters
        // get no padding.
        return "000000".substring(Math.min(code.length(), 6)) + code;
    }
}
