/*
 * Builds the Retrofit HttpApi service on top of an OkHttp client with shared headers, common query
 * parameters, an in-memory cookie jar and fixed timeouts. getInstance lazily creates a singleton
 * with double-checked locking. Each initApiService call builds a fresh Gson, OkHttp client and
 * Retrofit, stores the Retrofit in a static field, and then uses create to turn that Retrofit into
 * the HttpApi proxy. Requests pass through the interceptors in the order they are added: headers
 * first, then query parameters, then the two logging interceptors.
 */
package com.weltafen.singa.buildnew.http;

import android.os.Build;
import android.text.TextUtils;

import com.weltafen.singa.basesdk.thirdlib.af.AFHelper;
import com.weltafen.singa.buildnew.main.AppUtil;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.howard.common.utils.ServerUtil;
import com.weltafen.singa.utils.DeviceInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpClient {
    /**
     * Read once at class initialisation; later initApiService calls reuse this value instead of
     * asking ServerUtil again.
     */
    private static String baseUrl = ServerUtil.INSTANCE.getServerHost();
    /**
     * Assigned only in initApiService, which is also the only caller of create, so create always
     * sees a built instance; each new initApiService call replaces it.
     */
    private static Retrofit retrofit;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile HttpClient httpClient = null;

    public static HttpClient getInstance() {
        if (httpClient == null) {
            synchronized (HttpClient.class) {
                if (httpClient == null) {
                    httpClient = new HttpClient();
                }
            }
        }
        return httpClient;
    }

    /**
     * RxJava2 + Retrofit2
     */
    public static HttpApi initApiService() {
        // Lenient mode makes Gson accept slightly malformed JSON instead of throwing.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        OkHttpClient okHttpClient = getInstance().createOKHttp();
        // Retrofit tries converter factories in the order they are added, so Gson is consulted
        // before the scalars converter.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();

        return getInstance().create(HttpApi.class);
    }

    /**
     * Wraps Retrofit.create with a null check on the interface class; initApiService always passes
     * HttpApi.class, so the exception is not reached from there.
     */
    private <T> T create(Class<T> api) {
        if (api == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(api);
    }

    /**
     * OkHttpClient (追加固定参数)
     */
    private OkHttpClient createOKHttp() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // With level NONE, this interceptor passes requests through without logging anything.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        Interceptor headInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                // The token and user id are read from ShareConstant on every request, so a login
                // or logout changes the headers on the next call without rebuilding the client.
                if (!TextUtils.isEmpty(ShareConstant.getLoginToken())) {
                    //有Token时携带
                    requestBuilder.addHeader("Authorization", "Bearer " + ShareConstant.getLoginToken());
                }
                if (!TextUtils.isEmpty(ShareConstant.getLoginUID())) {
                    requestBuilder.addHeader("userId", ShareConstant.getLoginUID() + "");
                }
                // uuId is always added, unlike the other three headers, which are left out when
                // their stored value is empty.
                requestBuilder.addHeader("uuId", AppUtil.getUUID());

                if (!TextUtils.isEmpty(ShareConstant.getAppInstanceId())) {
                    requestBuilder.addHeader("app_instance_id", ShareConstant.getAppInstanceId());
                }

                Request newRequest = requestBuilder.build();
                return chain.proceed(newRequest);
            }
        };

        Interceptor commonParamsInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // addQueryParameter appends rather than replaces, so a URL that already carries,
                // for example, versionName will send that parameter twice.
                HttpUrl httpUrl = request.url()
                        .newBuilder()
                        .addQueryParameter("versionName", DeviceInfo.getVersionName())
                        .addQueryParameter("versionCode", DeviceInfo.getVersionCode() + "")
                        .addQueryParameter("model", Build.MODEL)
                        .addQueryParameter("systemVersion", Build.VERSION.RELEASE)
                        .addQueryParameter("platform", "android")
                        .addQueryParameter("appsflyer_id", AFHelper.INSTANCE.getAppsFlyerId())
                        .build();

                request = request.newBuilder()
                        .url(httpUrl)
                        .build();
                return chain.proceed(request);
            }
        };

        //Cookie
        CookieManager cookieManager = new CookieManager();
        // ACCEPT_ALL stores cookies from any host. The manager keeps them only in memory, so they
        // are lost when another initApiService call builds a new client or the process ends.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        // The 60-second connect, read and write timeouts each apply to their own phase, so a
        // stalled call can take a minute or more before onError fires.
        return new OkHttpClient.Builder()
                .addInterceptor(headInterceptor)//追加公共请求头
                .addInterceptor(commonParamsInterceptor)//追加公共参数
                .addInterceptor(httpLoggingInterceptor)
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .addInterceptor(new LogInterceptor())
                .retryOnConnectionFailure(true) //重连接
                .connectTimeout(60, TimeUnit.SECONDS) //设置连接超时
                .readTimeout(60, TimeUnit.SECONDS) //设置读取超时
                .writeTimeout(60, TimeUnit.SECONDS) //设置写入超时
                .build();
    }
}
