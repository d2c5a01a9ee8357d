// Part of the backend stand-in (see Backend): the shop area (store, orders, reviews, refunds, rich-text detail).
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.ResEditModule.rows;
import static backend.ResEditModule.text;

/**
 * Tables: "shop" (the store's base info; id = shopId, sellerId, status "0" pending), "resource" (see Resources; the
 * rich-text "detail" is saved into its row), "order" (orderNo, orderStatus: 1 unpaid, 2 paid to deliver, 3 delivered,
 * 4 done, 5 cancelled, 7 to accept, 8 accepted to verify; verificationCode, resourcesType, createTime), "comment"
 * (resourceType, imgs, replyContent), "question" (resourceType, answerContent), "refund" (refundStatus 1 pending,
 * 2 agreed, 3 refused, 4 refunded), "logistics" (id, name), "logisticsTrace" (logisticsCode, context, ftime),
 * "cancelReason" (name, resourceType), "article" (shopId or platform type), "storeOrder" (VIP orders, never paid:
 * DetailsModule's dopay answers unpaid), "file" (uploads, answered with their address). Orders, reviews, refunds and
 * questions belong to a shop ("shopId"): a shop lists and acts on its own only. The store statistics take the
 * balance from WalletModule.
 */
class ShopModule implements Module {

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.post("file/upload", call -> {
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("size", call.body.length());
            return b.baseUrl() + "/files/" + s.insert("file", file).get("id") + ".jpg";
        });
        b.post("seller/resources/detail/update", call -> {
            Map<String, Object> res = Resources.get(s, call.required("resourceId"));
            res.put("detail", call.param("detail"));
            return res;
        });

        // the store, with the count of each kind of its resources and the server's time (the membership's end)
        b.post("data/seller/info", call -> {
            Map<String, Object> shop = s.find("shop", "id", call.required("shopId"));
            if (shop == null) {
                return null;
            }
            Map<String, Object> info = new LinkedHashMap<>(shop);
            info.put("resourceList", Resources.counts(s, (String) shop.get("id")));
            info.put("currentTime", System.currentTimeMillis());
            return info;
        });
        b.post("data/user/update", call -> {
            Map<String, Object> shop = call.param("id") == null ? null : s.find("shop", "id", call.param("id"));
            Map<String, Object> form = new LinkedHashMap<>(call.params);
            form.keySet().removeAll(List.of("expireTime", "currentTime"));   // the membership is the server's, not the form's
            if (shop == null) {
                Map<String, Object> user = AccountModule.loggedInUser(s, call);
                shop = s.insert("shop", form);
                shop.put("status", "0");
                shop.put("sellerId", user != null && user.containsKey("sellerId") ? user.get("sellerId") : String.valueOf(s.nextId()));
                if (user != null) {
                    user.put("sellerId", shop.get("sellerId"));
                    user.put("shopId", shop.get("id"));
                }
            } else {
                shop.putAll(form);
            }
            return shop;
        });
        b.post("data/seller/shop/update/resources", call -> {
            Map<String, Object> shop = s.find("shop", "id", call.required("shopId"));
            if (shop == null) {
                throw new Backend.Fail("店铺不存在");
            }
            shop.put("resources", call.required("resources"));
            return shop;
        });
        b.get("data/seller/allInfo", call -> {
            String shopId = shopOf(s, call);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("awaitDeliveryCount", count(s, "order", r -> ours(r, shopId) && "2".equals(r.get("orderStatus"))));
            Map<String, Object> user = AccountModule.loggedInUser(s, call);
            info.put("balance", user == null ? "0" : WalletModule.balance(s, (String) user.get("id")).toPlainString());
            info.put("dayOrderNum", count(s, "order", r -> ours(r, shopId) && String.valueOf(r.get("createTime")).startsWith(now().substring(0, 10))));
            List<Map<String, Object>> month = rows(s, "order", r -> ours(r, shopId) && String.valueOf(r.get("createTime")).startsWith(now().substring(0, 7)));
            info.put("monthOrderNum", month.size());
            BigDecimal income = BigDecimal.ZERO;
            for (Map<String, Object> order : month) {
                income = order.get("payTime") == null ? income : income.add(new BigDecimal(String.valueOf(order.get("payPrice"))));
            }
            info.put("monthIncome", income.toPlainString());
            // a visit is an opening of the seller page (data/seller/index/info), as getNumByAllResource counts them
            Object sellerId = user == null ? null : user.get("sellerId");
            info.put("dayVisiNum", b.requests("data/seller/index/info").stream()
                    .filter(c -> sellerId != null && String.valueOf(sellerId).equals(c.param("sellerId"))).count());
            info.put("shopUnReplyCount", count(s, "question", r -> ours(r, shopId) && r.get("answerContent") == null));
            return info;
        });
        b.post("data/seller/authc", call -> {
            Map<String, Object> authc = s.insert("authc", call.params);
            authc.put("status", "0");
            return authc;
        });
        b.get("share/price/all", call -> Map.of("originalYearPrice", "398", "currentYearPrice", "298"));
        b.get("data/user/vip/is", call -> {
            // the caller's shop is paid while its expireTime (milliseconds, as a test's own row gives it) is to come
            Map<String, Object> user = AccountModule.loggedInUser(s, call);
            Map<String, Object> shop = user == null ? null : s.find("shop", "id", user.get("shopId"));
            long expire = shop == null || shop.get("expireTime") == null ? 0 : (long) Double.parseDouble(String.valueOf(shop.get("expireTime")));
            long now = System.currentTimeMillis();
            return Map.of("isPay", expire > now ? 1 : 0, "expireTime", expire, "currentTime", now);
        });
        b.post("shop/order/add", call -> {
            // what the app sent (no body: the order is the yearly VIP of the caller's shop) and whose it is
            Map<String, Object> order = new LinkedHashMap<>(call.params);
            Map<String, Object> user = AccountModule.loggedInUser(s, call);
            order.put("userId", user == null ? null : user.get("id"));
            order.put("shopId", user == null ? null : user.get("shopId"));
            order.put("payOrderType", "3");
            order.put("paid", false);
            order = s.insert("storeOrder", order);
            return Map.of("orderId", Integer.parseInt((String) order.get("id")), "payOrderType", order.get("payOrderType"));
        });
        b.post("data/article/list", call -> Store.page(rows(s, "article", r -> r.get("shopId") == null), call).get("list"));

        // orders
        b.post("seller/order/page", call -> {
            String type = call.param("resourceType");
            List<String> states = Arrays.asList(new String[][]{{}, {"1"}, {"2", "7"}, {"3", "8"}, {"4"}}[call.intParam("orderType", 0)]);
            String key = call.param("searchValue");
            String begin = call.param("beginDate");
            String end = call.param("endDate");
            String shopId = shopOf(s, call);
            return Store.page(rows(s, "order", r -> ours(r, shopId) && (type == null || type.isEmpty() || "0".equals(type) || type.equals(r.get("resourcesType")))
                    && (states.isEmpty() || states.contains(r.get("orderStatus")))
                    && (key == null || key.isEmpty() || String.valueOf(r.get("orderNo")).contains(key) || String.valueOf(r.get("resourceName")).contains(key))
                    && (begin == null || begin.isEmpty() || String.valueOf(r.get("createTime")).compareTo(begin) >= 0)
                    && (end == null || end.isEmpty() || String.valueOf(r.get("createTime")).substring(0, 10).compareTo(end) <= 0)), call);
        });
        b.post("seller/order/info", call -> {
            String code = call.param("verifyCode");
            Map<String, Object> order = code == null || code.isEmpty() ? s.find("order", "orderNo", call.param("orderNo"))
                    : s.find("order", "verificationCode", code);
            if (order == null || !ours(order, shopOf(s, call))) {
                throw new Backend.Fail("订单不存在");
            }
            return order;
        });
        b.post("seller/order/take/update", call -> {
            Map<String, Object> order = order(s, call, "7");
            boolean customized = "1".equals(String.valueOf(order.get("isCustomized")).replace(".0", ""));
            order.put("orderStatus", customized ? "4" : "8");
            order.put(customized ? "completeTime" : "acceptTime", now());
            return order;
        });
        b.post("seller/order/cancel", call -> {
            Map<String, Object> order = order(s, call, null);
            if ("4".equals(order.get("orderStatus")) || "5".equals(order.get("orderStatus"))) {
                throw new Backend.Fail("订单不能取消");
            }
            order.put("orderStatus", "5");
            order.put("cancelReason", call.required("cancelReason"));
            order.put("cancelTime", now());
            return order;
        });
        b.post("seller/order/delivery/update", call -> {
            Map<String, Object> order = order(s, call, "2");
            order.put("orderStatus", "3");
            order.put("logisticsCode", call.required("logisticsCode"));
            order.put("logisticsType", call.required("logisticsType"));
            // the company picked (a "logistics" row's id), by its name for the order detail
            Map<String, Object> company = s.find("logistics", "id", call.param("logisticsType"));
            order.put("logisticsName", company == null ? null : company.get("name"));
            order.put("deliveryTime", now());
            return order;
        });
        b.post("seller/order/cav/update", call -> {
            Map<String, Object> order = order(s, call, "8");
            order.put("orderStatus", "4");
            order.put("completeTime", now());
            return order;
        });
        b.post("seller/order/cancel/reason/list", call -> rows(s, "cancelReason", r -> true));
        b.post("logistics/list", call -> rows(s, "logistics", r -> true));
        b.post("logistics/info", call -> rows(s, "logisticsTrace", r -> String.valueOf(r.get("logisticsCode")).equals(call.param("logisticsCode"))));
        b.post("resources/line/travel/people/list", call -> rows(s, "traveller", r -> String.valueOf(r.get("orderId")).equals(call.param("orderId"))));

        // reviews and questions
        b.post("seller/order/eval/page", call -> {
            String type = call.param("resourceType");
            boolean withImages = "2".equals(call.param("evalType"));
            boolean unReplied = "1".equals(call.param("replyStatus"));
            String shopId = shopOf(s, call);
            return Store.page(rows(s, "comment", r -> ours(r, shopId) && ("0".equals(type) || String.valueOf(type).equals(r.get("resourceType")))
                    && (!withImages || r.get("imgs") != null) && (!unReplied || r.get("replyContent") == null)), call);
        });
        b.post("seller/order/eval/save", call -> {
            Map<String, Object> comment = s.find("comment", "id", call.required("evalId"));
            if (comment == null || !ours(comment, shopOf(s, call))) {
                throw new Backend.Fail("评价不存在");
            }
            comment.put("replyContent", call.required("content"));
            return comment;
        });
        b.post("seller/discussion/page", call -> {
            String type = call.param("resourceType");
            String reply = call.param("replyStatus");
            String shopId = shopOf(s, call);
            return Store.page(rows(s, "question", r -> ours(r, shopId) && ("0".equals(type) || String.valueOf(type).equals(r.get("resourceType")))
                    && ("0".equals(reply) || "1".equals(reply) == (r.get("answerContent") == null))), call);
        });
        b.post("seller/discussion/answer/save", call -> {
            Map<String, Object> question = s.find("question", "id", call.required("questionId").replace(".0", ""));
            String shopId = shopOf(s, call);
            if (question == null || !ours(question, shopId)) {
                throw new Backend.Fail("问题不存在");
            }
            question.put("answerContent", call.required("content"));
            // the buyers' Q&A shows it as one of the question's answers, under the shop's name
            Map<String, Object> shop = s.find("shop", "id", shopId);
            Map<String, Object> user = AccountModule.loggedInUser(s, call);
            DetailsModule.answer(s, question, call.param("content"), user == null ? null : user.get("id"),
                    shop == null ? null : shop.get("title"), shop == null ? null : shop.get("logo"));
            return question;
        });

        // refunds
        b.post("seller/order/refund/page", call -> Store.page(rows(s, "refund", r -> ours(r, shopOf(s, call))), call));
        b.post("seller/order/refund/info", call -> refund(s, call, null));
        b.post("seller/order/refund/approved", call -> set(refund(s, call, "1"), "refundStatus", 2));
        b.post("seller/order/refund/received", call -> set(refund(s, call, "2"), "refundStatus", 4));
        b.post("seller/order/refund/status/update", call -> set(refund(s, call, "1"), "refundStatus", 3));
    }

    /** the shop the caller acts for: the shopId sent, else the logged-in user's shop; null for none */
    static String shopOf(Store s, Call call) {
        String sent = call.param("shopId");
        if (sent != null && !sent.isEmpty()) {
            return sent;
        }
        Map<String, Object> user = AccountModule.loggedInUser(s, call);
        return user == null ? null : text(user.get("shopId"));
    }

    /** a row (order, review, refund, question) of that shop */
    static boolean ours(Map<String, Object> row, String shopId) {
        return shopId != null && shopId.equals(text(row.get("shopId")));
    }

    private static int count(Store s, String table, Predicate<Map<String, Object>> keep) {
        return rows(s, table, keep).size();
    }

    /** the order named by orderNo, which must be in the given state (null: any) */
    private static Map<String, Object> order(Store s, Call call, String state) {
        Map<String, Object> order = s.find("order", "orderNo", call.required("orderNo"));
        if (order == null || !ours(order, shopOf(s, call))) {
            throw new Backend.Fail("订单不存在");
        }
        if (state != null && !state.equals(order.get("orderStatus"))) {
            throw new Backend.Fail("订单状态已改变");
        }
        return order;
    }

    /** the refund named by refundId, whose refundStatus must be the given one (null: any) */
    private static Map<String, Object> refund(Store s, Call call, String state) {
        Map<String, Object> refund = s.find("refund", "id", call.required("refundId"));
        if (refund == null || !ours(refund, shopOf(s, call))) {
            throw new Backend.Fail("退款不存在");
        }
        if (state != null && !state.equals(String.valueOf(refund.get("refundStatus")))) {
            throw new Backend.Fail("退款状态已改变");
        }
        return refund;
    }

    private static Map<String, Object> set(Map<String, Object> row, String member, Object value) {
        row.put(member, value);
        return row;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
