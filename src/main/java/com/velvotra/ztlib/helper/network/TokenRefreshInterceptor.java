/*
 * Sends each request, then inspects the JSON reply without consuming it. When the reply's code is
 * 401, the request is sent once more with a new token. refreshToken holds a class-wide lock, so
 * several requests failing together trigger one fetch and the rest reuse its result. The new token
 * is saved to preferences, where TokenHeaderInterceptor picks it up for later requests.
 */
package com.velvotra.ztlib.helper.network;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.PrefsUtil;

import java.io.IOException;
import java.util.Map;

import app.net.ApiResponse;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * token过期时重新获取token: when the server answers that the token expired, a new token is fetched
 * through updateTokenForCall, stored under "token_sp_key" and the request is sent again with it.
 */
public class TokenRefreshInterceptor implements Interceptor {

    public static final int CODE_TOKEN_EXPIRED = 401;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Replies from a path ending in token/get are passed through, so an expired answer there
        // never starts a nested refresh.
        if (!isTokenExpired(response) || request.url().encodedPath().endsWith("token/get")) {
            return response;
        }
        String token = refreshToken(request.header(TokenHeaderInterceptor.TOKEN_HEADER));
        if (token == null) {
            return response;
        }
        // The first response is closed before the retry so its body and connection are released.
        response.close();
        return chain.proceed(request.newBuilder().header(TokenHeaderInterceptor.TOKEN_HEADER, token).build());
    }

    private static boolean isTokenExpired(Response response) throws IOException {
        try {
            // peekBody reads up to 64 KiB and leaves the body readable for the caller. A reply
            // that is not JSON, not an object or has a non-integer code throws a RuntimeException
            // and counts as not expired. For example, {"code":401} is expired but an HTML error
            // page is not.
            JsonObject json = new JsonParser().parse(response.peekBody(64 * 1024).string()).getAsJsonObject();
            return json.has("code") && json.get("code").getAsInt() == CODE_TOKEN_EXPIRED;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Fetches a new token unless another request already replaced the expired one; returns null if none came.
     */
    static synchronized String refreshToken(String expiredToken) throws IOException {
        String current = TokenHeaderInterceptor.getToken();
        // A request sent without a token (expiredToken null) while one is stored now, or a thread
        // that waited and finds a newer token, reuses that token without a network call.
        if (!current.isEmpty() && !current.equals(expiredToken)) {
            return current;
        }
        ApiResponse body = HttpApiFactory.api()
                .updateTokenForCall("CLIENT_NAME_PLACEHOLDER", "CLIENT_PASSWORD_PLACEHOLDER").execute().body();
        if (body == null || !body.isSuccess() || !(body.getResult() instanceof Map)) {
            return null;
        }
        Object token = ((Map) body.getResult()).get("token");
        if (token == null) {
            return null;
        }
        PrefsUtil.setParam(GlobalApplication.getContext(), "token_sp_key", token.toString());
        return token.toString();
    }
}
