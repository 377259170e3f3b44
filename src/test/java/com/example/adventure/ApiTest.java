/*
 * Base class that gives tests a MockMvc and helpers. json builds a body from alternating keys and
 * values. post sends the body as JSON with an optional Authorization header and returns the raw
 * response. call parses the response body, and adminToken logs in as the seeded admin.
 */
package com.example.adventure;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import javax.annotation.Resource;

import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/* Calls the endpoints through the Shiro filter, against the database that application.yml names. */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class ApiTest {
    @Resource
    protected MockMvc mvc;

    protected static JSONObject json(Object... keyValues) {
        JSONObject json = new JSONObject();
        // Arguments must come in pairs with String keys. json("a", 1, "b", 2) gives {"a":1,"b":2},
        // and an odd count throws.
        for (int i = 0; i < keyValues.length; i += 2) {
            json.put((String) keyValues[i], keyValues[i + 1]);
        }
        return json;
    }

    protected MockHttpServletResponse post(String url, String token, JSONObject body) throws Exception {
        MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post(url)
                .contentType(MediaType.APPLICATION_JSON).content(body.toJSONString());
        // A null token sends no header, which is how the tests make unauthenticated calls.
        if (token != null) {
            request.header("Authorization", token);
        }
        return mvc.perform(request).andReturn().getResponse();
    }

    protected JSONObject call(String url, String token, JSONObject body) throws Exception {
        // Decodes as UTF-8 so Chinese messages match the TipsEnum values.
        return JSON.parseObject(post(url, token, body).getContentAsString(StandardCharsets.UTF_8));
    }

    protected String adminToken() throws Exception {
        // Returns null if the login fails, since no header is set.
        return post("/admin/login", null, json("adminName", "admin", "adminPass", "admin123")).getHeader("Authorization");
    }
}
