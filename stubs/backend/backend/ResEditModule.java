// Part of the backend stand-in (see Backend): the shop's own resources (list, batch delete/hide, review) and the
// hotel and scenic-spot editors (base info, details, rooms/tickets, their day prices, rules).
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables: "resource" (the one record of a resource, see Resources: shopId, resourceType, title, labels (label ids),
 * the address, phone, img (a JSON array of addresses), introduce, videoUrl, vrUrl, remarks, the rules, detail (the
 * rich text), applyStatus ("" never submitted, "0" in review, "1" approved: the platform's act, which a test's own
 * store change stands in for), hide ("0"/"1"), basicSet/detailSet/rulesSet); "room" (resourceId, room form members) and "roomPrice"
 * (roomId, onDate, price, sum); "ticket" (resourceId, ticket form members) and "ticketPrice" (spotItemId, onDate,
 * price, sum); "dict" (id, name, type: "3" bed types, "10" facilities), "label" (id, lableName, resourceType, as
 * HomeModule reads it), "holiday" (calendarDate, calendarStatus).
 */
class ResEditModule implements Module {

    private static final Pattern NUMBER = Pattern.compile("\\d+");

    @Override
    public void register(Backend b) {
        Store s = b.store;

        // the list of my resources, batch delete and hide, submit for review
        b.post("seller/resources/list", call -> {
            String apply = call.param("applyStatus");
            String hide = call.param("hide");
            String key = call.param("searchValue");
            String label = call.param("hotelType");
            Map<String, Object> page = Store.page(rows(s, "resource", r -> eq(r, "shopId", call.param("shopId"))
                    && eq(r, "resourceType", call.param("resourceType"))
                    && (empty(apply) || apply.equals(r.get("applyStatus")))
                    && (empty(hide) || hide.equals(r.get("hide")))
                    && (empty(key) || String.valueOf(r.get("title")).contains(key))
                    && (empty(label) || numbers(r.get("labels")).contains(label))), call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object o : (List<?>) page.get("list")) {
                Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) o);
                item.put("cover", first(item.get("img")));
                item.putIfAbsent("score", "0");
                item.putIfAbsent("recomentNum", "0");
                list.add(item);
            }
            page.put("list", list);
            return page;
        });
        b.post("seller/resources/del/update", call -> {
            for (String id : numbers(call.params.get("ids"))) {
                s.delete("resource", id);
            }
            return null;
        });
        b.post("seller/resources/hide/update", call -> {
            String status = call.required("hideStatus");
            for (String id : numbers(call.params.get("ids"))) {
                mine(s, id).put("hide", status);
            }
            return null;
        });
        b.post("seller/resources/apply/update", call -> {
            Map<String, Object> res = mine(s, call.required("resourceId"));
            res.put("applyStatus", "0");
            return null;
        });
        b.post("seller/resources/index/update", call -> {
            Map<String, Object> res = mine(s, call.required("resourceId"));
            String id = (String) res.get("id");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("basicInfo", flag(res.get("basicSet")));
            info.put("detailInfo", flag(res.get("detailSet")));
            info.put("rulesInfo", flag(res.get("rulesSet")));
            info.put("moreInfo", flag(empty((String) res.get("detail")) ? null : "1"));
            info.put("skuNum", rows(s, "1".equals(res.get("resourceType")) ? "room" : "ticket", r -> id.equals(r.get("resourceId"))).size());
            return LineFoodArtSpecialtyTransportEditModule.firstPage(s, res, info);
        });

        // hotel ("1") and scenic spot ("2"): the same forms, the spot's label field is "label"
        for (String kind : new String[]{"hotel", "spot"}) {
            String type = "hotel".equals(kind) ? "1" : "2";
            b.post("seller/resources/" + kind + "/info", call -> info(s, mine(s, call.required("resourceId"))));
            b.post("seller/resources/" + kind + "/basic/update", call -> {
                Map<String, Object> res = empty(call.param("resourceId")) ? null : s.find("resource", "id", call.param("resourceId"));
                if (res == null) {
                    res = s.insert("resource", Map.of("shopId", String.valueOf(call.param("shopId")), "resourceType", type,
                            "applyStatus", "", "hide", "0"));
                }
                for (String k : new String[]{"title", "province", "city", "county", "town", "provinceCode", "cityCode",
                        "countyCode", "townCode", "address", "addressMore", "phone"}) {
                    res.put(k, call.param(k));
                }
                res.put("labels", numbers(call.param("hotel".equals(kind) ? "labels" : "label")));
                res.put("basicSet", "1");
                return info(s, res);
            });
            b.post("seller/resources/" + kind + "/detail/update", call -> {
                Map<String, Object> res = mine(s, call.required("resourceId"));
                res.put("img", jsonList(call.param("imgs")));
                res.put("introduce", call.param("introduce"));
                res.put("videoUrl", call.param("videoUrl"));
                res.put("vrUrl", call.param("vrUrl"));
                res.put("remarks", call.param("remark"));
                res.put("detailSet", "1");
                return info(s, res);
            });
            b.post("seller/resources/" + kind + "/rule/update", call -> {
                Map<String, Object> res = mine(s, call.required("resourceId"));
                for (String k : new String[]{"payType", "isPreBook", "preDays", "preHours", "isCancel", "cancelDays",
                        "cancelHours", "intoTime", "leaveTime", "beginTime", "endTime", "isCommonVisiable",
                        "isProvideInvoice", "awardPercent"}) {
                    if (call.params.containsKey(k)) {
                        res.put(k, call.param(k));
                    }
                }
                res.put("rulesSet", "1");
                return info(s, res);
            });
        }

        // hotel rooms and their day prices
        b.post("seller/resources/hotel/room/list", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> room : rows(s, "room", r -> eq(r, "resourceId", call.param("resourceId")))) {
                Map<String, Object> vo = new LinkedHashMap<>(room);
                vo.put("cover", first(room.get("img")));
                vo.putIfAbsent("breakMount", "0");
                vo.put("bedTypeVo", dicts(s, "3", room.get("bedType")));
                vo.put("facilitiesVo", dicts(s, "10", room.get("facilities")));
                putPrices(vo, rows(s, "roomPrice", p -> room.get("id").equals(p.get("roomId"))), "lowPrice");
                out.add(vo);
            }
            return out;
        });
        b.post("seller/resources/hotel/room/update", call -> {
            Map<String, Object> room = saved(s, "room", call);
            room.put("img", jsonList(call.param("img")));
            return room;
        });
        b.post("seller/resources/hotel/room/del", call -> deleted(s, "room", call.required("roomId")));
        b.post("seller/resources/hotel/room/price/list", call ->
                Store.page(prices(s, "roomPrice", "roomId", call.param("roomId"), call), call));
        b.post("seller/resources/hotel/room/price/calendar/update", call -> savePrices(s, "roomPrice", "roomId", call));
        b.post("seller/resources/hotel/room/price/del", call -> deleted(s, "roomPrice", call.required("priceId")));

        // spot tickets and their day prices
        b.post("seller/resources/spot/item/list", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> ticket : rows(s, "ticket", r -> eq(r, "resourceId", call.param("resourceId")))) {
                Map<String, Object> vo = new LinkedHashMap<>(ticket);
                putPrices(vo, rows(s, "ticketPrice", p -> ticket.get("id").equals(p.get("spotItemId"))), "price");
                out.add(vo);
            }
            return out;
        });
        b.post("seller/resources/spot/item/update", call -> saved(s, "ticket", call));
        b.post("seller/resources/spot/item/del", call -> deleted(s, "ticket", call.required("itemId")));
        b.post("seller/resources/spot/item/price/list", call ->
                Store.page(prices(s, "ticketPrice", "spotItemId", call.param("itemId"), call), call));
        b.post("seller/resources/spot/item/price/calendar/update", call -> savePrices(s, "ticketPrice", "spotItemId", call));
        b.post("seller/resources/spot/item/price/del", call -> deleted(s, "ticketPrice", call.required("priceId")));

        // dictionaries, holidays, seller picture upload
        b.get("data/dict/list/*", call -> {
            String type = call.path.substring(call.path.lastIndexOf('/') + 1);
            return rows(s, "dict", r -> type.equals(String.valueOf(r.get("type"))));
        });
        b.get("calendar/list/year/holiday", call ->
                rows(s, "holiday", r -> String.valueOf(r.get("calendarDate")).startsWith(call.required("year"))));
        b.post("seller/file/upload", call -> {
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("imageResourceType", call.param("imageResourceType"));
            file.put("imageType", call.param("imageType"));
            return b.baseUrl() + "/files/" + s.insert("file", file).get("id") + ".jpg";
        });
    }

    /** the resource row as the info reads return it: labelVo (all labels of its type, the chosen ones flagged) and detail */
    private static Map<String, Object> info(Store s, Map<String, Object> res) {
        Map<String, Object> out = new LinkedHashMap<>(res);
        // numeric members of the info beans: left out while empty
        for (String k : new String[]{"awardPercent", "payType", "isCommonVisiable"}) {
            if ("".equals(out.get(k))) {
                out.remove(k);
            }
        }
        List<String> chosen = numbers(res.get("labels"));
        List<Map<String, Object>> labels = new ArrayList<>();
        for (Map<String, Object> l : rows(s, "label", r -> eq(r, "resourceType", (String) res.get("resourceType")))) {
            Map<String, Object> vo = new LinkedHashMap<>(l);
            vo.put("flag", chosen.contains(text(l.get("id"))));
            labels.add(vo);
        }
        out.put("labelVo", labels);
        return out;
    }

    static Map<String, Object> mine(Store s, String id) {
        Map<String, Object> res = s.find("resource", "id", text(id));
        if (res == null) {
            throw new Backend.Fail("资源不存在");
        }
        return res;
    }

    /** a JSON-body form added (no id) or merged into its row */
    private static Map<String, Object> saved(Store s, String table, Call call) {
        return LineFoodArtSpecialtyTransportEditModule.upsert(s, table, text(call.params.get("id")), LineFoodArtSpecialtyTransportEditModule.form(call, "id"));
    }

    static Object deleted(Store s, String table, String id) {
        if (!s.delete(table, id)) {
            throw new Backend.Fail("数据不存在");
        }
        return null;
    }

    /** the day prices of one room/ticket between startDate and endDate (either may be empty), by date */
    private static List<Map<String, Object>> prices(Store s, String table, String owner, String ownerId, Call call) {
        String start = call.param("startDate");
        String end = call.param("endDate");
        List<Map<String, Object>> out = rows(s, table, r -> eq(r, owner, ownerId)
                && (empty(start) || String.valueOf(r.get("onDate")).compareTo(start) >= 0)
                && (empty(end) || String.valueOf(r.get("onDate")).compareTo(end) <= 0));
        out.sort(Comparator.comparing(r -> String.valueOf(r.get("onDate"))));
        return out;
    }

    /** a JSON array of day prices: one row per owner and date, replaced when the date has one */
    private static Object savePrices(Store s, String table, String owner, Call call) {
        for (JsonElement e : call.json().getAsJsonArray()) {
            Map<String, Object> form = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(m -> form.put(m.getKey(), m.getValue().isJsonNull() ? null : m.getValue().getAsString()));
            form.remove("id");
            Map<String, Object> row = null;
            for (Map<String, Object> r : s.table(table)) {
                if (eq(r, owner, (String) form.get(owner)) && eq(r, "onDate", (String) form.get("onDate"))) {
                    row = r;
                }
            }
            if (row == null) {
                s.insert(table, form);
            } else {
                row.putAll(form);
            }
        }
        return null;
    }

    /** priceSet and the lowest day price under the given member */
    private static void putPrices(Map<String, Object> vo, List<Map<String, Object>> prices, String member) {
        vo.put("priceSet", !prices.isEmpty());
        Double low = null;
        for (Map<String, Object> p : prices) {
            double v = Double.parseDouble(String.valueOf(p.get("price")));
            low = low == null ? v : Math.min(low, v);
        }
        vo.put(member, low == null ? null : String.valueOf(low));
    }

    /** every entry of a dictionary type, flagged where its id is among the chosen */
    private static List<Map<String, Object>> dicts(Store s, String type, Object ids) {
        List<String> chosen = numbers(ids);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : rows(s, "dict", r -> type.equals(String.valueOf(r.get("type"))))) {
            Map<String, Object> vo = new LinkedHashMap<>(d);
            vo.put("flag", chosen.contains(text(d.get("id"))));
            out.add(vo);
        }
        return out;
    }

    static List<Map<String, Object>> rows(Store s, String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : s.table(table)) {
            if (test.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    /** the numbers in a text or list ("[3,7]", "3,7,", [3.0, 7.0]) */
    static List<String> numbers(Object value) {
        List<String> out = new ArrayList<>();
        if (value instanceof List) {
            for (Object o : (List<?>) value) {
                out.add(text(o));
            }
            return out;
        }
        Matcher m = NUMBER.matcher(value == null ? "" : String.valueOf(value));
        while (m.find()) {
            out.add(m.group());
        }
        return out;
    }

    /** "a,b" (or a JSON array text) as the JSON array text the app parses */
    static String jsonList(String joined) {
        if (joined != null && joined.trim().startsWith("[")) {
            return joined;
        }
        List<String> items = new ArrayList<>();
        for (String u : (joined == null ? "" : joined).split(",")) {
            if (!u.trim().isEmpty()) {
                items.add("\"" + u.trim() + "\"");
            }
        }
        return "[" + String.join(",", items) + "]";
    }

    private static String first(Object jsonList) {
        String t = String.valueOf(jsonList);
        int q = t.indexOf('"');
        return q < 0 ? null : t.substring(q + 1, t.indexOf('"', q + 1));
    }

    static String text(Object v) {
        if (v instanceof Double && (Double) v == Math.floor((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? null : String.valueOf(v);
    }

    private static String flag(Object set) {
        return "1".equals(set) ? "1" : "0";
    }

    static boolean eq(Map<String, Object> r, String member, String value) {
        return value != null && value.equals(text(r.get(member)));
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
