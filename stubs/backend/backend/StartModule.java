// Part of the backend stand-in (see Backend): the update check and the "Me" tab's badges.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Versions are rows of table "appVersion" (versionType, versionCode, versionNumber, appDownloadUrl, updateLog,
 * isForce) that a test puts in; the update check answers the highest versionCode of the type asked for.
 * Orders are rows of table "order" (userId, orderType 1 unpaid / 2 waiting for the seller / 3 ongoing, refund
 * "1" when a refund is asked): the badges count the logged-in user's rows, and so do the red dots: rows with
 * that userId of "customEval" and "customOrder" (the H5 travel steward's, put in by a test) and of "question".
 */
class StartModule implements Module {

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.post("version/getNewAppVersion", call -> {
            String type = call.required("versionType");
            Map<String, Object> newest = null;
            for (Map<String, Object> row : s.table("appVersion")) {
                if (type.equals(String.valueOf(row.get("versionType")))
                        && (newest == null || code(row) > code(newest))) {
                    newest = row;
                }
            }
            if (newest == null) {
                throw new Backend.Fail("暂无版本信息");
            }
            return newest;
        });
        b.post("user/badge/info", call -> {
            Map<String, Object> user = AccountModule.requireUser(s, call);
            int[] byType = new int[4];
            int refunds = 0;
            for (Map<String, Object> order : s.table("order")) {
                if (String.valueOf(user.get("id")).equals(String.valueOf(order.get("userId")))) {
                    int type = (int) Double.parseDouble(String.valueOf(order.get("orderType")));
                    if (type >= 1 && type <= 3) {
                        byType[type]++;
                    }
                    if ("1".equals(String.valueOf(order.get("refund")))) {
                        refunds++;
                    }
                }
            }
            Map<String, Object> badge = new LinkedHashMap<>();
            badge.put("unPayCount", byType[1]);
            badge.put("noHandleCount", byType[2]);
            badge.put("progressCount", byType[3]);
            badge.put("refundCount", refunds);
            badge.put("customEvalCount", mine(s, user, "customEval"));
            badge.put("questionsCount", mine(s, user, "question"));
            badge.put("customOrderCount", mine(s, user, "customOrder"));
            return badge;
        });
    }

    private static int mine(Store s, Map<String, Object> user, String table) {
        int n = 0;
        for (Map<String, Object> row : s.table(table)) {
            if (String.valueOf(user.get("id")).equals(String.valueOf(row.get("userId")))) {
                n++;
            }
        }
        return n;
    }

    private static double code(Map<String, Object> row) {
        return Double.parseDouble(String.valueOf(row.get("versionCode")));
    }
}
