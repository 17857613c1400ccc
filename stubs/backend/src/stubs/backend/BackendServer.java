// Stand-in backend: a working replacement for the app's backend, which can't be had here. Plain JDK HttpServer + Gson,
// listening on 127.0.0.1 only. It keeps sessions, captchas and one-time codes itself; the applicants' files live in
// Store (loaded from stubs/backend/data.json). The user/login family is handled here, the application file in
// FileApi, eligibility, payments, tickets and notifications in CaseApi.
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    public static final String SESSION_COOKIE = "SESSION";
    static final Pattern NIN = Pattern.compile("[12]\\d{9}");
    static final Pattern MOBILE = Pattern.compile("05\\d{8}");
    static final Pattern PASSWORD = Pattern.compile("(?=.*[A-Za-z])(?=.*\\d).{8,}");
    private static final long OTP_LIFETIME_MS = 5 * 60_000L;
    private static final long LOCK_MS = 15 * 60_000L;
    private static final int MAX_FAILED_LOGINS = 5;
    private static final Map<String, Integer> STATUS_CODES =
            Map.of("blocked", 5, "deleted", 6, "suspended", 14, "registrationCompleted", 16);

    enum Access { PUBLIC, OTP, USER }

    enum Purpose { LOGIN, RESET, MOBILE }

    interface Handler {
        void handle(Call call) throws Exception;
    }

    private record Route(String method, Pattern path, Access access, Handler handler) {}

    /** A one-time code sent by "SMS" and what confirming it does. */
    static final class Pending {
        final Purpose purpose;
        final String nin;
        final String code;
        final long expires;
        String newPassword;
        String newMobile;
        int wrongTries;

        Pending(Purpose purpose, String nin, String code) {
            this.purpose = purpose;
            this.nin = nin;
            this.code = code;
            this.expires = System.currentTimeMillis() + OTP_LIFETIME_MS;
        }
    }

    static final class Session {
        final String id;
        String nin;
        boolean authenticated;
        String captcha;
        boolean captchaPassed;
        Pending pending;
        Integer lastTicketId;

        Session(String id) {
            this.id = id;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    final Store store;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> lastOtp = new ConcurrentHashMap<>();
    private final Map<String, long[]> failedLogins = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private volatile String lastCaptcha;
    private volatile long lastCall;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        userRoutes();
        new FileApi(this).routes();
        new CaseApi(this).routes();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data file found by {@link Store#load}. */
    public static BackendServer start(int port) {
        return start(port, null);
    }

    public static BackendServer start(int port, Path dataFile) {
        try {
            BackendServer server = new BackendServer(port, Store.load(dataFile));
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the value remote config's base_url takes (the app appends the slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last one-time code "texted" for this national ID (login, password reset or mobile change). */
    public String lastOtp(String nin) {
        return lastOtp.get(nin);
    }

    /** The text of the captcha image served last, read as a person reads the picture. */
    public String captchaText() {
        return lastCaptcha;
    }

    /** The text of the captcha image served to the session with this cookie value. */
    public String captchaText(String sessionId) {
        Session s = sessions.get(sessionId);
        return s == null ? null : s.captcha;
    }

    /** The device tokens the app registered for this national ID. */
    public List<String> deviceTokens(String nin) {
        List<String> tokens = new ArrayList<>();
        synchronized (store) {
            JsonObject a = store.applicant(nin);
            if (a != null) Store.arr(a, "deviceTokens").forEach(e -> tokens.add(Store.s(e.getAsJsonObject(), "token")));
        }
        return tokens;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println("backend stand-in listening on " + server.baseUrl());
    }

    // ---- routing ----

    void route(String method, String path, Access access, Handler handler) {
        String regex = path.replaceAll("\\{[^/]+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), access, handler));
    }

    /** Whether no call has come in or been answered for this long (the app's own loads have ended). */
    public boolean quietFor(long millis) {
        return System.nanoTime() - lastCall > millis * 1_000_000L;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        lastCall = System.nanoTime();
        String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        byte[] body = exchange.getRequestBody().readAllBytes();
        Session session = sessionOf(exchange);
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (!r.method.equals(exchange.getRequestMethod()) || !m.matches()) continue;
            List<String> params = new ArrayList<>();
            for (int g = 1; g <= m.groupCount(); g++) params.add(URLDecoder.decode(m.group(g), StandardCharsets.UTF_8));
            Call call = new Call(exchange, params, body);
            call.session = session;
            try {
                synchronized (store) {
                    if (r.access == Access.USER && session != null && session.authenticated) {
                        call.applicant = store.applicant(session.nin);
                    }
                    boolean allowed = switch (r.access) {
                        case PUBLIC -> true;
                        case OTP -> session != null && session.pending != null && session.pending.purpose == Purpose.LOGIN;
                        case USER -> call.applicant != null;
                    };
                    if (!allowed) {
                        call.envelope(401, 401, "Full authentication is required to access this resource", null, false);
                    } else {
                        r.handler.handle(call);
                    }
                }
            } catch (Exception e) {
                if (!call.answered()) call.envelope(500, 500, "Internal error: " + e, null, false);
            }
            lastCall = System.nanoTime();
            return;
        }
        new Call(exchange, List.of(), body).envelope(404, 404, "No such endpoint: " + path, null, false);
    }

    private Session sessionOf(HttpExchange exchange) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers) {
            for (String piece : header.split(";")) {
                String[] kv = piece.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(SESSION_COOKIE) && sessions.containsKey(kv[1])) return sessions.get(kv[1]);
            }
        }
        return null;
    }

    /** The call's session, or a new one whose cookie goes out with the answer. */
    Session session(Call call) {
        if (call.session == null) {
            Session s = new Session(token(24));
            sessions.put(s.id, s);
            call.exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + s.id + "; Path=/; HttpOnly");
            call.session = s;
        }
        return call.session;
    }

    String token(int length) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < length; n++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    private String digits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < count; n++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** Starts a one-time code for the session and "texts" it to the applicant. */
    Pending sendOtp(Session s, Purpose purpose, String nin) {
        Pending p = new Pending(purpose, nin, digits(4));
        s.pending = p;
        // Unlike a real SMS, nothing leaves the process: the code is only recorded here, keyed by
        // national ID, for lastOtp(nin) to read back, and a newer code for the same ID replaces
        // it.
        lastOtp.put(nin, p.code);
        return p;
    }

    /** Checks a code against the session's pending one; three wrong tries or expiry drop it. */
    private Pending confirmOtp(Session s, Purpose purpose, String code) {
        Pending p = s == null ? null : s.pending;
        if (p == null || p.purpose != purpose) return null;
        if (System.currentTimeMillis() > p.expires) {
            s.pending = null;
            return null;
        }
        if (!p.code.equals(code == null ? "" : code.trim())) {
            if (++p.wrongTries >= 3) s.pending = null;
            return null;
        }
        s.pending = null;
        return p;
    }

    /** One-time captcha check against the image served to the call's session (no session: no image, so no match). */
    boolean takeCaptcha(Call call, String answer) {
        Session s = call.session;
        if (s == null) return false;
        String expected = s.captcha;
        s.captcha = null;
        return expected != null && answer != null && expected.equalsIgnoreCase(answer.trim());
    }

    // ---- user family: login, OTP, passwords, mobile, biometric token, logout, profile ----

    private void userRoutes() {
        route("GET", "mobile/login/captcha-image", Access.PUBLIC, this::captchaImage);
        route("GET", "mobile/check-captcha/{captcha}", Access.PUBLIC,
                c -> c.ok(session(c).captchaPassed = takeCaptcha(c, c.param(0))));
        route("POST", "login", Access.PUBLIC, this::login);
        route("POST", "mobile/login/otp", Access.OTP, this::loginOtp);
        route("GET", "logout", Access.PUBLIC, this::logout);
        route("GET", "mobile/logged-in-user", Access.USER, c -> c.ok(userDetails(c.applicant)));
        route("GET", "mobile/profile", Access.USER, c -> c.ok(profile(c.applicant)));
        route("POST", "mobile/v1/change-password", Access.USER, this::changePassword);
        route("POST", "mobile/v1/reset-password", Access.PUBLIC, this::resetPassword);
        route("POST", "mobile/v1/update-mobile-and-reset-password", Access.PUBLIC, this::resetPasswordWithMobile);
        route("POST", "mobile/v1/reset-password/otp", Access.PUBLIC, this::confirmReset);
        route("POST", "mobile/v1/reset-password/cancel-otp", Access.PUBLIC, c -> cancel(c, Purpose.RESET));
        route("POST", "mobile/v1/update-mobile-number", Access.USER, this::changeMobile);
        route("POST", "mobile/v1/verify-updated-mobile-number", Access.USER, this::confirmMobileChange);
        route("POST", "mobile/v1/cancel-verify-updated-mobile-number", Access.USER, c -> cancel(c, Purpose.MOBILE));
        route("GET", "mobile/v1/generate-biometric-token", Access.USER, this::generateBiometricToken);
        route("GET", "mobile/v1/validate-biometric-token", Access.PUBLIC, this::validateBiometricToken);
        // Stand-in pages for the web sign-in (Nafath) and the register page: both set the session cookie
        // and end on .../#/start, the URL the app's WebViews wait for.
        route("GET", "iam/login", Access.PUBLIC, c -> c.html(Pages.nafath(null)));
        route("POST", "iam/login", Access.PUBLIC, this::webSignIn);
        route("GET", "", Access.PUBLIC, c -> c.html(Pages.portal(null)));
        route("POST", "register", Access.PUBLIC, this::register);
    }

    private void captchaImage(Call c) throws IOException {
        Session s = session(c);
        s.captcha = digits(5);
        lastCaptcha = s.captcha;
        c.send(200, "image/png", captchaPng(s.captcha));
    }

    private byte[] captchaPng(String text) throws IOException {
        BufferedImage image = new BufferedImage(160, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(245, 245, 240));
        g.fillRect(0, 0, 160, 50);
        g.setStroke(new BasicStroke(1.5f));
        for (int n = 0; n < 6; n++) {
            g.setColor(new Color(150 + random.nextInt(80), 150 + random.nextInt(80), 150 + random.nextInt(80)));
            g.drawLine(random.nextInt(160), random.nextInt(50), random.nextInt(160), random.nextInt(50));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
        for (int n = 0; n < text.length(); n++) {
            AffineTransform saved = g.getTransform();
            g.translate(14 + n * 28, 37);
            g.rotate((random.nextDouble() - 0.5) * 0.5);
            g.setColor(new Color(random.nextInt(90), random.nextInt(90), 60 + random.nextInt(120)));
            g.drawString(String.valueOf(text.charAt(n)), 0, 0);
            g.setTransform(saved);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void login(Call c) throws IOException {
        JsonObject body = c.json();
        String nin = Store.s(body, "username");
        if (!takeCaptcha(c, Store.s(body, "captcha"))) {
            c.fail(1, "Invalid captcha");
            return;
        }
        JsonObject a = store.applicant(nin);
        long[] failed = failedLogins.computeIfAbsent(String.valueOf(nin), k -> new long[2]);
        if (failed[1] > System.currentTimeMillis()) {
            c.fail(8, "Too many failed login attempts, try again later");
            return;
        }
        if (a == null || !Store.s(a, "password").equals(Store.s(body, "password"))) {
            if (++failed[0] >= MAX_FAILED_LOGINS) {
                failed[0] = 0;
                failed[1] = System.currentTimeMillis() + LOCK_MS;
            }
            c.fail(2, "Invalid national ID or password");
            return;
        }
        failed[0] = 0;
        Integer statusCode = STATUS_CODES.get(Store.s(a, "status"));
        if (statusCode != null) {
            c.fail(statusCode, "Account " + Store.s(a, "status"));
            return;
        }
        String mobile = Store.s(a, "mobile");
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            c.fail(12, "No valid mobile number registered");
            return;
        }
        Session s = session(c);
        s.nin = nin;
        s.authenticated = !Store.b(a, "otpActive");
        if (s.authenticated) s.pending = null;
        else sendOtp(s, Purpose.LOGIN, nin);
        c.ok(userDetails(a));
    }

    private void loginOtp(Call c) throws IOException {
        Pending p = confirmOtp(c.session, Purpose.LOGIN, Store.s(c.json(), "oneTimePassword"));
        if (p == null) {
            c.fail(9, "Invalid or expired code");
            return;
        }
        c.session.authenticated = true;
        JsonObject details = userDetails(store.applicant(p.nin));
        details.addProperty("otpActive", false);
        c.ok(details);
    }

    private void logout(Call c) throws IOException {
        if (c.session != null) sessions.remove(c.session.id);
        c.exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0");
        c.ok(null);
    }

    JsonObject userDetails(JsonObject a) {
        JsonObject applicant = new JsonObject();
        applicant.addProperty("registrationDate", Store.s(a, "registrationDate"));
        applicant.addProperty("age", Store.s(a, "dateOfBirth") == null ? null : Store.age(Store.s(a, "dateOfBirth")));
        applicant.addProperty("gender", Store.s(a, "gender"));
        applicant.addProperty("nationality", Store.s(a, "nationality"));
        applicant.addProperty("dateOfBirthGregorian", Store.s(a, "dateOfBirth"));
        applicant.addProperty("bankAccountStatus", Store.s(a, "bankAccountStatus"));
        applicant.addProperty("applicationStatusID", Store.s(a, "applicationStatusID"));
        applicant.addProperty("mobileNumber", Store.s(a, "mobile"));
        applicant.addProperty("needsPasswordReset", Store.b(a, "needsPasswordReset"));
        applicant.addProperty("nin", Store.s(a, "nin"));
        JsonObject details = new JsonObject();
        details.addProperty("otpActive", Store.b(a, "otpActive"));
        details.addProperty("name", Store.s(a, "name"));
        details.add("applicant", applicant);
        details.addProperty("dateOfBirth", Store.compact(Store.s(a, "dateOfBirth")));
        return details;
    }

    private JsonObject profile(JsonObject a) {
        JsonObject p = new JsonObject();
        p.addProperty("applicationStatus", Store.i(a, "applicationStatusID", 0));
        p.addProperty("applicationUpdateTimeStamp", Store.s(a, "applicationUpdateTimeStamp"));
        boolean rejected = Store.find(Store.arr(a, "documents"), d -> {
            String status = Store.s(d, "status");
            return "90803".equals(status) || "90805".equals(status);
        }) != null;
        p.addProperty("isNeedToUploadDocument", rejected);
        return p;
    }

    private void changePassword(Call c) throws IOException {
        JsonObject body = c.json();
        String old = Store.s(body, "oldPassword"), fresh = Store.s(body, "newPassword");
        long[] failed = failedLogins.computeIfAbsent(c.nin(), k -> new long[2]);
        if (failed[1] > System.currentTimeMillis()) c.fail(8, "Too many failed attempts, try again later");
        else if (!Store.s(c.applicant, "password").equals(old)) {
            if (++failed[0] >= MAX_FAILED_LOGINS) {
                failed[0] = 0;
                failed[1] = System.currentTimeMillis() + LOCK_MS;
            }
            c.fail(4, "Current password does not match");
        }
        else if (fresh == null || !fresh.equals(Store.s(body, "newPasswordConfirmation"))) c.fail(5, "Confirmation does not match");
        else if (fresh.equals(old) || Store.arr(c.applicant, "passwordHistory").contains(new JsonPrimitive(fresh))) {
            c.fail(2, "New password repeats a recent one");
        } else if (!PASSWORD.matcher(fresh).matches() || fresh.contains(c.nin())) c.fail(3, "Password too weak or holds the national ID");
        else {
            Store.arr(c.applicant, "passwordHistory").add(old);
            c.applicant.addProperty("password", fresh);
            c.applicant.addProperty("needsPasswordReset", false);
            c.ok(null);
        }
    }

    private void resetPassword(Call c) throws IOException {
        JsonObject body = c.json();
        String nin = Store.s(body, "nin"), fresh = Store.s(body, "newPassword");
        JsonObject a = store.applicant(nin);
        boolean hijri = "hijri".equalsIgnoreCase(Store.s(body, "dateType"));
        String dob = Store.compact(Store.s(a, hijri ? "dateOfBirthHijri" : "dateOfBirth"));
        if (nin == null || !NIN.matcher(nin).matches()) c.fail(1, "Invalid national ID");
        else if (a == null) c.fail(6, "Applicant not found");
        else if (dob == null || !dob.equals(Store.compact(Store.s(body, "dateOfBirth")))) c.fail(2, "Date of birth does not match");
        else if (fresh == null || !fresh.equals(Store.s(body, "confirmNewPassword"))) c.fail(14, "Passwords do not match");
        else if (!PASSWORD.matcher(fresh).matches()) c.fail(12, "Password too weak");
        else if (Store.s(a, "mobile") == null || !MOBILE.matcher(Store.s(a, "mobile")).matches()) {
            c.fail(13, "No verified mobile number: enter a mobile number");
        } else {
            sendOtp(session(c), Purpose.RESET, nin).newPassword = fresh;
            c.ok(null);
        }
    }

    private void resetPasswordWithMobile(Call c) throws IOException {
        JsonObject body = c.json();
        String nin = Store.s(body, "nin"), mobile = Store.s(body, "mobileNumber"), fresh = Store.s(body, "password");
        JsonObject a = store.applicant(nin);
        JsonObject owner = mobile == null ? null : store.applicantByMobile(mobile);
        if (nin == null || !NIN.matcher(nin).matches()) c.fail(1, "Invalid national ID");
        else if (a == null) c.fail(6, "Applicant not found");
        else if (mobile == null || !MOBILE.matcher(mobile).matches() || !mobile.equals(Store.s(body, "confirmMobile"))) {
            c.fail(3, "Invalid mobile number");
        } else if (owner != null && owner != a) c.fail(7, "Mobile number is verified for another user");
        else if (fresh == null || !fresh.equals(Store.s(body, "confirmPassword"))) c.fail(14, "Passwords do not match");
        else if (!PASSWORD.matcher(fresh).matches()) c.fail(12, "Password too weak");
        else {
            Pending p = sendOtp(session(c), Purpose.RESET, nin);
            p.newPassword = fresh;
            p.newMobile = mobile;
            c.ok(null);
        }
    }

    private void confirmReset(Call c) throws IOException {
        Pending p = confirmOtp(c.session, Purpose.RESET, Store.s(c.json(), "oneTimePassword"));
        if (p == null) {
            c.fail(7, "Invalid or expired code");
            return;
        }
        JsonObject a = store.applicant(p.nin);
        a.addProperty("password", p.newPassword);
        if (p.newMobile != null) a.addProperty("mobile", p.newMobile);
        failedLogins.remove(p.nin);
        c.ok(null);
    }

    private void cancel(Call c, Purpose purpose) throws IOException {
        if (c.session != null && c.session.pending != null && c.session.pending.purpose == purpose) c.session.pending = null;
        c.ok(null);
    }

    private void changeMobile(Call c) throws IOException {
        String mobile = Store.s(c.json(), "newMobileNumber");
        JsonObject owner = mobile == null ? null : store.applicantByMobile(mobile);
        String idExpiry = Store.s(c.applicant, "idExpiryDate");
        if (idExpiry != null && Store.date(idExpiry).isBefore(java.time.LocalDate.now())) c.fail(6, "National ID expired");
        else if (mobile == null || !MOBILE.matcher(mobile).matches()) c.fail(3, "Invalid mobile number");
        else if (owner == c.applicant) c.fail(5, "Mobile number not changed");
        else if (owner != null) c.fail(4, "Mobile number not available");
        else {
            sendOtp(c.session, Purpose.MOBILE, c.nin()).newMobile = mobile;
            c.ok(mobile);
        }
    }

    private void confirmMobileChange(Call c) throws IOException {
        Pending p = confirmOtp(c.session, Purpose.MOBILE, Store.s(c.json(), "token"));
        if (p == null) {
            c.fail(7, "Invalid or expired code");
            return;
        }
        c.applicant.addProperty("mobile", p.newMobile);
        c.ok(null);
    }

    private void generateBiometricToken(Call c) throws IOException {
        store.biometricTokens.values().remove(c.nin());
        String token = token(40);
        store.biometricTokens.put(token, c.nin());
        c.ok(token);
    }

    private void validateBiometricToken(Call c) throws IOException {
        String header = c.header("Authorization");
        String nin = header == null ? null : store.biometricTokens.get(header.replaceFirst("^Bearer ", "").trim());
        JsonObject a = store.applicant(nin);
        if (a == null) {
            c.fail(2, "Invalid biometric token");
        } else if (STATUS_CODES.containsKey(Store.s(a, "status"))) {
            c.fail(STATUS_CODES.get(Store.s(a, "status")), "Account " + Store.s(a, "status"));
        } else {
            c.session = null;
            Session s = session(c);
            s.nin = nin;
            s.authenticated = true;
            c.ok(userDetails(a));
        }
    }

    // ---- web sign-in stand-ins ----

    private void webSignIn(Call c) throws IOException {
        Map<String, String> form = form(c.text());
        JsonObject a = store.applicant(form.get("nin"));
        if (a == null || !Store.s(a, "password").equals(form.get("password")) || STATUS_CODES.containsKey(Store.s(a, "status"))) {
            c.html(Pages.nafath("رقم الهوية أو كلمة المرور غير صحيحة"));
            return;
        }
        c.session = null;
        Session s = session(c);
        s.nin = Store.s(a, "nin");
        s.authenticated = true;
        c.redirect("/#/start");
    }

    private void register(Call c) throws IOException {
        Map<String, String> f = form(c.text());
        String nin = f.getOrDefault("nin", ""), mobile = f.getOrDefault("mobile", ""), password = f.getOrDefault("password", "");
        String error = !NIN.matcher(nin).matches() ? "رقم الهوية غير صحيح"
                : store.applicant(nin) != null ? "رقم الهوية مسجل مسبقا"
                : !MOBILE.matcher(mobile).matches() || store.applicantByMobile(mobile) != null ? "رقم الجوال غير صحيح"
                : !f.getOrDefault("dateOfBirth", "").matches("\\d{8}") ? "تاريخ الميلاد غير صحيح"
                : !PASSWORD.matcher(password).matches() || !password.equals(f.get("confirmPassword")) ? "كلمة المرور غير صحيحة"
                : null;
        if (error != null) {
            c.html(Pages.portal(error));
            return;
        }
        JsonObject a = new JsonObject();
        a.addProperty("nin", nin);
        a.addProperty("password", password);
        a.addProperty("mobile", mobile);
        a.addProperty("dateOfBirth", f.get("dateOfBirth"));
        a.addProperty("name", f.getOrDefault("name", ""));
        a.addProperty("status", "active");
        a.addProperty("otpActive", false);
        a.addProperty("registrationDate", Store.now().substring(0, 10));
        a.addProperty("applicationStatusID", "10501");
        a.addProperty("applicationUpdateTimeStamp", Store.now());
        store.applicants.put(nin, a);
        Session s = session(c);
        s.nin = nin;
        s.authenticated = true;
        c.redirect("/#/start");
    }

    /** Signs in as the web page does (a person approving in the national sign-in); returns "SESSION=..." or null. */
    public String webSignIn(String nin, String password) {
        synchronized (store) {
            JsonObject a = store.applicant(nin);
            if (a == null || !Store.s(a, "password").equals(password) || STATUS_CODES.containsKey(Store.s(a, "status"))) return null;
            Session s = new Session(token(24));
            s.nin = nin;
            s.authenticated = true;
            sessions.put(s.id, s);
            return SESSION_COOKIE + "=" + s.id;
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8).trim());
        }
        return map;
    }
}
