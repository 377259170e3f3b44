/*
 * Tests the member endpoints end to end. Covered: registration under a referral code, activation
 * by mnemonic, login, password resets with and without login, member info, referral listing, and
 * admin listing, counting, ranking and decryption. Fresh names from the nanosecond clock keep
 * reruns against the same database from colliding. Most tests register under code 000001, which
 * belongs to the seeded member root.
 */
package com.example.adventure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.adventure.util.ASEUtil;
import com.example.adventure.util.JWTUtil;
import com.example.adventure.util.TipsEnum;

import org.junit.jupiter.api.Test;

class UserControllerTest extends ApiTest {
    private static final String FAIL = TipsEnum.FAIL.value();
    private static final String PASSW = TipsEnum.PASSW.value();

    private static String newName() {
        // Each call gives a different name because nanoTime advances between calls.
        return "m" + System.nanoTime();
    }

    /** Registers a member under the code and returns its mnemonic. */
    private String register(String name, String parentCode) throws Exception {
        // Registers without a token, with login password p1 and transaction password t1.
        JSONObject rs = call("/user/resg", null, json("userName", name, "userPassword", "p1", "transPassw", "t1", "parentCode", parentCode));
        // The whole response is the failure message, for diagnosis.
        assertEquals("200", rs.getString("code"), rs.toJSONString());
        return rs.getString("data");
    }

    /** Registers and activates a member, and returns it. */
    private JSONObject member(String name, String parentCode) throws Exception {
        // Activation returns the member object, including its userId, recommCode and privateKey.
        return call("/user/resgByWords", null, json("mnemonicWords", register(name, parentCode))).getJSONObject("data");
    }

    private String login(String name, String password) throws Exception {
        // Returns null when login fails, since no header is set.
        return post("/user/login", null, json("userName", name, "userPassword", password)).getHeader("Authorization");
    }

    private JSONObject find(String name) throws Exception {
        // Admin lookup by name; returns the first match or null.
        JSONArray list = call("/user/get", adminToken(), json("userName", name)).getJSONObject("data").getJSONArray("list");
        return list.isEmpty() ? null : list.getJSONObject(0);
    }

    @Test
    void resgGivesTwelveWordsAndCountsTheReferral() throws Exception {
        JSONObject root = find("root");
        String words = register(newName(), "000001");
        assertEquals(12, words.split(" ").length);
        // The referrer's recommNum and luckyValue each rise by one per registration.
        assertEquals(root.getIntValue("recommNum") + 1, find("root").getIntValue("recommNum"));
        assertEquals(root.getIntValue("luckyValue") + 1, find("root").getIntValue("luckyValue"));
    }

    @Test
    void resgRefusesAnUnknownCodeAndATakenName() throws Exception {
        String name = newName();
        // An unknown referral code is refused with FAIL.
        assertEquals(FAIL, call("/user/resg", null, json("userName", name, "userPassword", "p", "parentCode", "NOCODE")).getString("msg"));
        register(name, "000001");
        // A name that is already registered is refused with FAIL.
        assertEquals(FAIL, call("/user/resg", null, json("userName", name, "userPassword", "p", "parentCode", "000001")).getString("msg"));
    }

    @Test
    void resgByWordsActivatesTheMember() throws Exception {
        String name = newName();
        String words = register(name, "000001");
        // Until activated, a member's login is refused with the PASSW tip.
        assertEquals(PASSW, call("/user/login", null, json("userName", name, "userPassword", "p1")).getString("msg"));
        // Activation sets userType to 2.
        assertEquals(2, call("/user/resgByWords", null, json("mnemonicWords", words)).getJSONObject("data").getIntValue("userType"));
        assertNotNull(login(name, "p1"));
        assertEquals(FAIL, call("/user/resgByWords", null, json("mnemonicWords", "no such words")).getString("msg"));
    }

    @Test
    void loginGivesAMemberToken() throws Exception {
        String name = newName();
        member(name, "000001");
        // Member tokens carry the name with type 2.
        assertEquals(name + "=2", JWTUtil.getUsername(login(name, "p1")));
        // Login sets the modified time.
        assertNotNull(find(name).getDate("modifiedTm"));
        assertEquals(PASSW, call("/user/login", null, json("userName", name, "userPassword", "wrong")).getString("msg"));
    }

    @Test
    void resetChangesBothPasswords() throws Exception {
        String name = newName();
        member(name, "000001");
        String token = login(name, "p1");
        // Type 1 changes the login password and needs the old one.
        assertEquals("200", call("/user/reset", token, json("type", 1, "userName", name, "userPassword", "p1", "userPasswordNew", "p2")).getString("code"));
        assertNotNull(login(name, "p2"));
        // Type 2 changes the transaction password.
        assertEquals("200", call("/user/reset", token, json("type", 2, "userName", name, "transPassw", "t1", "transPasswNew", "t2")).getString("code"));
        // Compares ciphertexts, which works because encryption is deterministic for a given key.
        assertEquals(ASEUtil.encrypt("t2", "AES_KEY_PLACEHOLDER"), find(name).getString("transPassw"));
        // The old transaction password no longer passes.
        assertEquals(PASSW, call("/user/reset", token, json("type", 2, "userName", name, "transPassw", "t1", "transPasswNew", "t3")).getString("msg"));
        // With no type, the reset is refused with PASSW.
        assertEquals(PASSW, call("/user/reset", token, json("userName", name, "userPassword", "p2", "userPasswordNew", "p3")).getString("msg"));
    }

    @Test
    void resetWithoutLoginUsesTheMnemonicOrThePrivateKey() throws Exception {
        String name = newName();
        String words = register(name, "000001");
        // The private key comes from the activation response.
        String key = call("/user/resgByWords", null, json("mnemonicWords", words)).getJSONObject("data").getString("privateKey");
        // Type 1 proves identity with the mnemonic, type 2 with the private key.
        assertEquals("200", call("/user/resetWithoutLogin", null, json("type", 1, "mnemonicWords", words, "userPasswordNew", "w1")).getString("code"));
        assertNotNull(login(name, "w1"));
        assertEquals("200", call("/user/resetWithoutLogin", null, json("type", 2, "privateKey", key, "userPasswordNew", "k1")).getString("code"));
        assertNotNull(login(name, "k1"));
        // An unsupported type, or an unknown mnemonic, gives PASSW.
        assertEquals(PASSW, call("/user/resetWithoutLogin", null, json("type", 3, "userPasswordNew", "x")).getString("msg"));
        assertEquals(PASSW, call("/user/resetWithoutLogin", null, json("type", 1, "mnemonicWords", "no such words", "userPasswordNew", "x")).getString("msg"));
    }

    @Test
    void infoGivesTheSignedInMemberWithItsMnemonic() throws Exception {
        String name = newName();
        String words = register(name, "000001");
        call("/user/resgByWords", null, json("mnemonicWords", words));
        JSONObject info = call("/user/info", login(name, "p1"), json()).getJSONObject("data");
        assertEquals(name, info.getString("userName"));
        // The info call returns the same mnemonic that registration returned.
        assertEquals(words, info.getString("mnemonicWords"));
    }

    @Test
    void selectStatusListsTheActiveReferrals() throws Exception {
        String name = newName();
        // The new member's own referral code, used as parent for the two below.
        String code = member(name, "000001").getString("recommCode");
        String active = newName();
        member(active, code);
        // This referral is only registered, not activated, so it must not be listed.
        register(newName(), code);
        JSONArray list = call("/user/selectStatus", login(name, "p1"), json("parentCode", code)).getJSONArray("data");
        assertEquals(1, list.size());
        assertEquals(active, list.getJSONObject(0).getString("userName"));
        // The label that UserDto gives userType 2.
        assertEquals("未解冻", list.getJSONObject(0).getString("status"));
    }

    @Test
    void adminListsMembersNewestFirstAndPaged() throws Exception {
        String name = newName();
        member(name, "000001");
        JSONObject page = call("/user/get", adminToken(), json("pageNum", 1, "pageSize", 2)).getJSONObject("data");
        assertEquals(2, page.getJSONArray("list").size());
        // The member created just now is first, since the list is newest first.
        assertEquals(name, page.getJSONArray("list").getJSONObject(0).getString("userName"));
    }

    @Test
    void countNumCountsTheMembersSignedInToday() throws Exception {
        String name = newName();
        member(name, "000001");
        int before = call("/user/countNum", adminToken(), json()).getIntValue("data");
        login(name, "p1");
        // The new member's first login today raises the count by one.
        assertEquals(before + 1, call("/user/countNum", adminToken(), json()).getIntValue("data"));
    }

    @Test
    void adminRanksAndRenamesAMember() throws Exception {
        String name = newName();
        Integer id = member(name, "000001").getInteger("userId");
        // Returns one changed row; the rank then reads 8.
        assertEquals(1, call("/user/updateRank", adminToken(), json("userId", id)).getIntValue("data"));
        // The member renames itself with its own token.
        assertEquals(1, call("/user/updateNickName", login(name, "p1"), json("userId", id, "nickName", "nick")).getIntValue("data"));
        JSONObject user = find(name);
        assertEquals(8, user.getIntValue("userRank"));
        assertEquals("nick", user.getString("nickName"));
    }

    @Test
    void adminDecryptsAStoredValue() throws Exception {
        String passW = ASEUtil.encrypt("secret", "AES_KEY_PLACEHOLDER");
        // The admin endpoint decrypts a value made with the same key and returns the plaintext.
        assertEquals("secret", call("/user/decrypt", adminToken(), json("passW", passW)).getString("data"));
    }
}
