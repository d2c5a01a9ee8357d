// Part of the backend stand-in (see Backend): the in-memory data, emptied by Backend.reset().
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables of rows (a row is a map of JSON members, "id" given by {@link #insert}), the sessions of the
 * tokens handed out, and the SMS codes sent.
 */
public class Store {

    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private int lastId;

    void clear() {
        tables.clear();
        sessions.clear();
        smsCodes.clear();
        lastId = 0;
    }

    public int nextId() {
        return ++lastId;
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** adds a row with a new "id" and returns it */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        Map<String, Object> r = new LinkedHashMap<>(row);
        r.put("id", String.valueOf(nextId()));
        table(table).add(r);
        return r;
    }

    /** the first row whose member equals value (compared as text), or null */
    public Map<String, Object> find(String table, String member, Object value) {
        for (Map<String, Object> r : table(table)) {
            if (value != null && String.valueOf(value).equals(String.valueOf(r.get(member)))) {
                return r;
            }
        }
        return null;
    }

    public boolean delete(String table, String id) {
        return table(table).remove(find(table, "id", id));
    }

    /** a new token with an empty session */
    public String newToken() {
        String token = "t" + nextId() + "-" + Long.toHexString(Double.doubleToLongBits(Math.random()));
        sessions.put(token, new HashMap<>());
        return token;
    }

    /** the session of a token handed out by token/get, or null */
    public Map<String, Object> session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public void putSmsCode(String phone, String code) {
        smsCodes.put(phone, code);
    }

    /** the last SMS code sent to a phone, or null */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * One page of rows in the paging form the app reads ({list, hasNextPage, total}); the page number
     * (from 1) and size come from page/limit or pageIndex/pageSize.
     */
    public static Map<String, Object> page(List<?> rows, Call call) {
        int page = Math.max(1, call.intParam("page", call.intParam("pageIndex", 1)));
        int size = Math.max(1, call.intParam("limit", call.intParam("pageSize", 10)));
        int from = Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", new ArrayList<>(rows.subList(from, to)));
        out.put("hasNextPage", to < rows.size());
        out.put("total", rows.size());
        return out;
    }
}
