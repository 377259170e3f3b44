/*
 * Exercises admin login and the web layer's token checks through MockMvc. The seeded admin gets a
 * token whose subject is its name with type 1. Calls without a valid token get 401. A member token
 * reaches the dictionary but not the member list. It also checks that the API docs name one path
 * from each of four controllers.
 */
package com.example.adventure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.adventure.util.JWTUtil;
import com.example.adventure.util.TipsEnum;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

class AdminControllerTest extends ApiTest {

    @Test
    void adminSignsInWithTheSeededAccount() throws Exception {
        MockHttpServletResponse rs = post("/admin/login", null, json("adminName", "admin", "adminPass", "admin123"));
        assertTrue(rs.getContentAsString().contains("\"adminName\":\"admin\""));
        // The token comes back in the Authorization response header.
        assertEquals("admin=1", JWTUtil.getUsername(rs.getHeader("Authorization")));
        // A wrong password gives the PASSW tip in the body rather than an HTTP error.
        assertEquals(TipsEnum.PASSW.value(), call("/admin/login", null, json("adminName", "admin", "adminPass", "x")).getString("msg"));
    }

    @Test
    void callsWithoutTheRightTokenAre401() throws Exception {
        // A missing header and a malformed token both get 401 with the login tip.
        for (String token : new String[]{null, "not.a.token"}) {
            MockHttpServletResponse rs = post("/dic/get", token, json());
            assertEquals(401, rs.getStatus());
            assertTrue(rs.getContentAsString().contains(TipsEnum.LOGIN.value()));
        }
        String member = post("/user/login", null, json("userName", "root", "userPassword", "root123")).getHeader("Authorization");
        // A member token may read the dictionary.
        assertEquals("200", call("/dic/get", member, json("dicId", 1000200001)).getString("code"));
        MockHttpServletResponse rs = post("/user/get", member, json());
        // The member list is admin-only, so a member token gets 401 with the permission tip
        // instead.
        assertEquals(401, rs.getStatus());
        assertTrue(rs.getContentAsString().contains(TipsEnum.PERMISSION.value()));
    }

    @Test
    void apiDocsListTheFourControllers() throws Exception {
        // Fetches the Swagger v2 JSON; each path appears as a quoted key.
        String docs = mvc.perform(MockMvcRequestBuilders.get("/v2/api-docs")).andReturn().getResponse().getContentAsString();
        for (String path : new String[]{"/admin/login", "/dic/post", "/report/get", "/user/resg"}) {
            assertTrue(docs.contains("\"" + path + "\""), path);
        }
    }
}
