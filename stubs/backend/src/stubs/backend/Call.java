// Stand-in backend: one HTTP request and its answer in the {code, message, value, successful} envelope.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

final class Call {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String JSON = "application/json; charset=utf-8";

    final HttpExchange exchange;
    final List<String> params;
    final byte[] body;
    BackendServer.Session session;
    JsonObject applicant;
    private boolean answered;

    Call(HttpExchange exchange, List<String> params, byte[] body) {
        this.exchange = exchange;
        this.params = params;
        this.body = body;
    }

    String param(int index) {
        return params.get(index);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body as an object ({} when empty or not an object). */
    JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(text());
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    Map<String, Multipart.Part> parts() {
        return Multipart.parse(header("Content-Type"), body);
    }

    String nin() {
        return Store.s(applicant, "nin");
    }

    boolean answered() {
        return answered;
    }

    // ---- answers ----

    void ok(Object value) throws IOException {
        envelope(200, 0, null, value, true);
    }

    void fail(int code, String message) throws IOException {
        envelope(200, code, message, null, false);
    }

    void envelope(int status, int code, String message, Object value, boolean successful) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("value", value == null ? JsonNull.INSTANCE : value instanceof JsonElement j ? j : GSON.toJsonTree(value));
        o.addProperty("successful", successful);
        send(status, JSON, GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    void raw(JsonElement json) throws IOException {
        send(200, JSON, GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    void html(String page) throws IOException {
        send(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    void redirect(String location) throws IOException {
        exchange.getResponseHeaders().add("Location", location);
        send(302, "text/plain", new byte[0]);
    }

    void send(int status, String contentType, byte[] data) throws IOException {
        answered = true;
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }
        exchange.close();
    }
}
