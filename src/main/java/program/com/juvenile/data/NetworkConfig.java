package program.com.juvenile.data;

import android.app.Application;

import h.e_2;
import h.f.i.p;
import h.f.l.a;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkConfig {

    private static OkHttpClient client = new OkHttpClient.Builder()
            .build();

    public static void init(Application mApplication){
        // getExternalCacheDir can return null. new File(null, name) then yields a relative path.
        File cacheDirectory = new File(mApplication.getExternalCacheDir(), "RxHttpCookie");
        a.c sslConfig = a.c();

        // Cookies are kept under RxHttpCookie. Connect, read and write each time out after 10
        // seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new h.f.e.a(cacheDirectory))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslConfig.a, sslConfig.b)
                .build();
        p.m(client);
        p.p(true, true);
        // The response cache lives in RxHttpCache, with the size 100000 and the
        // read-cache-on-network-failure mode.
        e_2.h(
                (new File(mApplication.getExternalCacheDir(), "RxHttpCache"))
                , 100000,
                h.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");
    }
}
