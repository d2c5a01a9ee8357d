// Part of the backend stand-in (see Backend): the one record of each resource, as the shop's editors write it and
// the buyers' lists, detail, seller page, orders and collections read it.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.ResEditModule.eq;
import static backend.ResEditModule.numbers;
import static backend.ResEditModule.rows;
import static backend.ResEditModule.text;

/**
 * A resource is a row of table "resource" (id = resourceId, shopId, resourceType, the editors' form members, img a
 * JSON array of addresses, detail the rich text, applyStatus "1" once the platform approved it, hide "1" when taken
 * off sale). Its shop is a row of "shop" (sellerId). Prices come from what the editors keep beside it: rooms, tickets,
 * dishes, line dates, SKUs.
 */
final class Resources {

    /** the detail member of each type's resource (ResourcesDetail) */
    private static final Map<String, String> DETAIL_MEMBER = Map.of("1", "resourcesHotel", "2", "resourcesSports",
            "3", "resourcesFood", "4", "resourcesLine", "5", "resourcesPre", "6", "resourcesTransport", "7", "activityHoliday");
    /** the section of each type on the seller page (SellerShopResList) */
    private static final Map<String, String> SELLER_SECTION = Map.of("1", "hotels", "2", "spots", "3", "foods",
            "4", "lines", "5", "specials", "6", "transports", "7", "activities");
    /** the app's names of the types (strings_res.xml), in its order */
    private static final String[][] TYPE_NAMES = {{"1", "酒店"}, {"2", "景点"}, {"3", "美食"}, {"4", "线路"}, {"5", "特产"},
            {"6", "交通服务"}, {"106", "文创作品"}};

    private Resources() {
    }

    /** approved by the platform and not taken off sale: what buyers see */
    static boolean published(Map<String, Object> r) {
        return "1".equals(text(r.get("applyStatus"))) && !"1".equals(text(r.get("hide")));
    }

    /** the published resources of a type (all types for null) */
    static List<Map<String, Object>> published(Store s, String type) {
        return rows(s, "resource", r -> published(r) && (type == null || type.equals(text(r.get("resourceType")))));
    }

    /** the resource, else a 404 answer */
    static Map<String, Object> get(Store s, Object id) {
        Map<String, Object> r = s.find("resource", "id", text(id));
        if (r == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "资源不存在");
        }
        return r;
    }

    /** the shop a resource (or anything with a shopId) belongs to, or null */
    static Map<String, Object> shop(Store s, Map<String, Object> row) {
        return s.find("shop", "id", text(row.get("shopId")));
    }

    /** the label ids chosen for it (hotels, spots and food keep "labels", the others "lables") */
    static List<String> labelIds(Map<String, Object> r) {
        return numbers(r.containsKey("labels") ? r.get("labels") : r.get("lables"));
    }

    /** the label rows of the ids chosen for it */
    private static List<Map<String, Object>> labels(Store s, Map<String, Object> r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : labelIds(r)) {
            Map<String, Object> label = s.find("label", "id", id);
            if (label != null) {
                out.add(label);
            }
        }
        return out;
    }

    /** the first picture of its "img" (a JSON array text or list), else its "cover" */
    static Object cover(Map<String, Object> r) {
        List<String> imgs = pictures(r.get("img"));
        return imgs.isEmpty() ? r.get("cover") : imgs.get(0);
    }

    private static List<String> pictures(Object img) {
        List<String> out = new ArrayList<>();
        if (img instanceof List) {
            ((List<?>) img).forEach(o -> out.add(String.valueOf(o)));
        } else if (img != null) {
            for (String part : String.valueOf(img).split("\"")) {
                if (part.contains("/")) {
                    out.add(part);
                }
            }
        }
        return out;
    }

    /** the lowest price a buyer pays: the rooms', tickets', dishes', line dates' or SKUs' lowest, else its own */
    static Object minPrice(Store s, Map<String, Object> r) {
        String id = text(r.get("id"));
        String type = text(r.get("resourceType"));
        Double low = null;
        List<Map<String, Object>> prices = "1".equals(type) ? priced(s, "room", id, "roomPrice", "roomId")
                : "2".equals(type) ? priced(s, "ticket", id, "ticketPrice", "spotItemId")
                : "3".equals(type) ? rows(s, "foodItem", f -> eq(f, "resourceId", id))
                : "4".equals(type) ? rows(s, "linePrice", p -> eq(p, "lineId", id))
                : "5".equals(type) ? rows(s, "sku", k -> eq(k, "resourceId", id)) : List.of();
        for (Map<String, Object> p : prices) {
            Object v = p.containsKey("auitPrice") ? p.get("auitPrice") : p.get("price");
            if (v != null && !String.valueOf(v).isEmpty()) {
                low = low == null ? HomeModule.num(v) : Math.min(low, HomeModule.num(v));
            }
        }
        Object own = r.get("minPrice") != null ? r.get("minPrice") : "6".equals(type) ? r.get("originalPrice") : r.get("price");
        return low == null ? own : text(low);
    }

    /** the day prices of the rooms / tickets of a resource */
    private static List<Map<String, Object>> priced(Store s, String items, String id, String prices, String owner) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : rows(s, items, i -> eq(i, "resourceId", id))) {
            out.addAll(rows(s, prices, p -> eq(p, owner, text(item.get("id")))));
        }
        return out;
    }

    /** its reviews (table "comment": resourceType, resourceId, star) */
    private static List<Map<String, Object>> reviews(Store s, Map<String, Object> r) {
        return rows(s, "comment", c -> eq(c, "resourceType", text(r.get("resourceType"))) && eq(c, "resourceId", text(r.get("id"))));
    }

    /** the average of the reviews' stars to one decimal ("3.7"), null where there are none */
    private static String score(List<Map<String, Object>> reviews) {
        double sum = 0;
        for (Map<String, Object> c : reviews) {
            sum += HomeModule.num(c.get("star"));
        }
        return reviews.isEmpty() ? null : BigDecimal.valueOf(sum / reviews.size()).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /** the share of the reviews of 4 stars or more, as a fraction ("0.6667"), null where there are none */
    private static String percentScore(List<Map<String, Object>> reviews) {
        long good = reviews.stream().filter(c -> HomeModule.num(c.get("star")) >= 4).count();
        return reviews.isEmpty() ? null : BigDecimal.valueOf(good).divide(BigDecimal.valueOf(reviews.size()), 4, RoundingMode.HALF_UP).toPlainString();
    }

    /** a row of the buyers' lists (ResourceBean and the home feed's beans): title, cover, price, score, label names */
    static Map<String, Object> listRow(Store s, Map<String, Object> r) {
        Map<String, Object> row = flat(r);
        row.put("resourceId", r.get("id"));
        row.putIfAbsent("title", r.get("name"));
        row.put("cover", cover(r));
        row.put("minPrice", minPrice(s, r));
        List<Map<String, Object>> reviews = reviews(s, r);
        String score = score(reviews);
        row.put("score", score == null ? "0" : score);
        row.put("commentNum", String.valueOf(reviews.size()));
        List<String> names = new ArrayList<>();
        labels(s, r).forEach(label -> names.add(String.valueOf(label.get("lableName"))));
        row.put("lables", names);
        row.put("labelIds", labelIds(r));
        return row;
    }

    /** the members that are plain values (the beans read lists and objects only where they are built here) */
    static Map<String, Object> flat(Map<String, Object> r) {
        Map<String, Object> out = new LinkedHashMap<>();
        r.forEach((k, v) -> {
            if (!(v instanceof Map) && !(v instanceof List)) {
                out.put(k, v);
            }
        });
        return out;
    }

    /**
     * the ResourcesDetail form: the resource under its type's member with its rooms (bookable for the stay from
     * startTime to endTime or not) / tickets / dates, labels, seller
     */
    static Map<String, Object> detail(Store s, Map<String, Object> r, Map<String, Object> user, String startTime, String endTime) {
        String id = text(r.get("id"));
        String type = text(r.get("resourceType"));
        Map<String, Object> res = flat(r);
        res.put("cover", cover(r));
        res.put("minPrice", minPrice(s, r));
        Map<String, Object> detail = new LinkedHashMap<>();
        if ("1".equals(type)) {
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> room : rows(s, "room", i -> eq(i, "resourceId", id))) {
                Map<String, Object> vo = flat(room);
                vo.put("cover", cover(room));
                List<Map<String, Object>> prices = rows(s, "roomPrice", p -> eq(p, "roomId", text(room.get("id"))));
                vo.put("prices", prices);
                vo.put("roomIsBuy", bookable(prices, startTime, endTime) ? 1 : 0);
                rooms.add(vo);
            }
            detail.put("hotelRooms", rooms);
        } else if ("2".equals(type)) {
            List<Map<String, Object>> tickets = new ArrayList<>();
            for (Map<String, Object> ticket : rows(s, "ticket", i -> eq(i, "resourceId", id))) {
                Map<String, Object> vo = flat(ticket);
                List<Map<String, Object>> prices = rows(s, "ticketPrice", p -> eq(p, "spotItemId", text(ticket.get("id"))));
                vo.put("prices", prices);
                vo.putIfAbsent("price", prices.isEmpty() ? null : prices.get(0).get("price"));
                tickets.add(vo);
            }
            detail.put("resourcesSpotItems", tickets);
        } else if ("4".equals(type)) {
            res.put("prices", rows(s, "linePrice", p -> eq(p, "lineId", id)));
        }
        if (DETAIL_MEMBER.containsKey(type)) {
            detail.put(DETAIL_MEMBER.get(type), res);
        }
        List<Map<String, Object>> labels = new ArrayList<>();
        labels(s, r).forEach(label -> labels.add(Map.of("lableId", label.get("id"), "lableName", label.get("lableName"))));
        detail.put("label", labels);
        detail.put("shopId", r.get("shopId"));
        List<Map<String, Object>> reviews = reviews(s, r);
        detail.put("score", score(reviews));
        detail.put("percentScore", percentScore(reviews));
        Map<String, Object> collect = collectOf(s, user, type, id);
        detail.put("collectStatus", collect == null ? "0" : "1");
        detail.put("collectId", collect == null ? null : collect.get("id"));
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("collectionNum", String.valueOf(rows(s, "collect", c -> eq(c, "resourceType", type) && eq(c, "resourceId", id)).size()));
        stats.put("commentNum", String.valueOf(reviews.size()));
        stats.put("readNum", text(r.getOrDefault("readNum", "0")));
        stats.put("collectId", collect == null ? null : collect.get("id"));
        stats.put("collection", collect != null);
        detail.put("statisticsVo", stats);
        detail.put("seller", seller(s, shop(s, r)));
        return detail;
    }

    /** whether a room's day prices leave rooms (sum) on each night of the stay: its first day up to its last, excluded */
    private static boolean bookable(List<Map<String, Object>> prices, String startTime, String endTime) {
        if (startTime == null || endTime == null) {
            return false;
        }
        LocalDate night = LocalDate.parse(startTime);
        LocalDate last = LocalDate.parse(endTime);
        do {
            String day = night.toString();
            if (prices.stream().noneMatch(p -> day.equals(text(p.get("onDate"))) && HomeModule.num(p.get("sum")) > 0)) {
                return false;
            }
            night = night.plusDays(1);
        } while (night.isBefore(last));
        return true;
    }

    /** the user's collect row of a resource (type "0": a seller), or null */
    static Map<String, Object> collectOf(Store s, Map<String, Object> user, String type, String id) {
        if (user == null) {
            return null;
        }
        List<Map<String, Object>> mine = rows(s, "collect", c -> eq(c, "userId", text(user.get("id")))
                && eq(c, "resourceType", type) && eq(c, "resourceId", id));
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** ResourcesDetail.Seller of a shop: its seller, the shop and the names of the types it sells */
    static Map<String, Object> seller(Store s, Map<String, Object> shop) {
        Map<String, Object> seller = new LinkedHashMap<>();
        seller.put("sellerId", shop == null ? null : shop.get("sellerId"));
        seller.put("sellerShop", shop == null ? null : flat(shop));
        seller.put("nickname", shop == null ? null : shop.get("name"));
        seller.put("headimg", shop == null ? null : shop.get("logo"));
        seller.put("resourceTypeNames", shop == null ? List.of() : typeNames(s, shop));
        return seller;
    }

    /** the names of the types of the shop's published resources */
    static List<String> typeNames(Store s, Map<String, Object> shop) {
        List<String> names = new ArrayList<>();
        for (String[] t : TYPE_NAMES) {
            if (!rows(s, "resource", r -> published(r) && eq(r, "shopId", text(shop.get("id"))) && eq(r, "resourceType", t[0])).isEmpty()) {
                names.add(t[1]);
            }
        }
        return names;
    }

    /** the seller page's sections (SellerShopResList): the shop's published resources by type */
    static Map<String, Object> sellerSections(Store s, String shopId) {
        Map<String, Object> out = new LinkedHashMap<>();
        SELLER_SECTION.values().forEach(section -> out.put(section, new ArrayList<>()));
        for (Map<String, Object> r : rows(s, "resource", r -> published(r) && eq(r, "shopId", shopId))) {
            String section = SELLER_SECTION.get(text(r.get("resourceType")));
            if (section != null) {
                ((List<Object>) out.get(section)).add(listRow(s, r));
            }
        }
        return out;
    }

    /** the shop's count of resources of each kind (UserStoreBaseInfo.ResourceListCreateVo), as text */
    static Map<String, Object> counts(Store s, String shopId) {
        Map<String, Object> out = new LinkedHashMap<>();
        String[][] kinds = {{"hotel", "1"}, {"spot", "2"}, {"food", "3"}, {"line", "4"}, {"pre", "5"}, {"transport", "6"}};
        for (String[] k : kinds) {
            out.put(k[0], String.valueOf(rows(s, "resource", r -> eq(r, "shopId", shopId) && eq(r, "resourceType", k[1])).size()));
        }
        return out;
    }
}
