package com.velvotra.ztyyjx.home.list.activity;

import static com.velvotra.ztyyjx.testing.BackendTestSupport.backend;

import java.util.HashMap;
import java.util.Map;

/** resources in the backend stand-in, as the shops published them */
final class HomeListTestData {

    /**
     * Sets holidayStatus and applyStatus to "1", with an address and an introduction derived from
     * the title. Returns the inserted row, whose id callers read.
     */
    static Map<String, Object> resource(String type, String title, int price) {
        Map<String, Object> r = new HashMap<>();
        r.put("resourceType", type);
        r.put("title", title);
        r.put("minPrice", price);
        r.put("address", "西湖区");
        r.put("introduce", title + "简介");
        r.put("holidayStatus", "1");
        r.put("applyStatus", "1");
        return backend().store.insert("resource", r);
    }
}
