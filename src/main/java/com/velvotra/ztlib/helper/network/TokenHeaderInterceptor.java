/*
 * Adds the saved login token to each outgoing OkHttp request as the "token" header, replacing any
 * value already set. Requests go out unchanged while no token is saved, because getToken falls
 * back to an empty string.
 */
package com.velvotra.ztlib.helper.network;

import android.text.TextUtils;

import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.utils.PrefsUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头加入token (the one StartPageActivity stores under "token_sp_key").
 */
public class TokenHeaderInterceptor implements Interceptor {

    /**
     * Header name that TokenRefreshInterceptor also reads, to learn which token a failed request
     * was sent with.
     */
    public static final String TOKEN_HEADER = "token";

    static String getToken() {
        return (String) PrefsUtil.getParam(GlobalApplication.getContext(), "token_sp_key", "");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = getToken();
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header(TOKEN_HEADER, token).build();
        }
        return chain.proceed(request);
    }
}
