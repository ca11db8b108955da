// Replacement for the remote config server behind ApiConfig.baseUrl: answers api/queryConfigByKey and api/getPolicyInfo from a config file.
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * The config file is a JSON object with one object per path, each mapping a key to its entry:
 * "api/queryConfigByKey" maps a form field key to {"closeAd", "vacation", "obj": {string: string}};
 * "api/getPolicyInfo" maps a form field umengid to the policy object (pageUrl, ...).
 * A known key is answered with code 200, an unknown one with code 404 and a message.
 */
public class ConfigServer {
    private static HttpServer server;

    /** Serves the config file on the loopback address at this port. */
    public static synchronized void start(int port, File config) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/m/api/queryConfigByKey", exchange -> {
            JsonObject entry = entry(root, "api/queryConfigByKey", form(exchange).get("key"));
            JsonObject answer = new JsonObject();
            if (entry == null) {
                answer.addProperty("code", 404);
                answer.addProperty("msg", "no config for this key");
            } else {
                answer.addProperty("code", 200);
                answer.addProperty("msg", "success");
                answer.add("closeAd", entry.has("closeAd") ? entry.get("closeAd") : new JsonPrimitive(0));
                answer.add("vacation", entry.has("vacation") ? entry.get("vacation") : new JsonPrimitive(0));
                answer.add("obj", entry.get("obj"));
            }
            reply(exchange, 200, answer.toString());
        });
        server.createContext("/m/api/getPolicyInfo", exchange -> {
            Map<String, String> form = form(exchange);
            JsonObject entry = entry(root, "api/getPolicyInfo", form.get("umengid"));
            JsonObject answer = new JsonObject();
            if (entry == null) {
                answer.addProperty("code", 404);
                answer.addProperty("msg", "no policy for this umengid");
            } else {
                answer.addProperty("code", 200);
                answer.addProperty("msg", "success");
                answer.add("obj", entry);
            }
            reply(exchange, 200, answer.toString());
        });
        server.createContext("/", exchange -> reply(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}"));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Arguments: [port, default 80] [config file, default stubs/config.json]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        File config = new File(args.length > 1 ? args[1] : "stubs/config.json");
        start(port, config);
        System.out.println("Config server on port " + port + " with " + config);
    }

    private static JsonObject entry(JsonObject root, String path, String key) {
        JsonElement entries = root.get(path);
        if (key == null || entries == null || !entries.isJsonObject()) {
            return null;
        }
        JsonElement entry = entries.getAsJsonObject().get(key);
        return entry != null && entry.isJsonObject() ? entry.getAsJsonObject() : null;
    }

    /** The form fields of the request body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<>();
        if (text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
