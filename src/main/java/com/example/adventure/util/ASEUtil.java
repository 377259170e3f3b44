/*
 * Encrypts strings with AES under a key derived from any passphrase, returning Base64 text, and
 * reverses that. Both public methods build a fresh cipher through one helper. Each catches every
 * exception, logs it at debug and returns null, so callers must check for null.
 */
package com.example.adventure.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/* AES加解密,同一明文和密钥总是得到同一密文(登录时比较密文) */
public class ASEUtil {
    private static final Logger logger = LoggerFactory.getLogger(ASEUtil.class);

    private static Cipher cipher(int mode, String key) throws Exception {
        // Hashes the UTF-8 passphrase with SHA-256 and keeps the first 16 bytes, which gives an
        // AES-128 key for a passphrase of any length.
        byte[] raw = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(raw, "AES"));
        return cipher;
    }

    public static String encrypt(String content, String key) {
        try {
            // A null content or key throws inside the try, so it also ends in the null return.
            byte[] rs = cipher(Cipher.ENCRYPT_MODE, key).doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(rs);
        } catch (Exception e) {
            logger.debug("encrypt failed: " + e);
            return null;
        }
    }

    /**
     * 无法解密时返回null
     */
    public static String decrypt(String content, String key) {
        try {
            // Text that is not Base64 (for example one containing spaces) fails at decode. A wrong
            // key usually fails the padding check. Both land in the catch below.
            byte[] rs = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(content));
            return new String(rs, StandardCharsets.UTF_8);
        } catch (Exception e) {
            logger.debug("decrypt failed: " + e);
            return null;
        }
    }
}
