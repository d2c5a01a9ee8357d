/*
 * Builds an OkHttp disk cache in an http_cache folder under the app's cache directory. Each call
 * creates a new Cache object, and GlobalApplication.onCreate must already have run so that the
 * context is set.
 */
package com.velvotra.ztlib.helper.network;

import com.velvotra.ztlib.global.GlobalApplication;

import java.io.File;

import okhttp3.Cache;

/**
 * 网络缓存: 10 MB in the app's cache directory.
 */
public class CacheFactory {

    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    public static Cache getCache() {
        return new Cache(new File(GlobalApplication.getContext().getCacheDir(), "http_cache"), CACHE_SIZE);
    }
}
