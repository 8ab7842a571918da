package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.videogo.pre.http.core.RetrofitFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.LocalSettings;

/**
 * Stand-in for the app's cloud server: a plain HTTP server on 127.0.0.1 that keeps its state in
 * memory. Each endpoint is a {@link Handler} registered under its method and path by its
 * {@link Group}, which holds the state; the groups are added in {@link Endpoints#register}. {@link #pointApp()} sets the app's server
 * settings to this server.
 */
public class CloudServer {

    /** A group of endpoints with the state they share; registered in {@link Endpoints#register}. */
    public interface Group {
        void register(CloudServer server);
    }

    /** Answers one request. */
    public interface Handler {
        Reply handle(Request request) throws IOException;
    }

    /** A request: its path, its query and form parameters, and its body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;

        Request(String method, String path, Map<String, String> params, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name) {
            return Integer.parseInt(params.get(name));
        }
    }

    /** A reply: status, content type and body. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, String body) {
            this(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        /** A reply with a binary body, such as a file. */
        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(JsonObject body) {
            return new Reply(200, "application/json; charset=UTF-8", body.toString());
        }

        public static Reply xml(String body) {
            return new Reply(200, "application/xml; charset=UTF-8", body);
        }

        /** A platform reply: resultCode (0 is success) and its description, with the given fields. */
        public static Reply result(int resultCode, String resultDes, JsonObject fields) {
            JsonObject body = fields != null ? fields : new JsonObject();
            body.addProperty("resultCode", resultCode);
            body.addProperty("resultDes", resultDes);
            return json(body);
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<Class<?>, Group> groups = new ConcurrentHashMap<>();

    private CloudServer(HttpServer http) {
        this.http = http;
    }

    /** Starts a server on 127.0.0.1 (port 0 takes any free port) with all endpoints registered. */
    public static CloudServer start(int port) throws IOException {
        CloudServer server = new CloudServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.createContext("/", server::serve);
        Endpoints.register(server);
        server.http.start();
        return server;
    }

    /** Adds a group of endpoints. */
    public void add(Group group) {
        groups.put(group.getClass(), group);
        group.register(this);
    }

    /** The group of that class, to read or set its state. */
    public <T extends Group> T group(Class<T> cls) {
        return cls.cast(groups.get(cls));
    }

    /** Registers a handler for a method and path (the path without its leading "/"). */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " /" + path, handler);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points the app's server settings at this server. */
    public void pointApp() {
        LocalSettings.setString(LocalSettings.SERVER_URL, url());
        LocalSettings.setString(LocalSettings.SERVICE_URL, url());
        LocalSettings.setString(LocalSettings.DOMAIN, "");
        RetrofitFactory.clearCache();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(body, params);
        }
        String path = exchange.getRequestURI().getPath();
        Handler handler = routes.get(exchange.getRequestMethod() + " " + path);
        Reply reply;
        try {
            reply = handler != null ? handler.handle(new Request(exchange.getRequestMethod(), path, params, body))
                    : new Reply(404, "text/plain", "no endpoint " + path);
        } catch (RuntimeException e) {
            reply = new Reply(400, "text/plain", e.toString());
        }
        byte[] bytes = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String pairs, Map<String, String> into) throws IOException {
        if (pairs == null || pairs.isEmpty()) {
            return;
        }
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
