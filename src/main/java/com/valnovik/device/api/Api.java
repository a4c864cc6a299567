/*
 * Builds and caches the Retrofit-backed ApiService, creating it only when first needed.
 * getApiService looks up an Api under key 1 in a static SparseArray and constructs one on first
 * use. The constructor wires an OkHttpClient whose cookie interceptor attaches the stored session
 * cookie to each request. It also saves the first Set-Cookie of each response to
 * SharedPreferences, so later calls reuse the session the server last set. Responses are parsed by
 * lenient Gson into RxJava Observables, against a base URL that a system property can override.
 */
package com.valnovik.device.api;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valnovik.device.app.AppConstant;
import com.valnovik.device.common.baseapp.BaseApplication;
import com.valnovik.device.common.baseutils.CollectionUtils;
import com.valnovik.device.common.baseutils.SPUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 提供ApiService管理相关的类
 */
public class Api {

    /**
     * 用来保存api的map
     */
    private static SparseArray<Api> sRetrofitManager = new SparseArray<>(1);

    /**
     * 实际使用的retrofit
     */
    public Retrofit retrofit;

    /**
     * retrofit提供的apiService
     */
    public ApiService apiService;

    /**
     * okhttp3客户端
     */
    public OkHttpClient okHttpClient;

    /**
     * 连接超时时间
     */
    public static final int CONNECT_TIME_OUT = 15000;

    /**
     * 读取返回数据的超时时间
     */
    public static final int READ_TIME_OUT = 15000;

    /**
     * 私有构造方法，创建请求服务器的Api
     *
     * @param type 不同的api类型
     */
    private Api(int type) {

        // 添加log拦截器，只记录请求行，不记录报文头和报文体
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Registered after the cookie interceptor in the builder below, so it runs inside it and
        // logs requests that already carry the added headers.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // 添加cookie共享拦截器，获取session和提交session
        Interceptor cookieInterceptor = new Interceptor() {
            // Reads the session from SharedPreferences on every call, so a cookie saved from one
            // response is sent with the next request.
            @Override
            public Response intercept(Chain chain) throws IOException {
                // 获取本地的cookie并附带在报文上
                String localCookie = SPUtils.getSharedStringData(BaseApplication.getAppContext(), AppConstant.Key_Login_SessionId);

                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // Every request is labelled as UTF-8 JSON, whatever body the caller passed.
                builder.addHeader("Content-Type", "application/json;charset=UTF-8");

                // With nothing stored yet (null or empty), the request goes out with no cookie
                // header.
                if (!TextUtils.isEmpty(localCookie)) {
                    builder.addHeader("cookie", localCookie);
                }

                request = builder.build();
                // Redirects are turned off in the client below, so a 3xx response returns here
                // unfollowed and its Set-Cookie is still saved.
                Response response = chain.proceed(request);

                // 保存服务器返回的第一个cookie
                List<String> headers = response.headers().values("Set-Cookie");
                // Responses without Set-Cookie leave the stored session untouched; when there are
                // several, only the first is kept.
                if (!CollectionUtils.isNullOrEmpty(headers)) {
                    String cookieString = headers.get(0);
                    int end = cookieString.indexOf(";");
                    // Drops the attributes after the first semicolon, e.g. "SID=abc; Path=/" is
                    // stored as "SID=abc"; with no semicolon, end is -1 and the whole value is
                    // kept.
                    String cookie = end < 0 ? cookieString : cookieString.substring(0, end);

                    // Overwrites the previous value under the same key, so the newest cookie wins.
                    SPUtils.setSharedStringData(BaseApplication.getAppContext(), AppConstant.Key_Login_SessionId, cookie);
                }

                return response;
            }
        };

        // 创建okhttpclient，配置一些内容
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(cookieInterceptor)
                .followRedirects(Boolean.FALSE)
                .followSslRedirects(Boolean.FALSE)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        // 默认使用gson
        Gson gson = new GsonBuilder().setLenient().create();

        // 生成retrofit
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(System.getProperty("portal.baseurl", ApiConstants.RELEASE_BASEURL))
                .build();

        // 创建apiService
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Every call returns the same ApiService, so all callers share one OkHttpClient and its cookie
     * handling.
     */
    public static ApiService getApiService() {

        // The only key this method uses, so the map holds at most one Api.
        int type = 1;

        Api kRetrofit = sRetrofitManager.get(type);

        if (kRetrofit == null) {
            // The base URL is read here once, so changing the system property after the first call
            // has no effect on the cached instance.
            kRetrofit = new Api(type);
            sRetrofitManager.put(type, kRetrofit);
        }

        return kRetrofit.apiService;
    }
}
