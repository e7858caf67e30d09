// Stand-in for the maker's resource API server (the hosts resapi.example / api.example), on loopback.
package resapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves /api/tag/getTagResourceList/{tag}?page=P&pageSize=N (0-based pages) from dir/data.json,
 * /img/{file} from dir/img and /page/{id} as a small HTML page of that entry.
 */
public class ResApiServer {
    private final HttpServer server;
    private final File dir;
    private final JsonObject data;

    private ResApiServer(File dir) throws IOException {
        this.dir = dir;
        data = JsonParser.parseString(Files.readString(new File(dir, "data.json").toPath())).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/tag/getTagResourceList/", this::list);
        server.createContext("/img/", this::image);
        server.createContext("/page/", this::page);
        server.start();
    }

    public static ResApiServer start(File dir) throws IOException {
        return new ResApiServer(dir);
    }

    /** host:port, the value for StkResApi.HOST_PROPERTY. */
    public String address() {
        InetSocketAddress a = server.getAddress();
        return a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void list(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        int size = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        JsonArray entries = data.has(tail(ex)) ? data.getAsJsonArray(tail(ex)) : new JsonArray();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(entries.size(), (page + 1) * size); i++) {
            JsonObject e = entries.get(i).getAsJsonObject().deepCopy();
            e.addProperty("url", base + e.get("url").getAsString());
            e.addProperty("thumbUrl", base + e.get("thumbUrl").getAsString());
            out.add(e);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "success");
        answer.add("data", out);
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex) throws IOException {
        File file = new File(dir, "img/" + new File(tail(ex)).getName());
        if (file.isFile()) {
            send(ex, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private void page(HttpExchange ex) throws IOException {
        for (Map.Entry<String, JsonElement> tag : data.entrySet()) {
            for (JsonElement el : tag.getValue().getAsJsonArray()) {
                JsonObject e = el.getAsJsonObject();
                if (e.get("id").getAsString().equals(tail(ex))) {
                    String name = e.get("name").getAsString();
                    String html = "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                            + name + "</h1><p>" + e.get("desc").getAsString() + "</p></body></html>";
                    send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
        }
        send(ex, 404, "text/plain", new byte[0]);
    }

    /** The last path segment. */
    private static String tail(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
