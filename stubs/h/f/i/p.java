// Stand-in for the HTTP client's form-post request on OkHttp; relative URLs are prefixed with ApiConfig.baseUrl.
package h.f.i;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import h.e_2;
import h.f.b.b;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import program.com.juvenile.entity.ApiConfig;

public class p extends r {
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;
    private static boolean segmentPrint;

    private final String url;
    private final Map<String, String> params = new TreeMap<>();

    private p(String url) {
        this.url = url.startsWith("http://") || url.startsWith("https://") ? url : ApiConfig.baseUrl + url;
    }

    /** A form post to the URL. */
    public static p n(String url) {
        return new p(url);
    }

    /** Adds a form field; a null value is left out. */
    public p d(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** debug logs each request and its answer; segmentPrint splits long log lines into pieces. */
    public static void p(boolean debugLog, boolean segment) {
        debug = debugLog;
        segmentPrint = segment;
    }

    @Override
    protected String execute() throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        StringBuilder cacheKey = new StringBuilder(url);
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
            if (!e_2.isExcluded(param.getKey())) {
                cacheKey.append('&').append(param.getKey()).append('=').append(param.getValue());
            }
        }
        boolean cached = e_2.mode() == b.REQUEST_NETWORK_FAILED_READ_CACHE;
        log("POST " + url + " " + params);
        String body;
        try (Response response = client.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + url);
            }
            body = response.body().string();
        } catch (IOException e) {
            String old = cached ? e_2.read(cacheKey.toString()) : null;
            if (old == null) {
                log("failed: " + e);
                throw e;
            }
            log("failed: " + e + ", read from cache: " + old);
            return old;
        }
        log("answer: " + body);
        if (cached) {
            e_2.write(cacheKey.toString(), body);
        }
        return body;
    }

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
