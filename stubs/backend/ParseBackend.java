// Stand-in for the app's backend (not published): its config file and its Parse Server, with the app's classes kept in memory and its YooKassa cloud functions.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * Serves on this machine's loopback address:
 * GET /remdoalarm/config.json: the config app.server.ApiClient reads; its server_url points back here.
 * /parse/{appId}/classes/{Class}[/{objectId}]: Parse's REST calls as Parse 1.17.3 sends them: a query is
 * a POST with _method=GET and the JSON where (equality on each field) and order in the body; a POST saves
 * a new object, a PUT changes one, a DELETE removes one.
 * POST /parse/{appId}/functions/{name}: yooKassaCreatePayment, yooKassaCheckPurchase, yooKassaCapture.
 * GET /payments/{id}: a payment's confirmation page (its state as JSON).
 * It holds nothing but what its caller puts in (insert, load). A payment waits for the buyer's
 * confirmation until markPaid says it was confirmed; only then can it be captured.
 */
public final class ParseBackend {
    private static final Type MAP = new TypeToken<Map<String, Object>>() {}.getType();
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, List<Map<String, Object>>> classes = new HashMap<>();
    private final Map<String, Map<String, Object>> payments = new HashMap<>();
    private Map<String, Object> purchase = new HashMap<>();
    private int lastId;
    private long lastTime;

    /** Listens on [port] of the loopback address (0: any free port). */
    public ParseBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/remdoalarm/config.json", exchange -> send(exchange, 200, Map.of(
                "server_url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/parse/",
                "android_dev_url", "", "purchase", purchase)));
        server.createContext("/parse/", this::parse);
        server.createContext("/payments/", exchange -> answer(exchange, () -> payment(exchange.getRequestURI().getPath().substring(10))));
        server.start();
    }

    public String configUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/remdoalarm/config.json";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a row to [className] (its objectId kept when given); the row's objectId. */
    public synchronized String insert(String className, Map<String, ?> fields) {
        Map<String, Object> row = new LinkedHashMap<>(fields);
        row.putIfAbsent("objectId", "o" + ++lastId);
        row.put("createdAt", now());
        row.put("updatedAt", row.get("createdAt"));
        classes.computeIfAbsent(className, k -> new ArrayList<>()).add(row);
        return (String) row.get("objectId");
    }

    /** The rows of [className], in the order they were saved. */
    public synchronized List<Map<String, Object>> rows(String className) {
        return new ArrayList<>(classes.getOrDefault(className, List.of()));
    }

    /** The buyer confirmed payment [id]: it waits for capture. */
    public synchronized void markPaid(String id) {
        payment(id).put("status", "waiting_for_capture");
    }

    /** Reads a data file: {"purchase": {"shop_id", "client_key"}, "classes": {"Class": [rows]}}. */
    @SuppressWarnings("unchecked")
    public synchronized void load(Path file) throws IOException {
        Map<String, Object> data = gson.fromJson(Files.readString(file), MAP);
        purchase = (Map<String, Object>) data.getOrDefault("purchase", purchase);
        ((Map<String, List<Map<String, Object>>>) data.getOrDefault("classes", Map.of()))
                .forEach((name, rows) -> rows.forEach(row -> insert(name, row)));
    }

    private String now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return DATE.format(Instant.ofEpochMilli(lastTime));
    }

    private void parse(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, Object> body = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), MAP);
        Map<String, Object> params = body == null ? new HashMap<>() : body;
        // Unlike Parse Server, no X-Parse-Application-Id header or client key is checked here, and
        // the {appId} in the path is never read; Parse Server answers 403 unauthorized when the
        // application id is missing or wrong.
        String method = (String) params.getOrDefault("_method", exchange.getRequestMethod());
        answer(exchange, () -> path.length < 5 ? null : path[3].equals("functions")
                ? Map.of("result", function(path[4], params, exchange.getRequestHeaders().getFirst("Host")))
                : object(method, path[4], path.length > 5 ? path[5] : null, params));
    }

    private void answer(HttpExchange exchange, Supplier<Object> call) throws IOException {
        Object result;
        try {
            synchronized (this) {
                result = call.get();
            }
            if (result == null) throw new ParseError(1, "Not found: " + exchange.getRequestURI());
        } catch (ParseError e) {
            send(exchange, 400, Map.of("code", e.code, "error", e.getMessage()));
            return;
        }
        send(exchange, 200, result);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object object(String method, String className, String id, Map<String, Object> params) {
        List<Map<String, Object>> rows = classes.computeIfAbsent(className, k -> new ArrayList<>());
        params.remove("_method");
        switch (method) {
            case "GET": {
                Object where = params.getOrDefault("where", "{}");
                Map<String, Object> equal = where instanceof String ? gson.fromJson((String) where, MAP) : (Map<String, Object>) where;
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> row : rows) {
                    // The where clause matches only by plain equality on each key. A Parse
                    // operator such as {"$gt": 5} or {"$in": [...]} therefore matches only a field
                    // equal to that literal map, unlike Parse Server, which applies it.
                    if (equal.entrySet().stream().allMatch(e -> Objects.equals(e.getValue(), row.get(e.getKey())))) found.add(row);
                }
                String[] order = ((String) params.getOrDefault("order", "")).split(",");
                for (int i = order.length - 1; i >= 0; i--) {
                    if (order[i].isEmpty()) continue;
                    String key = order[i].replace("-", "");
                    Comparator<Map<String, Object>> byKey = Comparator.comparing(row -> (Comparable) row.get(key), Comparator.nullsFirst(Comparator.naturalOrder()));
                    found.sort(order[i].startsWith("-") ? byKey.reversed() : byKey);
                }
                // Every match is returned, since limit, skip, keys, count and include are ignored.
                // Parse Server returns at most 100 results by default.
                return Map.of("results", found);
            }
            case "POST": {
                // Unlike Parse Server, which by default rejects an objectId the client sets, a
                // body objectId is kept as given. The answer is also 200 here, where Parse Server
                // answers a create with 201 and a Location header.
                String objectId = insert(className, params);
                return Map.of("objectId", objectId, "createdAt", row(className, objectId).get("createdAt"));
            }
            case "PUT": {
                Map<String, Object> row = row(className, id);
                // Parse field operations such as {"__op": "Increment"} or {"__op": "Delete"} are
                // stored as the literal map. Parse Server applies them instead.
                row.putAll(params);
                row.put("updatedAt", now());
                return Map.of("updatedAt", row.get("updatedAt"));
            }
            case "DELETE":
                rows.remove(row(className, id));
                return Map.of();
            default:
                throw new ParseError(107, "Unknown method " + method);
        }
    }

    private Map<String, Object> row(String className, String id) {
        for (Map<String, Object> row : classes.getOrDefault(className, List.of())) {
            if (Objects.equals(row.get("objectId"), id)) return row;
        }
        throw new ParseError(101, "Object not found.");
    }

    private Map<String, Object> payment(String id) {
        Map<String, Object> payment = payments.get(id);
        if (payment == null) throw new ParseError(141, "Payment " + id + " not found");
        return payment;
    }

    /** The app's cloud functions: a YooKassa payment's life (pending, waiting_for_capture, succeeded). */
    private Object function(String name, Map<String, Object> params, String host) {
        switch (name) {
            case "yooKassaCreatePayment": {
                Map<String, Object> request = gson.fromJson((String) params.get("body"), MAP);
                if (request == null || request.get("payment_token") == null) throw new ParseError(141, "No payment token");
                String id = "pay" + ++lastId;
                Map<String, Object> payment = new LinkedHashMap<>(Map.of("id", id, "status", "pending", "amount", request.get("amount")));
                payment.put("confirmation", Map.of("type", "redirect", "confirmation_url", "http://" + host + "/payments/" + id));
                payments.put(id, payment);
                return gson.toJson(payment);
            }
            case "yooKassaCheckPurchase":
                return gson.toJson(payment((String) params.get("payment_id")));
            case "yooKassaCapture": {
                Map<String, Object> payment = payment((String) params.get("payment_id"));
                if (!"waiting_for_capture".equals(payment.get("status"))) {
                    throw new ParseError(141, "Payment is " + payment.get("status") + ", not waiting for capture");
                }
                payment.put("status", "succeeded");
                Map<String, Object> row = row("Purchase", (String) params.get("id"));
                row.put("status", "succeeded");
                row.put("updatedAt", now());
                return "succeeded";
            }
            default:
                throw new ParseError(141, "Invalid function: \"" + name + "\"");
        }
    }

    private void send(HttpExchange exchange, int code, Object json) throws IOException {
        byte[] body = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static final class ParseError extends RuntimeException {
        final int code;

        ParseError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** java backend.ParseBackend [port, 8080] [data file]. */
    public static void main(String[] args) throws IOException {
        ParseBackend backend = new ParseBackend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1) backend.load(Paths.get(args[1]));
        System.out.println("App backend stand-in: " + backend.configUrl());
    }
}
