// Stand-in for the app's resource server at http://api.example (not reachable here). It serves
// GET /api/tag/getTagResourceList/<tag>?page=P&pageSize=S (the tag's items, paged), the item images
// (/res/<kind>/<n>.png, each kind one placeholder PNG) and the article pages (/article/...html).
// Its data is read from the folder named by the system property resserver.dir, by default
// stubs/resserver under the working directory (the project's root): items.tsv and <kind>.png.
// The app reaches it only through the JVM's http.proxyHost/http.proxyPort.
package resserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ResServer {

    private static final String LIST_PATH = "/api/tag/getTagResourceList/";

    private final Path dir;
    private final Map<String, List<String[]>> tags = new LinkedHashMap<>();
    private final Map<String, String[]> itemsByPath = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ResServer(int port) throws IOException {
        dir = Paths.get(System.getProperty("resserver.dir", "stubs/resserver"));
        for (String line : Files.readAllLines(dir.resolve("items.tsv"), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t");
            String[] item = {f[1], f[2], f[3]};
            tags.computeIfAbsent(f[0], k -> new ArrayList<>()).add(item);
            itemsByPath.put(URI.create(f[2]).getPath(), item);
            itemsByPath.put(URI.create(f[3]).getPath(), item);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts serving on the port (0 = any free port). */
    public static ResServer start(int port) {
        try {
            return new ResServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(LIST_PATH)) {
                sendList(exchange, path.substring(LIST_PATH.length()), exchange.getRequestURI().getQuery());
            } else if (!itemsByPath.containsKey(path)) {
                send(exchange, 404, "text/plain", "not found: " + path);
            } else if (path.startsWith("/res/") && path.endsWith(".png")) {
                String kind = path.substring(5, path.indexOf('/', 5));
                byte[] png = Files.readAllBytes(dir.resolve(kind + ".png"));
                send(exchange, 200, "image/png", png);
            } else {
                String name = html(itemsByPath.get(path)[0]);
                send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + name + "</title></head><body><h1>" + name + "</h1><p>Take a pencil and follow the steps of \""
                        + name + "\".</p></body></html>");
            }
        } finally {
            exchange.close();
        }
    }

    private void sendList(HttpExchange exchange, String tag, String query) throws IOException {
        List<String[]> items = tags.get(tag);
        if (items == null) {
            send(exchange, 404, "application/json", "{\"code\":404,\"msg\":\"unknown tag: " + json(tag) + "\"}");
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            params.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        int page = Integer.parseInt(params.get("page"));
        int pageSize = Integer.parseInt(params.get("pageSize"));
        StringBuilder body = new StringBuilder("{\"code\":0,\"msg\":\"success\",\"data\":{\"list\":[");
        long from = (long) (page - 1) * pageSize;
        for (long i = from; i < Math.min(items.size(), from + pageSize); i++) {
            String[] item = items.get((int) i);
            body.append(i == from ? "" : ",").append("{\"name\":\"").append(json(item[0]))
                    .append("\",\"url\":\"").append(json(item[1]))
                    .append("\",\"thumbUrl\":\"").append(json(item[2])).append("\"}");
        }
        send(exchange, 200, "application/json", body.append("]}}").toString());
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String json(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
