// Stand-in for RxHttp's RxHttp (com.github.liujingxing.rxhttp), a form-post request on OkHttp; relative URLs are prefixed with ApiConfig.baseUrl.
package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import program.com.juvenile.entity.ApiConfig;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;

public class RxHttp extends BaseRxHttp {
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;
    private static boolean segmentPrint;

    private final String url;
    private final Map<String, String> params = new TreeMap<>();

    private RxHttp(String url) {
        this.url = url.startsWith("http://") || url.startsWith("https://") ? url : ApiConfig.baseUrl + url;
    }

    /** A form post to the URL. */
    public static RxHttp postForm(String url) {
        return new RxHttp(url);
    }

    /** Adds a form field; a null value is left out. */
    public RxHttp add(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** debug logs each request and its answer; segmentPrint splits long log lines into pieces. */
    public static void setDebug(boolean debugLog, boolean segment) {
        debug = debugLog;
        segmentPrint = segment;
    }

    @Override
    protected String execute() throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        StringBuilder cacheKey = new StringBuilder(url);
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
            if (!RxHttpPlugins.isExcluded(param.getKey())) {
                cacheKey.append('&').append(param.getKey()).append('=').append(param.getValue());
            }
        }
        boolean cached = RxHttpPlugins.mode() == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE;
        log("POST " + url + " " + params);
        String body;
        try (Response response = client.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + url);
            }
            body = response.body().string();
        } catch (IOException e) {
            String old = cached ? RxHttpPlugins.read(cacheKey.toString()) : null;
            if (old == null) {
                log("failed: " + e);
                throw e;
            }
            log("failed: " + e + ", read from cache: " + old);
            return old;
        }
        log("answer: " + body);
        if (cached) {
            RxHttpPlugins.write(cacheKey.toString(), body);
        }
        return body;
    }

    /**
     * Logs go to standard output here, whereas RxHttp writes them to the Android log.
     */
    private static void log(String message) {
        if (!debug) {
            return;
        }
        int step = segmentPrint ? 3000 : Math.max(message.length(), 1);
        for (int i = 0; i < message.length(); i += step) {
            System.out.println("HTTP: " + message.substring(i, Math.min(message.length(), i + step)));
        }
    }
}
