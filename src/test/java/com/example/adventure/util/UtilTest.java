/*
 * Unit tests for the utility classes, run without Spring: mnemonic permutation, cached id
 * stepping, AES round trips, JWT expiry and signature checks, UserDto status and snowflake
 * ordering.
 */
package com.example.adventure.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.exceptions.TokenExpiredException;
import com.example.adventure.dto.UserDto;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class UtilTest {

    @Test
    void everyIdGetsItsOwnReorderingOfItsRow() {
        // Three already-sorted rows of twelve distinct words, so sorting any output must restore
        // its row.
        String[] rows = {"a b c d e f g h i j k l", "m n o p q r s t u v w x", "A B C D E F G H I J K L"};
        Set<String> seen = new HashSet<>();
        for (int id = 1; id <= 3000; id++) {
            int row = GetWordsUtil.getWord(id, rows.length);
            assertTrue(row >= 1 && row <= rows.length);
            // k = id / 3 + 1 differs for ids sharing a row. For example, ids 2 and 5 both pick row
            // 3, with k 1 and 2.
            String words = GetWordsUtil.getPermutation(rows[row - 1], 12, id / rows.length + 1);
            String[] sorted = words.split(" ");
            Arrays.sort(sorted);
            assertEquals(rows[row - 1], String.join(" ", sorted));
            // A repeat would mean two ids share a mnemonic.
            assertTrue(seen.add(words), "repeated for id " + id);
        }
    }

    @Test
    void newIdsStepOneTo108AboveTheCachedOne() {
        // Seeds the cached last id for test_table at 500, so the steps are measured from a known
        // start.
        EhCacheUtil.put("IdCache", "test_table", 500);
        int last = 500;
        for (int i = 0; i < 500; i++) {
            int id = GenerateIncrementIDUtil.genID("test_table");
            // Each new id is between 1 and 108 above the previous one.
            assertTrue(id - last >= 1 && id - last <= 108, "step " + (id - last));
            last = id;
        }
    }

    @Test
    void aesIsReversibleAndRepeatable() {
        String cipher = ASEUtil.encrypt("助记词 words", "key");
        // Same text and key give the same ciphertext; a different key gives a different one.
        assertEquals(cipher, ASEUtil.encrypt("助记词 words", "key"));
        assertNotEquals(cipher, ASEUtil.encrypt("助记词 words", "other"));
        assertEquals("助记词 words", ASEUtil.decrypt(cipher, "key"));
        // A wrong key and non-Base64 input both come back as null instead of throwing.
        assertNull(ASEUtil.decrypt(cipher, "other"));
        assertNull(ASEUtil.decrypt("not a cipher", "key"));
    }

    @Test
    void expiredOrTamperedTokensAreRefused() {
        String token = JWTUtil.createToken("alice=2", System.currentTimeMillis());
        assertEquals("alice=2", JWTUtil.getUsername(token));
        // Issued 24 hours ago, so it expired 22 hours ago.
        String old = JWTUtil.createToken("alice=2", System.currentTimeMillis() - 24 * 60 * 60 * 1000L);
        assertThrows(TokenExpiredException.class, () -> JWTUtil.getUsername(old));
        String forged = JWTUtil.createToken("admin=1", System.currentTimeMillis());
        // Joins the second token's header and payload with the first token's signature; the
        // signature does not match, so verification fails.
        String tampered = forged.substring(0, forged.lastIndexOf('.')) + token.substring(token.lastIndexOf('.'));
        assertThrows(JWTVerificationException.class, () -> JWTUtil.getUsername(tampered));
    }

    @Test
    void statusIsFrozenOnlyForType2() {
        UserDto dto = new UserDto();
        dto.setUserType(2);
        // Only userType 2 gets this label; 1 and null get the other.
        assertEquals("未解冻", dto.getStatus());
        dto.setUserType(1);
        assertEquals("已解冻", dto.getStatus());
        dto.setUserType(null);
        assertEquals("已解冻", dto.getStatus());
    }

    @Test
    void snowflakeIdsRiseAndNeverRepeat() {
        SnowflakeIdWorker worker = new SnowflakeIdWorker(1, 1);
        long last = 0;
        // Twenty thousand calls exercise the sequence, and the wait once it wraps; each id must
        // exceed the last.
        for (int i = 0; i < 20000; i++) {
            long id = worker.nextId();
            assertTrue(id > last);
            last = id;
        }
    }
}
