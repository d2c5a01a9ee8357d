/*
 * Builds Retrofit service proxies that all share one static OkHttpClient, so every service passes
 * through the same logging, token and cache interceptors, the same disk cache and the same
 * timeouts. createApi reads the main API address from AppConfig on every call and parses JSON with
 * a lenient Gson. The other two factories use a fixed host or the business address with a default
 * Gson. api() keeps the first ApiService built by createApi and returns it on later calls. Each
 * service can return RxJava 2 types through the call adapter.
 */
package com.velvotra.ztlib.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvotra.ztlib.helper.network.CacheFactory;
import com.velvotra.ztlib.helper.network.NetworkCacheInterceptor;
import com.velvotra.ztlib.helper.network.TokenAuthenticator;
import com.velvotra.ztlib.helper.network.TokenHeaderInterceptor;
import com.velvotra.ztlib.helper.network.TokenRefreshInterceptor;

import java.util.concurrent.TimeUnit;

import app.constants.AppConfig;
import app.net.ApiService;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * des http 接口服务工厂
 */
public class HttpApiFactory {

    //设置超时
    private static final int connectTimeout = 10;
    private static final int readWriteTimeout = 20;
    //日志拦截器

    private static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    private static NetworkCacheInterceptor cacheInterceptor = new NetworkCacheInterceptor();
    private static TokenRefreshInterceptor headerInterceptor = new TokenRefreshInterceptor();
    private static TokenHeaderInterceptor signInterceptor = new TokenHeaderInterceptor();
    //未加入拦截器链
    private static TokenAuthenticator tokenInterceptor = new TokenAuthenticator();
    private static ApiService apiService;

    /**
     * Application interceptors run in the order added, so logging is outermost and records the
     * request before the later interceptors change it. The cache interceptor is registered twice
     * so that it also runs as a network interceptor, on calls that reach the server.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(signInterceptor)
            .addInterceptor(headerInterceptor)
            .addNetworkInterceptor(cacheInterceptor)
            .addInterceptor(cacheInterceptor)
            .cache(CacheFactory.getCache())
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readWriteTimeout, TimeUnit.SECONDS)
            .writeTimeout(readWriteTimeout, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build();


    /**
     * Overwritten with the address used by each createApi call; createWechatLoginOutApi leaves it
     * unchanged.
     */
    public static String baseUrl = null;

    /**
     * Built lazily once, so the main API address is read only on the first call; later changes in
     * AppConfig do not reach the cached service.
     */
    public static ApiService api() {
        if (apiService == null) {
            apiService = createApi(ApiService.class);
        }
        return apiService;
    }

    /**
     * 默认公共的
     * 创建接口服务
     */
    public static <T> T createApi(Class<T> clazz) {

        baseUrl = AppConfig.getMainApi();

        // Lenient mode lets Gson accept slightly malformed JSON in responses to this service.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(clazz);
    }


    /**
     * 创建微信 接口服务
     */
    public static <T> T createWechatApi(Class<T> clazz) {

        // Fixed base that ends in a slash, as Retrofit requires; parsing uses a default,
        // non-lenient Gson.
        return new Retrofit.Builder()
                .baseUrl("https://api.weixin.qq.com/sns/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(clazz);
    }




    /**
     * 使用业务地址
     * 创建接口服务
     */
    public static <T> T createWechatLoginOutApi(Class<T> clazz) {

        // A local variable that shadows the static field, so the public baseUrl keeps the value
        // from the last createApi call.
        String baseUrl = AppConfig.getBusinessUrl();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(clazz);
    }



}
