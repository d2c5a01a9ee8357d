package com.velvotra.ztlib.helper.network;

import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络缓存拦截器. As an application interceptor: without a network the answer comes from the cache.
 * As a network interceptor: answers are stored so that they can be read offline, but are revalidated
 * while online.
 */
public class NetworkCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // connection() is non-null only when running as a network interceptor. There the headers
        // are rewritten so OkHttp stores the answer but revalidates it before reuse.
        if (chain.connection() != null) {
            return chain.proceed(request).newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=0")
                    .build();
        }
        // As an application interceptor with no network, FORCE_CACHE serves any stored answer, or
        // a 504 if nothing is cached.
        if (!NetworkUtils.isNetworkConnected(GlobalApplication.getContext())) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }
}
