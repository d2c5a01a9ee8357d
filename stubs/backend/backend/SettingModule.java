// Part of the backend stand-in (see Backend): the settings screens (profile fields, phone change, log out)
// and the shipping addresses.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Profile fields are members of the user row (AccountModule); addresses are rows of table "address" with "userId". */
public class SettingModule implements Module {

    @Override
    public void register(Backend b) {
        Store s = b.store;
        // 个人信息: each call sends the fields it changes as query parameters
        b.get("data/user/update/info", call -> {
            AccountModule.requireUser(s, call).putAll(call.params);
            return null;
        });
        b.post("data/user/update/img", call -> {
            AccountModule.requireUser(s, call).put("headimg", call.required("headImg"));
            return null;
        });
        b.post("user/phone/bind", call -> AccountModule.loginBean(bindPhone(s, call, "vcode")));
        b.get("data/user/update/phone", call -> {
            bindPhone(s, call, "smsCode");
            return null;
        });
        b.post("data/user/logout", call -> {
            s.session(call.token()).remove("userId");
            return null;
        });
        // 收货地址
        b.get("data/address/receiver/list", call -> {
            List<Map<String, Object>> mine = addresses(s, AccountModule.requireUser(s, call));
            int limit = call.intParam("limit", 20);
            int from = Math.min(mine.size(), (call.intParam("page", 1) - 1) * limit);
            return new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + limit)));
        });
        b.post("data/address/receiver/edit", call -> {
            Map<String, Object> user = AccountModule.requireUser(s, call);
            call.required("name");
            call.required("mobile");
            call.required("address");
            String id = call.param("id");
            if (id == null || id.isEmpty()) {
                Map<String, Object> row = new LinkedHashMap<>(call.params);
                row.remove("id");
                row.put("userId", user.get("id"));
                row.put("defaultType", addresses(s, user).isEmpty() ? "1" : "0");
                s.insert("address", row);
            } else {
                Map<String, Object> row = own(s, user, id);
                for (String k : new String[]{"name", "mobile", "province", "city", "town", "address", "zip"}) {
                    row.put(k, call.param(k));
                }
            }
            return null;
        });
        b.post("data/address/receiver/del", call -> {
            Map<String, Object> user = AccountModule.requireUser(s, call);
            s.table("address").remove(own(s, user, idOf(call)));
            return null;
        });
        b.post("data/address/receiver/set/default", call -> {
            Map<String, Object> user = AccountModule.requireUser(s, call);
            Map<String, Object> row = own(s, user, idOf(call));
            for (Map<String, Object> r : addresses(s, user)) {
                r.put("defaultType", r == row ? "1" : "0");
            }
            return null;
        });
    }

    /** the caller's phone set to the one sent, once the code sent under codeParam is the one sent to it */
    private static Map<String, Object> bindPhone(Store s, Call call, String codeParam) {
        Map<String, Object> user = AccountModule.requireUser(s, call);
        String phone = call.required("phone");
        AccountModule.checkCode(s, phone, call.param(codeParam));
        Map<String, Object> other = s.find("user", "phone", phone);
        if (other != null && other != user) {
            throw new Backend.Fail("该手机号已被绑定");
        }
        user.put("phone", phone);
        return user;
    }

    /** the id of an idForm body (a JSON number) as the store's text id */
    private static String idOf(Call call) {
        call.required("id");
        return String.valueOf(call.intParam("id", 0));
    }

    private static List<Map<String, Object>> addresses(Store s, Map<String, Object> user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> r : s.table("address")) {
            if (String.valueOf(user.get("id")).equals(String.valueOf(r.get("userId")))) {
                mine.add(r);
            }
        }
        return mine;
    }

    private static Map<String, Object> own(Store s, Map<String, Object> user, String id) {
        for (Map<String, Object> r : addresses(s, user)) {
            if (id.equals(r.get("id"))) {
                return r;
            }
        }
        throw new Backend.Fail(Backend.NOT_FOUND, "地址不存在");
    }
}
