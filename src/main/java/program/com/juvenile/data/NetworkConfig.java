/*
 * Sets up the global RxHttp client. init builds an OkHttp client with cookies stored under the
 * external cache folder, 10-second connect, read and write timeouts, and the SSL socket factory
 * and trust manager from HttpsUtils. It then registers that client with RxHttp, turns on debug
 * logging and sets up a response cache.
 */
package program.com.juvenile.data;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.ssl.HttpsUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkConfig {

    private static OkHttpClient client = new OkHttpClient.Builder()
            .build();

    public static void init(Application mApplication){
        File cacheDirectory = new File(mApplication.getExternalCacheDir(), "RxHttpCookie");
        HttpsUtils.SSLParams sslConfig = HttpsUtils.getSslSocketFactory();

        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cacheDirectory))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslConfig.sSLSocketFactory, sslConfig.trustManager)
                .build();
        RxHttp.init(client);
        RxHttp.setDebug(true, true);
        // Responses are cached under RxHttpCache with a size limit of 100000. In this mode the
        // network is tried first and the cache is read only when the request fails.
        RxHttpPlugins.setCache(
                (new File(mApplication.getExternalCacheDir(), "RxHttpCache"))
                , 100000,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Leaves the time parameter out of the cache key, so requests that differ only in time
        // share one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
