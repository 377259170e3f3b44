/*
 * Tests the dictionary endpoints as admin: creating a top-level module and numbered children,
 * updating a seeded entry, deleting, and paging the seeded children of one node. Tests that create
 * entries remove them again, either in cleanup or as the check itself.
 */
package com.example.adventure;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.adventure.util.TipsEnum;

import org.junit.jupiter.api.Test;

class DicControllerTest extends ApiTest {

    /**
     * Returns the new entry's id, taken from data.
     */
    private int post(String token, Object parentId, String name) throws Exception {
        return call("/dic/post", token, json("dicName", name, "dicValue", name, "remark", "test", "parentId", parentId)).getIntValue("data");
    }

    private JSONArray children(String token, int parentId) throws Exception {
        return call("/dic/get", token, json("parentId", parentId)).getJSONObject("data").getJSONArray("list");
    }

    @Test
    void postNumbersAModuleAndItsChildren() throws Exception {
        String token = adminToken();
        int module = post(token, 0, "module");
        try {
            // Top-level entries are numbered in steps of 100000, so a module id has five trailing
            // zeros.
            assertEquals(0, module % 100000);
            // Children take the module id plus 1, 2 and so on.
            assertEquals(module + 1, post(token, module, "first"));
            assertEquals(module + 2, post(token, module, "second"));
            assertEquals(2, children(token, module).size());
            // A body without a parent id and the other fields is refused with the FAIL tip.
            assertEquals(TipsEnum.FAIL.value(), call("/dic/post", token, json("dicName", "x")).getString("msg"));
        } finally {
            // Deletes the children before the module, highest id first.
            for (int id = module + 2; id >= module; id--) {
                call("/dic/delete", token, json("dicId", id));
            }
        }
    }

    @Test
    void updateRewritesTheV8Share() throws Exception {
        String token = adminToken();
        JSONObject share = call("/dic/get", token, json("dicId", 1000200001)).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        String old = share.getString("dicName");
        share.put("dicName", "0.5");
        // Update returns the entry's id.
        assertEquals(1000200001, call("/dic/update", token, share).getIntValue("data"));
        assertEquals("0.5", call("/dic/get", token, json("dicId", 1000200001)).getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("dicName"));
        // Restores the seeded name so later runs see the original data.
        share.put("dicName", old);
        call("/dic/update", token, share);
    }

    @Test
    void deleteRemovesTheNode() throws Exception {
        String token = adminToken();
        int module = post(token, 0, "module");
        assertEquals(module, call("/dic/delete", token, json("dicId", module)).getIntValue("data"));
        // After deletion, looking the id up finds zero rows.
        assertEquals(0, call("/dic/get", token, json("dicId", module)).getJSONObject("data").getIntValue("total"));
    }

    @Test
    void getListsTheSeededTreePaged() throws Exception {
        JSONObject page = call("/dic/get", adminToken(), json("parentId", 1000100000, "pageNum", 2, "pageSize", 5)).getJSONObject("data");
        // The seeded node 1000100000 has 16 children, so page 2 of size 5 holds items 6 to 10.
        assertEquals(16, page.getIntValue("total"));
        assertEquals(5, page.getJSONArray("list").size());
    }
}
