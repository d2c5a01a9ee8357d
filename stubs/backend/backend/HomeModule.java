// Part of the backend stand-in (see Backend): the home feed, city choice, search, category lists, recent browsing.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "banner" (bannerType, resourceType, pic, link), "resource" (see Resources; the lists show the published
 * ones, type "106" the art works, each with its cover, lowest price and label names; also cityId, recommend, lat, lon),
 * "city" (cityId, cityName, provinceId, lat, lon, hot), "label" (resourceType, lableName, type), "browse" (a user's
 * visits to details: userId, resourceId, one row per resource, newest last). Lists follow the page arguments and the
 * filters sent.
 */
class HomeModule implements Module {

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.get("data/slider/list", call -> where(s.table("banner"), "bannerType", call.param("bannerType"),
                "resourceType", call.param("resourceType")));
        b.post("user/work/page", call -> Store.page(listRows(s, Resources.published(s, "106")), call));
        b.post("data/resource/list", call -> Store.page(wholeYuan(resources(s, call)), call));
        b.post("resources/preferential/page", call -> Store.page(ordered(listRows(s, Resources.published(s, "5")),
                call.param("order")), call));
        b.post("data/resource/city/spot/list", call -> Store.page(listRows(s, where(Resources.published(s, "2"),
                "cityId", call.param("cityId"))), call));
        for (int t = 1; t <= 7; t++) {
            String type = String.valueOf(t);
            b.get("data/resource/recommend/" + type, call -> {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> r : where(Resources.published(s, type), "recommend", "true")) {
                    Map<String, Object> line = new LinkedHashMap<>();
                    line.put("cover", Resources.cover(r));
                    line.put("resourceId", r.get("id"));
                    line.put("resourceTitle", r.get("title"));
                    line.put("resourceType", type);
                    out.add(line);
                }
                return out;
            });
            b.get("data/label/list/" + type, call -> where(s.table("label"), "resourceType", type));
            b.get("data/dict/listSort/" + type, call -> sortDictionary());
        }
        b.post("data/resource/find/hotCity", call -> {
            List<Map<String, Object>> hot = where(s.table("city"), "hot", "true");
            return hot.subList(0, Math.min(hot.size(), call.intParam("limit", hot.size())));
        });
        b.get("common/location/village/city", call -> {
            Map<String, Object> nearest = null;
            double best = Double.MAX_VALUE;
            for (Map<String, Object> c : s.table("city")) {
                double d = Math.hypot(num(c.get("lat")) - num(call.param("lat")), num(c.get("lon")) - num(call.param("lon")));
                if (d < best) {
                    best = d;
                    nearest = c;
                }
            }
            return nearest;
        });
        b.get("region/nearest/has/spot/city/page", call -> {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (Map<String, Object> c : s.table("city")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", String.valueOf(c.get("cityId")));
                item.put("shortName", c.get("cityName"));
                boolean asked = item.get("id").equals(call.param("cityId"));
                cities.add(asked ? 0 : cities.size(), item);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", cities);
            out.put("currentSelected", Collections.singletonList(0));
            return out;
        });
        b.get("data/search", call -> {
            String q = call.required("q");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> r : Resources.published(s, null)) {
                String title = String.valueOf(r.get("title"));
                if (title.contains(q)) {
                    Map<String, Object> item = Resources.listRow(s, r);
                    item.put("resourceId", Integer.valueOf(String.valueOf(r.get("id"))));
                    item.put("title", title.replace(q, "<em style=\"color:red;\">" + q + "</em>"));
                    item.remove("lables");
                    items.add(item);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("total", items.size());
            out.put("curPage", call.intParam("page", 1));
            int rows = call.intParam("rows", 20);
            int from = Math.min(items.size(), (call.intParam("page", 1) - 1) * rows);
            out.put("itemList", items.subList(from, Math.min(items.size(), from + rows)));
            return out;
        });
        b.post("data/resource/info/recentBrowse", call -> {
            Map<String, Object> user = AccountModule.loggedInUser(s, call);
            List<Map<String, Object>> seen = new ArrayList<>();
            for (Map<String, Object> visit : s.table("browse")) {
                Map<String, Object> r = s.find("resource", "id", visit.get("resourceId"));
                if (user != null && user.get("id").equals(visit.get("userId")) && r != null
                        && String.valueOf(r.get("resourceType")).equals(call.param("resourceType"))) {
                    Map<String, Object> row = Resources.listRow(s, r);
                    distance(row, call);
                    seen.add(0, row);
                }
            }
            return Store.page(wholeYuan(seen), call);
        });
    }

    /**
     * resources of the type asked for, narrowed by keyword, label ids ("[3,7]"), price range and position ("1_100_KM":
     * within 100 km of lat / lon); a row with lat / lon carries its "distance" (m) from there. Sorted as the order
     * asks, else nearest first.
     */
    static List<Map<String, Object>> resources(Store s, Call call) {
        List<Map<String, Object>> out = new ArrayList<>();
        String keyword = call.param("keyword");
        String labels = call.param("type");
        String position = call.param("position");
        double maxKm = position != null && position.matches("\\d+_\\d+_KM") ? num(position.split("_")[1]) : Double.MAX_VALUE;
        for (Map<String, Object> r : listRows(s, Resources.published(s, call.param("resourceType")))) {
            double price = num(r.get("minPrice"));
            Double km = distance(r, call);
            if (keyword != null && !String.valueOf(r.get("title")).contains(keyword)
                    || call.param("lowPrice") != null && price < num(call.param("lowPrice"))
                    || call.param("highPrice") != null && price > num(call.param("highPrice"))
                    || labels != null && Collections.disjoint(ids(labels), ids(r.get("labelIds")))
                    || maxKm < Double.MAX_VALUE && (km == null || km > maxKm)) {
                continue;
            }
            out.add(r);
        }
        if (call.param("order") == null) {
            out.sort(Comparator.comparingDouble(r -> r.get("distance") == null ? Double.MAX_VALUE : num(r.get("distance"))));
        }
        return ordered(out, call.param("order"));
    }

    /** a user's visit to a resource's detail, kept as the newest of their visits */
    static void browsed(Store s, Map<String, Object> user, Map<String, Object> r) {
        s.table("browse").removeIf(v -> user.get("id").equals(v.get("userId")) && r.get("id").equals(v.get("resourceId")));
        s.insert("browse", Map.of("userId", user.get("id"), "resourceId", r.get("id")));
    }

    /** the rows that ResourceBean reads, whose prices are whole yuan: its prices rounded down */
    private static List<Map<String, Object>> wholeYuan(List<Map<String, Object>> rows) {
        for (Map<String, Object> row : rows) {
            for (String price : new String[]{"minPrice", "originalPrice"}) {
                if (row.get(price) != null) {
                    row.put(price, (long) Math.floor(num(row.get(price))));
                }
            }
        }
        return rows;
    }

    /** the rows sorted as the order asks: 3 / 4 price high-low / low-high, 5 / 6 publish time (store ids) old-new / new-old */
    static List<Map<String, Object>> ordered(List<Map<String, Object>> rows, String order) {
        Comparator<Map<String, Object>> by = "3".equals(order) || "4".equals(order)
                ? Comparator.comparingDouble(r -> num(r.get("minPrice")))
                : "5".equals(order) || "6".equals(order) ? Comparator.comparingDouble(r -> num(r.get("id"))) : null;
        if (by != null) {
            rows.sort("3".equals(order) || "6".equals(order) ? by.reversed() : by);
        }
        return rows;
    }

    /** the rows of the buyers' lists for these resources */
    private static List<Map<String, Object>> listRows(Store s, List<Map<String, Object>> resources) {
        List<Map<String, Object>> out = new ArrayList<>();
        resources.forEach(r -> out.add(Resources.listRow(s, r)));
        return out;
    }

    /** the row's "distance" (m) from the lat / lon sent, put where both are known; its kilometres, else null */
    private static Double distance(Map<String, Object> r, Call call) {
        if (r.get("lat") == null || call.param("lat") == null) {
            return null;
        }
        double km = km(r, call);
        r.put("distance", (int) Math.round(km * 1000));
        return km;
    }

    /** kilometres from the lat / lon sent to the row's lat / lon (on a sphere of the earth's radius) */
    private static double km(Map<String, Object> r, Call call) {
        double lat1 = Math.toRadians(num(call.param("lat")));
        double lat2 = Math.toRadians(num(r.get("lat")));
        double cos = Math.sin(lat1) * Math.sin(lat2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.cos(Math.toRadians(num(r.get("lon")) - num(call.param("lon"))));
        return 6371 * Math.acos(Math.min(1, cos));
    }

    /** the rows whose members equal the given values (pairs of member, value; a null value matches all) */
    static List<Map<String, Object>> where(List<Map<String, Object>> rows, String... pairs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            boolean match = true;
            for (int i = 0; i < pairs.length; i += 2) {
                match &= pairs[i + 1] == null || pairs[i + 1].equals(String.valueOf(r.get(pairs[i])));
            }
            if (match) {
                out.add(r);
            }
        }
        return out;
    }

    /** the ids of a list sent or stored as text, e.g. "[3,7]" */
    static List<String> ids(Object v) {
        return Arrays.asList(String.valueOf(v).replaceAll("[\\[\\]\\s]|\\.0\\b", "").split(","));
    }

    static double num(Object v) {
        return v == null || String.valueOf(v).isEmpty() ? 0 : Double.parseDouble(String.valueOf(v));
    }

    /** the sort dictionary: price ranges, positions, orders */
    static Map<String, Object> sortDictionary() {
        Map<String, Object> out = new LinkedHashMap<>();
        List<Object> price = new ArrayList<>();
        String[][] ranges = {{"0", "500"}, {"500", "1000"}, {"1000", "5000"}, {"5000", "20000"}, {"20000", null}};
        for (String[] r : ranges) {
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("lowPrice", r[0]);
            value.put("highPrice", r[1]);
            price.add(option(r[1] == null ? r[0] : r[0] + "-" + r[1], value));
        }
        out.put("price", price);
        out.put("position", Arrays.asList(option("综合排序", ""), option("附近", "1_100_KM"), option("同城", "2_500_KM"),
                option("省内", "3_1000_KM"), option("全国", "4")));
        out.put("order", Arrays.asList(option("预定数量升序", 2), option("预定数量降序", 1), option("销售价格升序", 4),
                option("销售价格降序", 3), option("发布时间升序", 5), option("发布时间降序", 6)));
        return out;
    }

    private static Map<String, Object> option(String key, Object value) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("key", key);
        o.put("value", value);
        o.put("selected", false);
        return o;
    }
}
