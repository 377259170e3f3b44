/*
 * Tests the report endpoints as admin: posting titles and texts per language, concurrent posting,
 * updating, deleting and paging. The lan parameter, a comma-separated list of language codes,
 * decides which texts a read fills in; the others come back as empty strings, while titles are
 * always returned.
 */
package com.example.adventure;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class ReportControllerTest extends ApiTest {

    private JSONObject get(String token, String reportId, String lan) throws Exception {
        JSONObject page = call("/report/get", token, json("reportId", reportId, "lan", lan)).getJSONObject("data");
        // Returns null when the list is empty, for example after a delete.
        return page.getJSONArray("list").isEmpty() ? null : page.getJSONArray("list").getJSONObject(0);
    }

    /** The texts are written on a thread pool, so they are read back once they are there. */
    private JSONObject getWritten(String token, String reportId, String lan, String key) throws Exception {
        // Polls up to 50 times at 100 ms intervals, about five seconds. An empty text means the
        // file is not written yet.
        for (int i = 0; i < 50; i++) {
            JSONObject report = get(token, reportId, lan);
            if (!report.getString(key).isEmpty()) {
                return report;
            }
            Thread.sleep(100);
        }
        // The last read is returned even if it is still empty, so the caller's assertion shows the
        // failure.
        return get(token, reportId, lan);
    }

    private String postNews(String token) throws Exception {
        // Posts Chinese and English titles and texts only; data holds the new report id.
        return call("/report/post", token, json("zhTitle", "标题", "enTitle", "Title", "zhContent", "中文内容", "enContent", "English text")).getString("data");
    }

    @Test
    void postStoresTheTextsOfEachLanguage() throws Exception {
        String token = adminToken();
        String id = postNews(token);
        // Waits for the English text, then reads all four languages at once.
        JSONObject report = getWritten(token, id, "zh,en,ja,kr", "enContent");
        assertEquals("中文内容", report.getString("zhContent"));
        assertEquals("English text", report.getString("enContent"));
        // Languages never posted come back empty.
        assertEquals("", report.getString("jaContent"));
        assertEquals("", report.getString("krContent"));
        // With lan=ja the Chinese and English texts are left empty, but titles are still filled.
        report = get(token, id, "ja");
        assertEquals("", report.getString("zhContent"));
        assertEquals("", report.getString("enContent"));
        assertEquals("Title", report.getString("enTitle"));
    }

    @Test
    void postsAtTheSameTimeGetDistinctIds() throws Exception {
        String token = adminToken();
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<JSONObject>> answers = new ArrayList<>();
        // Forty posts from eight threads exercise the id generator under concurrency.
        for (int i = 0; i < 40; i++) {
            answers.add(pool.submit(() -> call("/report/post", token, json("zhTitle", "同时"))));
        }
        Set<String> ids = new HashSet<>();
        for (Future<JSONObject> answer : answers) {
            assertEquals("200", answer.get().getString("code"));
            ids.add(answer.get().getString("data"));
        }
        pool.shutdown();
        // Forty distinct ids means no two concurrent posts got the same id.
        assertEquals(40, ids.size());
    }

    @Test
    void updateStoresTheNewText() throws Exception {
        String token = adminToken();
        String id = postNews(token);
        // Sends only the English text; the update returns the report id.
        assertEquals(id, call("/report/update", token, json("reportId", id, "enContent", "New text")).getString("data"));
        assertEquals("New text", getWritten(token, id, "en", "enContent").getString("enContent"));
        // The Chinese text, which was not sent, is kept.
        assertEquals("中文内容", getWritten(token, id, "zh", "zhContent").getString("zhContent"));
    }

    @Test
    void deleteRemovesTheReport() throws Exception {
        String token = adminToken();
        String id = postNews(token);
        assertEquals(id, call("/report/delete", token, json("reportId", id)).getString("data"));
        assertEquals(null, get(token, id, "en"));
    }

    @Test
    void getListsNewestFirstPagedWithTheTextsOfLan() throws Exception {
        String token = adminToken();
        postNews(token);
        String newest = postNews(token);
        // Newest first with page size 1, so the only row is the report just posted.
        JSONObject page = call("/report/get", token, json("lan", "zh", "pageNum", 1, "pageSize", 1)).getJSONObject("data");
        assertEquals(1, page.getJSONArray("list").size());
        assertEquals(newest, page.getJSONArray("list").getJSONObject(0).getString("reportId"));
        // Without lan, no text is filled in.
        page = call("/report/get", token, json("reportId", newest)).getJSONObject("data");
        assertEquals("", page.getJSONArray("list").getJSONObject(0).getString("zhContent"));
    }
}
