// Part of the backend stand-in (see Backend): the api token, SMS codes, registration, login and user info.
package backend;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Users are rows of table "user" (userId = row id, phone, pwd as the app's MD5, nickname); a login binds
 * the user to the token's session. Other modules find the caller with {@link #loggedInUser}/{@link #requireUser}.
 */
public class AccountModule implements Module {

    @Override
    public void register(Backend b) {
        Store s = b.store;
        b.get("token/get", call -> {
            call.required("appid");
            call.required("secret");
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("token", s.newToken());
            token.put("expire_time", 7200);
            return token;
        });
        Backend.Route sendCode = call -> {
            // 4 digits: the app's code entry (VerificationCodeView) takes four
            String code = String.format("%04d", (int) (Math.random() * 10000));
            s.putSmsCode(call.required("phone"), code);
            return null;
        };
        b.post("sms/vcode", sendCode);
        b.post("data/user/sms/vcode", sendCode);
        b.post("sms/verify", call -> codeMatches(s, call.param("phone"), call.param("smscode")));
        b.post("register", call -> {
            String phone = call.required("phone");
            checkCode(s, phone, call.param("vcode"));
            if (s.find("user", "phone", phone) != null) {
                throw new Backend.Fail("该手机号已注册");
            }
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("phone", phone);
            user.put("pwd", call.required("pwd"));
            user.put("nickname", phone);
            user.put("recommendCode", call.param("recommendCode"));
            return login(s, call, s.insert("user", user));
        });
        b.post("repwd", call -> {
            String phone = call.required("phone");
            checkCode(s, phone, call.param("vcode"));
            Map<String, Object> user = s.find("user", "phone", phone);
            if (user == null) {
                throw new Backend.Fail("该手机号未注册");
            }
            user.put("pwd", call.required("pwd"));
            return null;
        });
        b.post("pwd/login", call -> {
            Map<String, Object> user = s.find("user", "phone", call.required("phone"));
            if (user == null || !user.get("pwd").equals(call.param("password"))) {
                throw new Backend.Fail("账号或密码错误");
            }
            return login(s, call, user);
        });
        b.post("data/user/login4phone", call -> {
            String phone = call.required("phone");
            checkCode(s, phone, call.param("smsCode"));
            Map<String, Object> user = s.find("user", "phone", phone);
            if (user == null) {
                Map<String, Object> none = new LinkedHashMap<>();
                none.put("userId", "0");
                return none;
            }
            return login(s, call, user);
        });
        b.get("data/user/login/status", call -> loggedInUser(s, call) == null ? "0" : "1");
        b.get("data/user/info", call -> loginBean(requireUser(s, call)));
    }

    private static boolean codeMatches(Store s, String phone, String code) {
        return code != null && code.equals(s.smsCode(phone));
    }

    static void checkCode(Store s, String phone, String code) {
        if (!codeMatches(s, phone, code)) {
            throw new Backend.Fail("验证码错误");
        }
    }

    /** the user logged in with the request's token, or null */
    public static Map<String, Object> loggedInUser(Store s, Call call) {
        Object userId = s.session(call.token()).get("userId");
        return userId == null ? null : s.find("user", "id", userId);
    }

    /** the user logged in with the request's token, else a failure answer */
    public static Map<String, Object> requireUser(Store s, Call call) {
        Map<String, Object> user = loggedInUser(s, call);
        if (user == null) {
            throw new Backend.Fail(Backend.NOT_LOGGED_IN, "登录失效，请重新登录");
        }
        return user;
    }

    static Map<String, Object> login(Store s, Call call, Map<String, Object> user) {
        s.session(call.token()).put("userId", user.get("id"));
        return loginBean(user);
    }

    /** the LoginBean form: userId, shopId, isOpenShop, seller, user (every member but the password) */
    public static Map<String, Object> loginBean(Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>(user);
        info.remove("pwd");
        info.remove("id");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.get("id"));
        bean.put("shopId", user.get("shopId"));
        bean.put("isOpenShop", user.get("shopId") == null ? "0" : "1");
        // a user without a shop has a seller without an id: the app sets it when the first shop is saved
        bean.put("seller", Collections.singletonMap("id", user.get("sellerId")));
        bean.put("user", info);
        return bean;
    }
}
