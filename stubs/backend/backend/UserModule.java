// Part of the backend stand-in (see Backend): the user area's endpoints: device registration and WeChat
// sign-up (the account screens).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Rows belong to the logged-in user (member "userId"); the user row itself is table "user" (AccountModule). */
public class UserModule implements Module {

    @Override
    public void register(Backend b) {
        Store s = b.store;
        // 账号
        b.post("user/device/add", call -> {
            Map<String, Object> device = new LinkedHashMap<>(call.params);
            return s.insert("device", device).get("id");
        });
        b.post("wx/user/register", call -> {
            String phone = call.required("phone");
            AccountModule.checkCode(s, phone, call.required("vcode"));
            Map<String, Object> user = s.find("user", "phone", phone);
            if (user == null) {
                user = new LinkedHashMap<>();
                user.put("phone", phone);
                user.put("pwd", "");
                user = s.insert("user", user);
            }
            for (String k : new String[]{"openid", "unionId", "nickname", "sex", "country", "province", "city", "headImgUrl"}) {
                user.put(k, call.param(k));
            }
            return AccountModule.login(s, call, user);
        });
    }
}
