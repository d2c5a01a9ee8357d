/*
 * Passes the failed request's token to TokenRefreshInterceptor.refreshToken, then rebuilds the
 * request with the new token under the same header.
 */
package com.velvotra.ztlib.helper.network;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * HTTP 401: fetches a new token and repeats the request once with it.
 */
public class TokenAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // A prior response means this request was already a retry, so returning null stops OkHttp
        // from retrying again.
        if (response.priorResponse() != null) {
            return null;
        }
        String token = TokenRefreshInterceptor.refreshToken(response.request().header(TokenHeaderInterceptor.TOKEN_HEADER));
        // A null token means the refresh failed, so OkHttp gets null and returns the 401 response
        // unchanged.
        return token == null ? null : response.request().newBuilder().header(TokenHeaderInterceptor.TOKEN_HEADER, token).build();
    }
}
