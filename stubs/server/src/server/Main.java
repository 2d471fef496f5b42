/*
 * Stand-in for the app's HTTP API (stubs/server): a small server of its own on 127.0.0.1 that answers the
 * /API/v1/... endpoints the app calls, from state kept in memory and seeded from seed.json. It is not the
 * real service. Start: bash stubs/server/run.sh [port]  (port 8787 by default).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Main {
    public static void main(String[] args) throws IOException {
        // The port comes from the first argument, else the PORT environment variable, else 8787;
        // the seed path comes from the second argument, else the seed system property, else the
        // default path.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.parseInt(System.getenv().getOrDefault("PORT", "8787"));
        Path seed = Path.of(args.length > 1 ? args[1] : System.getProperty("seed", "stubs/server/seed.json"));
        Api api = new Api(Files.readString(seed));
        HttpServer server = start(api, port);
        System.out.println("API stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/API/v1/");
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one). */
    public static HttpServer start(Api api, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(api, exchange));
        // Four worker threads serve requests, so up to four calls to the single Api instance can
        // run at once.
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server;
    }

    private static void handle(Api api, HttpExchange exchange) throws IOException {
        Api.Reply reply;
        try {
            Api.Request request = read(exchange);
            reply = api.handle(request);
        } catch (Api.Failure failure) {
            reply = failure.reply();
        } catch (RuntimeException e) {
            reply = Api.error(500, "SERVER_ERROR", String.valueOf(e.getMessage()), null);
        }
        byte[] body = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        // HttpServer reads -1 as no body, while 0 would mean a chunked body of unknown length, so
        // an empty reply must send -1 and skip getResponseBody.
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static Api.Request read(HttpExchange exchange) throws IOException {
        Api.Request request = new Api.Request();
        request.method = exchange.getRequestMethod().toUpperCase();
        // A client whose HTTP stack has no PATCH sends it as a POST naming the method in the override header.
        String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        // Only a POST is rewritten, so a GET that carries the header stays a GET.
        if (override != null && request.method.equals("POST")) request.method = override.toUpperCase();
        request.path = exchange.getRequestURI().getRawPath();
        request.query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            // Pairs are split on & and URL-decoded, with + read as a space: "a=1&b&&c=%20" gives
            // a="1", b="" and c=" ", and a repeated key keeps its last value.
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                request.query.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Only the Bearer scheme yields a token, and it is trimmed, so "Bearer abc " gives "abc";
        // another scheme or no header gives null.
        request.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        request.deviceId = exchange.getRequestHeaders().getFirst("X-Device-Id");
        request.host = exchange.getRequestHeaders().getFirst("Host");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] raw = readAll(exchange.getRequestBody());
        request.body = new LinkedHashMap<>();
        if (raw.length > 0 && type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(raw, type, request.body, request.files);
        } else if (raw.length > 0) {
            // Other bodies are decoded as UTF-8 whatever charset is sent. A body of only
            // whitespace counts as empty, and JSON that is not an object parses but leaves body
            // empty.
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                Object parsed;
                try {
                    parsed = Json.parse(text);
                } catch (RuntimeException e) {
                    throw new Api.Failure(Api.error(400, "INVALID_JSON", "بدنه درخواست معتبر نیست.", null));
                }
                if (parsed instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) parsed).entrySet()) request.body.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
        }
        return request;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
