// Part of the backend stand-in (see Backend): the wallet (balance, income, billing, bank cards, withdrawals)
// and the user's own lists (my reviews, questions, answers and collections).
package backend;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.ResEditModule.rows;

/**
 * Tables (rows of the logged-in user carry "userId"): "finance" (income, incomeType 0 income / 1 expense,
 * remark, createTime in millis; the balance is their sum), "bank" (the banks to choose: id, name, logo),
 * "bankCard" (the cards the user added), "withdraw" (the applications: status 0 applying, 1 done, 2 failed,
 * 3 refused; each also books an expense in "finance", so the balance drops), "comment" (reviews), "question"
 * (questions with their answers "aVos"; an answer carries its own userId) and "collect" (userId, resourceType,
 * resourceId; type "0" is a followed seller, by sellerId): the lists show the resource or the seller's shop it
 * points at.
 */
class WalletModule implements Module {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    @Override
    public void register(Backend b) {
        Store s = b.store;
        // 钱包
        b.get("finance/balance", call -> Map.of("balance", balance(s, userId(s, call)).toPlainString()));
        b.post("finance/income/amount", call -> {
            String uid = userId(s, call);
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            long now = System.currentTimeMillis();
            List<Map<String, Object>> out = new ArrayList<>();
            for (int period : new int[]{0, 7, 30}) {
                long from = period == 0 ? today.getTimeInMillis() : now - period * 86400000L;
                BigDecimal sum = BigDecimal.ZERO;
                for (Map<String, Object> r : rows(s, "finance", r -> uid.equals(text(r.get("userId"))) && "0".equals(text(r.get("incomeType"))))) {
                    if (millis(r.get("createTime")) >= from) {
                        sum = sum.add(new BigDecimal(text(r.get("income"))));
                    }
                }
                out.add(Map.of("financeIncomePeriod", period, "amount", sum.setScale(2).toPlainString()));
            }
            return out;
        });
        b.post("finance/page", call -> {
            String uid = userId(s, call);
            long from = day(call.required("startTime"));
            long to = day(call.required("endTime")) + 86400000L;
            List<Map<String, Object>> list = rows(s, "finance", r -> uid.equals(text(r.get("userId")))
                    && millis(r.get("createTime")) >= from && millis(r.get("createTime")) < to);
            Collections.reverse(list);
            return Store.page(list, call);
        });
        b.post("common/bank/list", call -> s.table("bank"));
        b.post("finance/bank/add", call -> {
            Map<String, Object> user = AccountModule.requireUser(s, call);
            Map<String, Object> bank = s.find("bank", "id", call.required("bankId"));
            if (bank == null) {
                throw new Backend.Fail("银行不存在");
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("userId", user.get("id"));
            card.put("bankId", bank.get("id"));
            card.put("bankName", bank.get("name"));
            card.put("bankLogo", bank.get("logo"));
            card.put("bankCard", call.required("bankCard"));
            card.put("bankAccount", call.required("bankAccount"));
            for (String k : new String[]{"bankNameSub", "province", "city", "town"}) {
                card.put(k, call.required(k));
            }
            card.put("mobile", user.get("phone"));
            s.insert("bankCard", card);
            return null;
        });
        b.get("finance/bank/list", call -> {
            String uid = userId(s, call);
            return rows(s, "bankCard", r -> uid.equals(text(r.get("userId"))));
        });
        b.post("finance/apply/add", call -> {
            String uid = userId(s, call);
            Map<String, Object> card = s.find("bankCard", "id", call.required("bankId"));
            if (card == null || !uid.equals(text(card.get("userId")))) {
                throw new Backend.Fail("请选择银行卡");
            }
            BigDecimal income = new BigDecimal(call.required("income"));
            if (income.signum() <= 0) {
                throw new Backend.Fail("提现金额不正确");
            }
            if (income.compareTo(balance(s, uid)) > 0) {
                throw new Backend.Fail("余额不足");
            }
            Map<String, Object> apply = new LinkedHashMap<>();
            apply.put("userId", uid);
            apply.put("bankName", card.get("bankName"));
            apply.put("bankCard", card.get("bankCard"));
            apply.put("bankAccount", card.get("bankAccount"));
            apply.put("income", income.toPlainString());
            apply.put("status", 0);
            apply.put("createTime", new SimpleDateFormat(TIME).format(new Date()));
            apply.put("remark", "");
            Map<String, Object> expense = new LinkedHashMap<>();
            expense.put("userId", uid);
            expense.put("income", income.toPlainString());
            expense.put("incomeType", 1);
            expense.put("remark", "提现");
            expense.put("createTime", System.currentTimeMillis());
            s.insert("finance", expense);
            return s.insert("withdraw", apply).get("id");
        });
        b.get("finance/apply/list", call -> {
            String uid = userId(s, call);
            List<Map<String, Object>> list = rows(s, "withdraw", r -> uid.equals(text(r.get("userId"))));
            Collections.reverse(list);
            return Store.page(list, call);
        });
        b.post("finance/apply/info", call -> {
            Map<String, Object> apply = s.find("withdraw", "id", call.required("id"));
            if (apply == null || !userId(s, call).equals(text(apply.get("userId")))) {
                throw new Backend.Fail(Backend.NOT_FOUND, "提现申请不存在");
            }
            return apply;
        });

        // 我的评价、提问、回答
        b.post("resource/order/eval/page/user", call -> {
            String uid = userId(s, call);
            return Store.page(rows(s, "comment", r -> uid.equals(text(r.get("userId")))), call);
        });
        b.post("data/discussion/question/page", call -> {
            String uid = userId(s, call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> q : rows(s, "question", r -> uid.equals(text(r.get("userId"))))) {
                Map<String, Object> qVo = new LinkedHashMap<>(q);
                qVo.remove("aVos");
                qVo.put("createTime", String.valueOf(millis(q.get("createTime"))));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("qVo", qVo);
                row.put("aVos", q.get("aVos") == null ? new ArrayList<>() : q.get("aVos"));
                list.add(row);
            }
            return Store.page(list, call);
        });
        b.post("data/discussion/answer/page", call -> {
            String uid = userId(s, call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> q : s.table("question")) {
                for (Object o : q.get("aVos") == null ? List.of() : (List<Object>) q.get("aVos")) {
                    Map<String, Object> a = (Map<String, Object>) o;
                    if (uid.equals(text(a.get("userId")))) {
                        Map<String, Object> row = new LinkedHashMap<>(a);
                        row.put("createTime", String.valueOf(millis(a.get("createTime"))));
                        row.put("questionContent", q.get("content"));
                        row.put("resourceId", q.get("resourceId"));
                        row.put("resourceType", q.get("resourceType"));
                        row.put("resourceName", q.get("title"));
                        row.put("resourceCover", q.get("cover"));
                        list.add(row);
                    }
                }
            }
            return Store.page(list, call);
        });

        // 我的收藏 (资源 / 关注的商家)
        b.get("data/user/collect/res/list", call -> {
            String uid = userId(s, call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : rows(s, "collect", r -> uid.equals(text(r.get("userId"))) && !"0".equals(text(r.get("resourceType"))))) {
                Map<String, Object> res = s.find("resource", "id", text(c.get("resourceId")));
                Map<String, Object> row = res == null ? new LinkedHashMap<>() : Resources.listRow(s, res);
                row.put("star", (int) Math.round(HomeModule.num(row.get("score"))));
                row.put("id", c.get("id"));
                row.put("collectionId", c.get("id"));
                row.put("type", c.get("resourceType"));
                row.put("resId", c.get("resourceId"));
                list.add(row);
            }
            return Store.page(list, call).get("list");
        });
        b.get("data/user/collect/user/list", call -> {
            String uid = userId(s, call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : rows(s, "collect", r -> uid.equals(text(r.get("userId"))) && "0".equals(text(r.get("resourceType"))))) {
                Map<String, Object> shop = s.find("shop", "sellerId", text(c.get("resourceId")));
                Map<String, Object> row = shop == null ? new LinkedHashMap<>() : Resources.flat(shop);
                row.put("cover", shop == null ? null : shop.get("logo"));
                row.put("shopId", shop == null ? null : shop.get("id"));
                row.put("resources", shop == null ? new ArrayList<>() : Resources.typeNames(s, shop));
                row.put("id", c.get("id"));
                row.put("collectionId", c.get("id"));
                row.put("sellerId", c.get("resourceId"));
                row.put("collectStatus", "1");
                list.add(row);
            }
            return Store.page(list, call).get("list");
        });
    }

    private static String userId(Store s, Call call) {
        return text(AccountModule.requireUser(s, call).get("id"));
    }

    /** incomes minus expenses of the user's "finance" rows */
    static BigDecimal balance(Store s, String uid) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (Map<String, Object> r : rows(s, "finance", r -> uid.equals(text(r.get("userId"))))) {
            BigDecimal v = new BigDecimal(text(r.get("income")));
            sum = "0".equals(text(r.get("incomeType"))) ? sum.add(v) : sum.subtract(v);
        }
        return sum;
    }

    /** a value as text; whole numbers without ".0" (as Gson reads JSON numbers) */
    private static String text(Object v) {
        if (v instanceof Number && ((Number) v).doubleValue() == ((Number) v).longValue()) {
            return String.valueOf(((Number) v).longValue());
        }
        return v == null ? null : String.valueOf(v);
    }

    /** a time as millis: a number, or text in millis or "yyyy-MM-dd HH:mm:ss" */
    private static long millis(Object v) {
        String t = text(v);
        if (t == null) {
            return 0;
        }
        if (t.matches("\\d+")) {
            return Long.parseLong(t);
        }
        try {
            return new SimpleDateFormat(TIME).parse(t).getTime();
        } catch (ParseException e) {
            throw new Backend.Fail("时间格式不正确: " + t);
        }
    }

    private static long day(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            throw new Backend.Fail("日期格式不正确: " + date);
        }
    }
}
