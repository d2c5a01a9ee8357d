// Part of the backend stand-in (see Backend): resource detail, seller page, questions and answers, articles,
// food ordering and paying (issues 11 and 12).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "resource" (resourceType, resourceId, title, cover, minPrice, sharePrice, detail = the ResourcesDetail
 * form), "collect" (resourceType, resourceId), "question" (resourceType, resourceId, content, aVos), "food"
 * (resourceId and one ResourceFoodItem category), "seller" (sellerId, sellerShops, resources = the SellerShopResList form), "sellerResource"
 * (sellerId, shopId, resourceType, ...), "article" (shopId, categoryId, title, ...), "articleType" (id, name),
 * "articleCollect" (articleId), "desk" (shopId, resourceId, tableName), "sku" (resourceId, resourceType, ...),
 * "order" (what foodStartOrder sent). dopay answers that the order is not paid: no payment is made here.
 */
class DetailsModule implements Module {

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.get("data/resource/info/*", call -> {
            String[] p = call.path.split("/");
            Map<String, Object> row = find(s, "resource", "resourceType", p[3], "resourceId", p[4]);
            if (row == null) {
                throw new Backend.Fail(Backend.NOT_FOUND, "资源不存在");
            }
            Map<String, Object> detail = new LinkedHashMap<>((Map<String, Object>) row.get("detail"));
            detail.put("collectStatus", find(s, "collect", "resourceType", p[3], "resourceId", p[4]) == null ? "0" : "1");
            return detail;
        });
        b.get("data/resource/info", call -> {
            Map<String, Object> row = find(s, "resource", "resourceType", call.param("resourceType"), "resourceId", call.param("resourceId"));
            if (row == null) {
                throw new Backend.Fail(Backend.NOT_FOUND, "资源不存在");
            }
            return Map.of("title", row.getOrDefault("title", ""), "cover", "");
        });
        // data/resource/recommend/{type}/{sellerId}/{resourceId}: the seller's other resources of the type
        b.get("data/resource/recommend/*", call -> {
            String[] p = call.path.split("/");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : rows(s, "resource", "resourceType", p[3], null, null)) {
                Object detail = r.get("detail");
                Object seller = detail instanceof Map ? ((Map<String, Object>) detail).get("seller") : null;
                if (p.length > 5 && seller instanceof Map && p[4].equals(String.valueOf(((Map<String, Object>) seller).get("sellerId")))
                        && !p[5].equals(String.valueOf(r.get("resourceId")))) {
                    Map<String, Object> line = new LinkedHashMap<>();
                    line.put("resourceId", r.get("resourceId"));
                    line.put("resourceType", p[3]);
                    line.put("resourceTitle", r.get("title"));
                    line.put("cover", r.get("cover"));
                    line.put("minPrice", r.get("minPrice"));
                    out.add(line);
                }
            }
            return out;
        });
        // the commission for sharing the resource (its "sharePrice", a number), null when it has none
        b.post("data/resource/share/min/price", call -> {
            Map<String, Object> row = find(s, "resource", "resourceType", call.param("resourceType"), "resourceId", call.param("resourceId"));
            return row == null ? null : row.get("sharePrice");
        });
        b.post("data/collect/save", call -> {
            String type = call.required("resourceType");
            String id = call.required("resourceId");
            Map<String, Object> row = find(s, "collect", "resourceType", type, "resourceId", id);
            Map<String, Object> out = new LinkedHashMap<>();
            if (row == null) {
                row = new LinkedHashMap<>();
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
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object q : (List<?>) Store.page(rows(s, "question", "resourceType", call.param("resourceType"),
                    "resourceId", call.param("resourceId")), call).get("list")) {
                list.add(question(s, String.valueOf(((Map<?, ?>) q).get("id"))));
            }
            return list;
        });
        b.post("data/discussion/detail", call -> question(s, call.param("questionId")));
        b.post("data/discussion/question/save", call -> {
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("resourceType", call.required("resourceType"));
            q.put("resourceId", call.required("resourceId"));
            q.put("content", checkLength(call.param("content")));
            q.put("createTime", String.valueOf(System.currentTimeMillis()));
            q.put("aVos", new ArrayList<>());
            s.insert("question", q);
            return "提问成功";
        });
        b.post("data/discussion/answer/save", call -> {
            Map<String, Object> q = s.find("question", "id", call.required("questionId"));
            if (q == null) {
                throw new Backend.Fail(Backend.NOT_FOUND, "问题不存在");
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", s.nextId());
            a.put("content", checkLength(call.param("content")));
            a.put("createTime", String.valueOf(System.currentTimeMillis()));
            a.put("likeNum", "0");
            a.put("isLike", 0);
            ((List<Object>) q.get("aVos")).add(a);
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
        b.post("data/seller/index/info", call -> seller(s, call));
        b.post("data/seller/index/resource", call -> seller(s, call).get("resources"));
        b.post("data/seller/index/getNumByAllResource", call -> Map.of("readNum", String.valueOf(b.requests("data/seller/index/info").size())));
        b.post("data/seller/resource/list", call -> Store.page(rows(s, "sellerResource", "sellerId", call.param("sellerId"),
                "resourceType", call.param("resourceType")), call).get("list"));

        // 文章
        b.post("data/article/list/shop", call -> Store.page(rows(s, "article", "shopId", call.param("shopId"), null, null), call));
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
        b.post("resources/food/item/category/all", call -> rows(s, "food", "resourceId", call.required("resourceId"), null, null));
        b.post("seller/resources/food/table/list", call -> rows(s, "desk", "resourceId", call.required("resourceId"), null, null));
        b.post("user/resource/sku/list", call -> rows(s, "sku", "resourceId", call.required("resourceId"), null, null));
        b.post("resources/order/food/save", call -> {
            Map<String, Object> order = new LinkedHashMap<>(call.params);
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
                detail.add(line);
                total = total.add(price.multiply(java.math.BigDecimal.valueOf(quantity)));
            }
            order.put("detail", detail);
            order.put("payPrice", total);
            order.put("orderStatus", 0);
            return Map.of("id", s.insert("order", order).get("id"));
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

    private static Map<String, Object> question(Store s, String id) {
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

    /** a dish of the "food" table by its id */
    private static Map<String, Object> foodItem(Store s, String id) {
        for (Map<String, Object> category : s.table("food")) {
            for (Object o : (List<Object>) category.get("resourcesFoodItemVoList")) {
                Map<String, Object> food = (Map<String, Object>) o;
                if (String.valueOf(food.get("id")).equals(id)) {
                    return food;
                }
            }
        }
        throw new Backend.Fail("菜品不存在: " + id);
    }

    private static Map<String, Object> seller(Store s, Call call) {
        Map<String, Object> seller = find(s, "seller", "sellerId", call.required("sellerId"), null, null);
        if (seller == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "商家不存在");
        }
        return seller;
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
