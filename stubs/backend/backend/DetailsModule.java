// Part of the backend stand-in (see Backend): resource detail, seller page, questions and answers, articles,
// food ordering and paying.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.ResEditModule.empty;

/**
 * Tables: "resource" (see Resources: what the shops' editors wrote; buyers read the published ones), "shop" (a
 * seller's shops: sellerId, title, address...), "collect" (userId, resourceType, resourceId; type "0" a followed
 * seller, by sellerId), "question" (resourceType, resourceId, shopId, the asker's userId / nickname / headimg, the
 * resource's title / cover, content, aVos: the answers, each with its writer's userId / nickname / headimg; a shop's
 * answer is one of them under the shop's name), "foodCategory" / "foodItem" (the dishes the shop's editor keeps: the
 * buyer's menu), "article" (shopId, categoryId, title, ...), "articleType" (id, name), "articleCollect" (articleId),
 * "desk" (shopId, resourceId, tableName), "sku" (resourceId, resourceType, ...), "order" (a food order: the form sent,
 * its lines, whose it is and which shop's, as ResourcesOrder.Order reads it). dopay answers that the order is not
 * paid: no payment is made here.
 */
class DetailsModule implements Module {

    @Override
    public void register(Backend b) {
        Store s = b.store;
        // the detail (also the shop's preview of a resource not yet approved): each read counts in its readNum, and
        // is kept as the logged-in user's visit
        b.get("data/resource/info/*", call -> {
            String[] p = call.path.split("/");
            Map<String, Object> row = Resources.get(s, p[4]);
            if (!p[3].equals(String.valueOf(row.get("resourceType")))) {
                throw new Backend.Fail(Backend.NOT_FOUND, "资源不存在");
            }
            row.put("readNum", String.valueOf((long) HomeModule.num(row.get("readNum")) + 1));
            Map<String, Object> user = AccountModule.loggedInUser(s, call);
            if (user != null) {
                HomeModule.browsed(s, user, row);
            }
            return Resources.detail(s, row, user, call.param("startTime"), call.param("endTime"));
        });
        b.get("data/resource/info", call -> {
            Map<String, Object> row = Resources.get(s, call.required("resourceId"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("title", row.getOrDefault("title", ""));
            info.put("cover", Resources.cover(row));
            return info;
        });
        // data/resource/recommend/{type}/{sellerId}/{resourceId}: the seller's other resources of the type
        b.get("data/resource/recommend/*", call -> {
            String[] p = call.path.split("/");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : Resources.published(s, p[3])) {
                Map<String, Object> shop = Resources.shop(s, r);
                if (p.length > 5 && shop != null && p[4].equals(String.valueOf(shop.get("sellerId"))) && !p[5].equals(r.get("id"))) {
                    Map<String, Object> line = new LinkedHashMap<>();
                    line.put("resourceId", r.get("id"));
                    line.put("resourceType", p[3]);
                    line.put("resourceTitle", r.get("title"));
                    line.put("cover", Resources.cover(r));
                    line.put("minPrice", Resources.minPrice(s, r));
                    out.add(line);
                }
            }
            return out;
        });
        // the commission for sharing the resource (its "sharePrice", a number), null when it has none
        b.post("data/resource/share/min/price", call -> {
            Map<String, Object> row = s.find("resource", "id", call.param("resourceId"));
            return row == null ? null : row.get("sharePrice");
        });
        // a user's collection of a resource, or (type "0") the following of a seller, named by a shop or its seller
        b.post("data/collect/save", call -> {
            Map<String, Object> user = AccountModule.requireUser(s, call);
            String type = call.required("resourceType");
            String id = call.required("resourceId");
            Map<String, Object> shop = "0".equals(type) ? s.find("shop", "id", id) : null;
            id = shop == null ? id : String.valueOf(shop.get("sellerId"));
            Map<String, Object> row = Resources.collectOf(s, user, type, id);
            Map<String, Object> out = new LinkedHashMap<>();
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("userId", user.get("id"));
                row.put("resourceType", type);
                row.put("resourceId", id);
                out.put("collectId", s.insert("collect", row).get("id"));
                out.put("status", "1");
            } else {
                s.delete("collect", (String) row.get("id"));
                out.put("status", "0");
            }
            return out;
        });
        b.post("weixin/share/resource/info", call -> {
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("title", "分享" + call.param("resourceId"));
            share.put("content", "");
            share.put("url", "http://127.0.0.1/resource/detail/" + call.param("resourceType") + "/" + call.param("resourceId"));
            share.put("logo", "");
            return share;
        });

        // 问答
        b.post("data/discussion/list", call -> {
            List<Object> out = new ArrayList<>();
            for (Object q : (List<?>) Store.page(rows(s, "question", "resourceType", call.param("resourceType"),
                    "resourceId", call.param("resourceId")), call).get("list")) {
                out.add(question(s, ((Map<?, ?>) q).get("id")));
            }
            return out;
        });
        b.post("data/discussion/detail", call -> question(s, call.param("questionId")));
        b.post("data/discussion/question/save", call -> {
            Map<String, Object> user = AccountModule.requireUser(s, call);
            Map<String, Object> res = Resources.get(s, call.required("resourceId"));
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("resourceType", call.required("resourceType"));
            q.put("resourceId", call.required("resourceId"));
            q.put("shopId", res.get("shopId"));
            q.put("title", res.get("title"));
            q.put("cover", Resources.cover(res));
            q.put("userId", user.get("id"));
            q.put("nickname", user.get("nickname"));
            q.put("headimg", user.get("headimg"));
            q.put("content", checkLength(call.param("content")));
            q.put("createTime", String.valueOf(System.currentTimeMillis()));
            q.put("aVos", new ArrayList<>());
            s.insert("question", q);
            return "提问成功";
        });
        b.post("data/discussion/answer/save", call -> {
            Map<String, Object> user = AccountModule.requireUser(s, call);
            Map<String, Object> q = s.find("question", "id", call.required("questionId"));
            if (q == null) {
                throw new Backend.Fail(Backend.NOT_FOUND, "问题不存在");
            }
            answer(s, q, checkLength(call.param("content")), user.get("id"), user.get("nickname"), user.get("headimg"));
            return "回答成功";
        });
        b.post("data/discussion/like/", call -> {
            for (Map<String, Object> q : s.table("question")) {
                for (Object o : (List<Object>) q.get("aVos")) {
                    Map<String, Object> a = (Map<String, Object>) o;
                    if (String.valueOf(a.get("id")).equals(call.param("aId"))) {
                        boolean liked = "1".equals(String.valueOf(a.get("isLike")));
                        a.put("isLike", liked ? 0 : 1);
                        a.put("likeNum", String.valueOf(Integer.parseInt(String.valueOf(a.get("likeNum"))) + (liked ? -1 : 1)));
                        return liked ? "0" : "1";
                    }
                }
            }
            throw new Backend.Fail("回答不存在");
        });

        // 商家
        b.post("data/seller/index/info", call -> Map.of("sellerShops", shops(s, call)));
        b.post("data/seller/index/resource", call -> Resources.sellerSections(s,
                empty(call.param("shopId")) ? (String) shops(s, call).get(0).get("id") : call.param("shopId")));
        b.post("data/seller/index/getNumByAllResource", call -> Map.of("readNum", String.valueOf(b.requests("data/seller/index/info").size())));
        b.post("data/seller/resource/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : Resources.published(s, call.param("resourceType"))) {
                Map<String, Object> shop = Resources.shop(s, r);
                if (shop != null && (empty(call.param("shopId")) ? String.valueOf(shop.get("sellerId")).equals(call.param("sellerId"))
                        : call.param("shopId").equals(shop.get("id")))) {
                    list.add(Resources.listRow(s, r));
                }
            }
            return Store.page(list, call).get("list");
        });

        // 文章
        // a shop's articles; SellerArticle.ListBean reads the article's id as "articleId"
        b.post("data/article/list/shop", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : rows(s, "article", "shopId", call.param("shopId"), null, null)) {
                Map<String, Object> row = new LinkedHashMap<>(a);
                row.put("articleId", a.get("id"));
                list.add(row);
            }
            return Store.page(list, call);
        });
        b.post("data/article/category", call -> s.table("articleType"));
        b.post("seller/article/page", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : s.table("article")) {
                boolean collected = find(s, "articleCollect", "articleId", a.get("id"), null, null) != null;
                if ("3".equals(call.param("type")) && !collected
                        || "2".equals(call.param("type")) && !"0".equals(call.param("categoryId"))
                        && !String.valueOf(a.get("categoryId")).equals(call.param("categoryId"))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>(a);
                row.put("collectStatus", collected ? 1 : 0);
                list.add(row);
            }
            return Store.page(list, call);
        });
        b.post("data/article/save/collect", call -> {
            Map<String, Object> row = find(s, "articleCollect", "articleId", call.required("articleId"), null, null);
            if (row == null) {
                s.insert("articleCollect", Map.of("articleId", call.param("articleId")));
            } else {
                s.delete("articleCollect", (String) row.get("id"));
            }
            return Map.of("status", row == null ? 1 : 0, "num", 0, "tips", row == null ? "收藏成功" : "已取消收藏");
        });
        b.post("data/statistics/praise/save", call -> {
            String id = call.required("resourceId");
            String type = call.param("resourceType");
            Map<String, Object> row = find(s, "praise", "resourceId", id, "resourceType", type);
            if (row == null) {
                Map<String, Object> praise = new LinkedHashMap<>();
                praise.put("resourceId", id);
                praise.put("resourceType", type);
                s.insert("praise", praise);
            } else {
                s.delete("praise", (String) row.get("id"));
            }
            return Map.of("status", row == null ? 1 : 0, "num", rows(s, "praise", "resourceId", id, "resourceType", type).size(),
                    "tips", row == null ? "点赞成功" : "已取消点赞");
        });
        b.post("data/article/info", call -> {
            Map<String, Object> a = s.find("article", "id", call.required("articlesId"));
            if (a == null) {
                throw new Backend.Fail(Backend.NOT_FOUND, "文章不存在");
            }
            return a;
        });

        // 点餐、下单、支付
        // the menu: the restaurant's dish categories (by their sort) with their dishes
        b.post("resources/food/item/category/all", call -> {
            List<Map<String, Object>> menu = new ArrayList<>();
            List<Map<String, Object>> categories = rows(s, "foodCategory", "resourceId", call.required("resourceId"), null, null);
            categories.sort(java.util.Comparator.comparingDouble(c -> HomeModule.num(c.get("sort"))));
            for (Map<String, Object> c : categories) {
                Map<String, Object> category = new LinkedHashMap<>(c);
                category.put("resourcesFoodItemVoList", rows(s, "foodItem", "resourceId", c.get("resourceId"), "foodCategoryId", c.get("id")));
                menu.add(category);
            }
            return menu;
        });
        b.post("seller/resources/food/table/list", call -> rows(s, "desk", "resourceId", call.required("resourceId"), null, null));
        b.post("user/resource/sku/list", call -> rows(s, "sku", "resourceId", call.required("resourceId"), null, null));
        // a food order of the logged-in user, for the restaurant's shop, unpaid
        b.post("resources/order/food/save", call -> {
            Map<String, Object> user = AccountModule.requireUser(s, call);
            Map<String, Object> res = Resources.get(s, call.required("resourceId"));
            Map<String, Object> desk = s.find("desk", "id", call.param("tableId"));
            Map<String, Object> order = new LinkedHashMap<>(call.params);
            int count = 0;
            List<Map<String, Object>> detail = new ArrayList<>();
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (Object o : new com.google.gson.Gson().fromJson(call.required("orderItems"), List.class)) {
                Map<String, Object> item = (Map<String, Object>) o;
                Map<String, Object> food = foodItem(s, String.valueOf(item.get("productId")));
                java.math.BigDecimal price = new java.math.BigDecimal(String.valueOf(food.get("price")));
                int quantity = Integer.parseInt(String.valueOf(item.get("quantity")));
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("productName", food.get("title"));
                line.put("unit", food.get("unit"));
                line.put("price", price);
                line.put("quantity", quantity);
                line.put("amount", price.multiply(java.math.BigDecimal.valueOf(quantity)));
                line.put("productCover", food.get("cover"));
                detail.add(line);
                total = total.add(price.multiply(java.math.BigDecimal.valueOf(quantity)));
                count += quantity;
            }
            order.put("detail", detail);
            order.put("detailVoList", detail);
            order.put("payPrice", total);
            order.put("orderPrice", total);
            order.put("proNum", count);
            order.put("userId", user.get("id"));
            order.put("userName", call.param("contact"));
            order.put("userPhone", call.param("phone"));
            order.put("shopId", res.get("shopId"));
            order.put("resourcesType", "3");
            order.put("resourceName", res.get("title"));
            order.put("title", res.get("title"));
            order.put("tableName", desk == null ? null : desk.get("tableName"));
            order.put("orderStatus", "1");
            order.put("orderType", "1");   // the buyer's badge: unpaid
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            order.put("createTime", now);
            order = s.insert("order", order);
            order.put("orderNo", now.replaceAll("\\D", "") + order.get("id"));
            return Map.of("id", order.get("id"));
        });
        b.post("resources/order/info", call -> {
            Map<String, Object> order = s.find("order", "id", call.required("id"));
            if (order == null) {
                throw new Backend.Fail(Backend.NOT_FOUND, "订单不存在");
            }
            return order;
        });
        b.post("payment/dopay", call -> {
            if (s.find("order", "id", call.required("orderId")) == null && s.find("storeOrder", "id", call.param("orderId")) == null) {
                throw new Backend.Fail(Backend.NOT_FOUND, "订单不存在");
            }
            throw new Backend.Fail("支付未开通，订单未支付");
        });
    }

    private static String checkLength(String content) {
        String c = content == null ? "" : content.trim();
        if (c.length() < 5 || c.length() > 50) {
            throw new Backend.Fail("内容需5到50个字");
        }
        return c;
    }

    /** a question as the list and the detail answer it: {qVo: the question, aVos: its answers} */
    private static Map<String, Object> question(Store s, Object id) {
        Map<String, Object> q = s.find("question", "id", id);
        if (q == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "问题不存在");
        }
        Map<String, Object> qVo = new LinkedHashMap<>(q);
        qVo.remove("aVos");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("qVo", qVo);
        out.put("aVos", q.get("aVos"));
        return out;
    }

    /** an answer added to the question, by its writer */
    static void answer(Store s, Map<String, Object> q, String content, Object userId, Object nickname, Object headimg) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", s.nextId());
        a.put("userId", userId);
        a.put("nickname", nickname);
        a.put("headimg", headimg);
        a.put("content", content);
        a.put("createTime", String.valueOf(System.currentTimeMillis()));
        a.put("likeNum", "0");
        a.put("isLike", 0);
        ((List<Object>) q.computeIfAbsent("aVos", k -> new ArrayList<>())).add(a);
    }

    /** a dish the shop's editor keeps, by its id (the ordering app sends it as a number) */
    private static Map<String, Object> foodItem(Store s, String id) {
        Map<String, Object> food = s.find("foodItem", "id", id.replaceAll("\\.0$", ""));
        if (food == null) {
            throw new Backend.Fail("菜品不存在: " + id);
        }
        return food;
    }

    /** the shops of the seller asked for, else a 404 answer */
    private static List<Map<String, Object>> shops(Store s, Call call) {
        List<Map<String, Object>> shops = rows(s, "shop", "sellerId", call.required("sellerId"), null, null);
        if (shops.isEmpty()) {
            throw new Backend.Fail(Backend.NOT_FOUND, "商家不存在");
        }
        return shops;
    }

    /** the rows whose members equal the values given (a null member or value is not compared) */
    private static List<Map<String, Object>> rows(Store s, String table, String m1, Object v1, String m2, Object v2) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : s.table(table)) {
            if (matches(r, m1, v1) && matches(r, m2, v2)) {
                out.add(r);
            }
        }
        return out;
    }

    private static Map<String, Object> find(Store s, String table, String m1, Object v1, String m2, Object v2) {
        List<Map<String, Object>> list = rows(s, table, m1, v1, m2, v2);
        return list.isEmpty() ? null : list.get(0);
    }

    private static boolean matches(Map<String, Object> r, String member, Object value) {
        return member == null || value == null || String.valueOf(value).equals(String.valueOf(r.get(member)));
    }
}
