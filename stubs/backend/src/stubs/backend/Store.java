// Stand-in backend: the in-memory store of the backend replacement (the real server can't be had).
// Loaded from stubs/backend/data.json; applicants keep their file in the JSON shape the app reads.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

final class Store {

    /** An uploaded file: who sent it and its bytes. */
    record Upload(int id, String nin, String fileName, String contentType, byte[] data) {}

    final Map<String, JsonObject> applicants = new LinkedHashMap<>();
    final JsonObject lookups;
    final Map<Integer, Upload> uploads = new ConcurrentHashMap<>();
    final Map<String, String> biometricTokens = new ConcurrentHashMap<>();
    private final AtomicInteger sequence = new AtomicInteger(700000);

    private Store(JsonObject root) {
        for (JsonElement e : root.getAsJsonArray("applicants")) {
            JsonObject a = e.getAsJsonObject();
            applicants.put(s(a, "nin"), a);
        }
        lookups = root.has("lookups") ? root.getAsJsonObject("lookups") : new JsonObject();
    }

    /** Data file: -Dbackend.data, else stubs/backend/data.json from the working folder up, else the class path. */
    static Store load(Path file) throws IOException {
        if (file != null) {
            try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(r).getAsJsonObject());
            }
        }
        String property = System.getProperty("backend.data");
        if (property != null) return load(Paths.get(property));
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/backend/data.json");
            if (Files.isRegularFile(candidate)) return load(candidate);
        }
        InputStream in = Store.class.getResourceAsStream("/stubs/backend/data.json");
        if (in == null) throw new IOException("stubs/backend/data.json not found");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    synchronized JsonObject applicant(String nin) {
        return nin == null ? null : applicants.get(nin);
    }

    synchronized JsonObject applicantByMobile(String mobile) {
        for (JsonObject a : applicants.values()) if (mobile.equals(s(a, "mobile"))) return a;
        return null;
    }

    int nextId() {
        return sequence.incrementAndGet();
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String key, int fallback) {
        String v = s(o, key);
        if (v == null || v.isBlank()) return fallback;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonObject obj(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The array under key, created empty when missing. */
    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray created = new JsonArray();
            o.add(key, created);
            return created;
        }
        return e.getAsJsonArray();
    }

    static JsonObject find(JsonArray items, Predicate<JsonObject> test) {
        for (JsonElement e : items) if (e.isJsonObject() && test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    static JsonElement nullable(String v) {
        return v == null ? JsonNull.INSTANCE : new JsonPrimitive(v);
    }

    static boolean inRange(String code, int from, int to) {
        if (code == null) return false;
        try {
            int v = Integer.parseInt(code.trim());
            return v >= from && v <= to;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static boolean isNumber(String v) {
        if (v == null) return false;
        try {
            Double.parseDouble(v.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Applies the app's item edits: transaction_type 1 adds (new ID), 2 replaces the item with the same key,
     * 3 and removedItems remove it, 0 leaves it. Returns false when an edit names an unknown item.
     */
    boolean applyItems(JsonArray stored, JsonObject posted, String key) {
        if (posted == null) return true;
        // The app sends a removal twice: the item marked 3 in items and its id in removedItems.
        java.util.Set<String> removed = new java.util.HashSet<>();
        for (JsonElement e : arr(posted, "items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            int type = i(item, "transaction_type", 0);
            String id = s(item, key);
            JsonObject old = id == null ? null : find(stored, o -> id.equals(s(o, key)));
            item.addProperty("transaction_type", 0);
            if (type == 1) {
                if (key.equals("ID")) item.addProperty("ID", String.valueOf(nextId()));
                else if (old != null) return false;
                stored.add(item);
            } else if (type == 2 || type == 3) {
                if (old == null) return false;
                stored.remove(old);
                if (type == 2) stored.add(item);
                else removed.add(id);
            }
        }
        for (JsonElement e : arr(posted, "removedItems")) {
            String id = s(e.getAsJsonObject(), key);
            JsonObject old = find(stored, o -> id != null && id.equals(s(o, key)));
            if (old == null && removed.contains(id)) continue;
            if (old == null) return false;
            stored.remove(old);
        }
        return true;
    }

    // ---- dates ----

    /** "2024-03-15" or "1445-09-05" -> "20240315", the form the app's GregorianCalendar fields read. */
    static String compact(String isoDate) {
        return isoDate == null ? null : isoDate.replace("-", "").substring(0, Math.min(8, isoDate.replace("-", "").length()));
    }

    static String now() {
        return DateTimeFormatter.ISO_INSTANT.format(Instant.now().truncatedTo(ChronoUnit.SECONDS));
    }

    static LocalDate date(String yyyyMMdd) {
        return LocalDate.parse(compact(yyyyMMdd), DateTimeFormatter.BASIC_ISO_DATE);
    }

    static int age(String yyyyMMdd) {
        return Period.between(date(yyyyMMdd), LocalDate.now(ZoneOffset.UTC)).getYears();
    }
}
