// Stand-in backend: eligibility cycles, appeals, payments and payment complaints, tickets and notifications
// (EligibilityApi, AppealsApi, PaymentsApi, TicketsApi, NotificationApi).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.backend.BackendServer.Access.PUBLIC;
import static stubs.backend.BackendServer.Access.USER;

final class CaseApi {

    private static final int MAX_FILE_SIZE = 2_097_152, MAX_DOCUMENTS = 3;
    private static final Set<String> OPEN_COMPLAINT = Set.of("91101", "91102", "91103");
    private static final String EICAR = "EICAR-STANDARD-ANTIVIRUS-TEST-FILE";

    private final BackendServer server;
    private final Store store;
    /** Documents uploaded for a complaint to come (docCategory form). */
    private final Set<Integer> complaintUploads = ConcurrentHashMap.newKeySet();

    CaseApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes() {
        server.route("GET", "get-current-applicant-eligibility/{nin}", USER, this::eligibilityItem);
        server.route("GET", "mobile/eligibility-status", USER, c -> withCycle(c, latestCycle(c.applicant), o -> c.ok(info(c.applicant, o))));
        server.route("GET", "mobile/eligibility-history", USER, this::eligibilityHistory);
        server.route("GET", "mobile/dependents-eligibility", USER, this::currentDependents);
        server.route("GET", "mobile/dependents-eligibility-history/{cycleId}", USER, this::cycleDependents);
        server.route("GET", "mobile/ineligibility-reasons-history/{cycleId}", USER,
                c -> withCycle(c, cycle(c), o -> c.ok(Store.arr(o, "reasons"))));
        server.route("GET", "mobile/dependents-ineligibility-history-messages/{cycleId}/{nin}", USER, this::dependentReasons);
        server.route("POST", "mobile/reapply", USER, this::reapply);
        server.route("GET", "mobile/v1/view-all-appeals", USER, this::appeals);
        server.route("GET", "mobile/current-payment", USER, this::currentPayment);
        server.route("GET", "mobile/payment-history", USER, c -> c.ok(payments(c.applicant)));
        server.route("GET", "mobile/payment-summary", USER, this::paymentSummary);
        server.route("GET", "mobile/payment-faq", USER, c -> c.ok(Store.arr(store.lookups, "paymentFaq")));
        server.route("GET", "mobile/v1/view-payment-complaints", USER, c -> c.ok(Store.arr(c.applicant, "complaints")));
        server.route("GET", "mobile/v1/get-required-complaint-document/{id}", USER, this::requiredDocuments);
        server.route("POST", "mobile/v1/raise-payment-complain", USER, this::raiseComplaint);
        server.route("POST", "mobile/v1/upload-payment-complain-document", USER, this::uploadComplaintDocument);
        server.route("GET", "mobile/get-ticket-category-list", PUBLIC, c -> c.ok(Store.arr(store.lookups, "ticketCategories")));
        server.route("POST", "mobile/raise-ticket", PUBLIC, this::raiseTicket);
        server.route("POST", "mobile/document/upload-ticket-document", PUBLIC, this::uploadTicketDocument);
        server.route("GET", "mobile/view-all-tickets", USER, c -> c.ok(Store.arr(c.applicant, "tickets")));
        server.route("GET", "mobile/view-ticket/{id}", USER, this::viewTicket);
        server.route("GET", "mobile/load-messages", USER, c -> c.ok(Store.arr(c.applicant, "notifications")));
        server.route("GET", "mobile/update-all-messages-as-viewed", USER, this::markViewed);
        server.route("POST", "mobile/register-device-token", USER, this::registerToken);
    }

    private interface Then {
        void run(JsonObject o) throws IOException;
    }

    private static void withCycle(Call c, JsonObject cycle, Then then) throws IOException {
        if (cycle == null) c.fail(1, "No data available");
        else then.run(cycle);
    }

    // ---- eligibility ----

    private static JsonObject latestCycle(JsonObject a) {
        JsonObject latest = null;
        for (JsonElement e : Store.arr(a, "eligibility")) {
            if (latest == null || Store.i(e.getAsJsonObject(), "cycleId", 0) > Store.i(latest, "cycleId", 0)) latest = e.getAsJsonObject();
        }
        return latest;
    }

    private static JsonObject cycle(Call c) {
        return Store.find(Store.arr(c.applicant, "eligibility"), o -> c.param(0).equals(Store.s(o, "cycleId")));
    }

    private static long countDependents(JsonObject cycle, String status) {
        long n = 0;
        for (JsonElement e : Store.arr(cycle, "dependents")) {
            if (status == null || status.equals(Store.s(e.getAsJsonObject(), "eligibilityStatus"))) n++;
        }
        return n;
    }

    /** EligibilityInfo: the cycle with the dependants counted. */
    private static JsonObject info(JsonObject a, JsonObject cycle) {
        JsonObject o = new JsonObject();
        o.addProperty("nin", Store.s(a, "nin"));
        for (String key : new String[]{"eligibilityStatus", "processDate", "processDateH", "action"}) o.addProperty(key, Store.s(cycle, key));
        for (String key : new String[]{"cycleId", "eligibilityId", "applicationId", "remainingDaysToRaiseAppeal"}) {
            o.addProperty(key, Store.i(cycle, key, 0));
        }
        o.addProperty("numberOfDependenats", countDependents(cycle, null));
        o.addProperty("numberOfEligibleDependents", countDependents(cycle, "1"));
        o.addProperty("numberOfIneligibileDependenats", countDependents(cycle, "0"));
        return o;
    }

    private void eligibilityItem(Call c) throws IOException {
        JsonObject cycle = latestCycle(c.applicant);
        if (!c.param(0).equals(c.nin()) || cycle == null) {
            c.fail(1, "No data available");
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("eligibilityStatus", Store.s(cycle, "eligibilityStatus"));
        o.addProperty("processDateH", Store.compact(Store.s(cycle, "processDateH")));
        o.addProperty("processDate", Store.compact(Store.s(cycle, "processDate")));
        o.addProperty("eligibilityId", Store.i(cycle, "eligibilityId", 0));
        o.addProperty("nin", Long.parseLong(c.nin()));
        o.addProperty("numberOfDependenats", countDependents(cycle, null));
        o.addProperty("cycleId", Store.i(cycle, "cycleId", 0));
        o.addProperty("applicationId", Store.i(cycle, "applicationId", 0));
        c.ok(o);
    }

    private void eligibilityHistory(Call c) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.arr(c.applicant, "eligibility")) list.add(info(c.applicant, e.getAsJsonObject()));
        c.ok(list);
    }

    private static JsonObject dependent(JsonObject cycle, JsonObject d) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"firstName", "fatherName", "grandFatherName", "familyName", "relationShip", "eligibilityStatus"}) {
            o.addProperty(key, Store.s(d, key));
        }
        o.addProperty("dependentNin", Long.parseLong(Store.s(d, "dependentNin")));
        o.addProperty("eligibilityId", Store.i(d, "eligibilityId", 0));
        o.addProperty("processDateH", Store.compact(Store.s(cycle, "processDateH")));
        return o;
    }

    private void currentDependents(Call c) throws IOException {
        JsonObject cycle = latestCycle(c.applicant);
        withCycle(c, cycle, o -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.arr(o, "dependents")) {
                JsonObject d = dependent(o, e.getAsJsonObject());
                d.addProperty("processDate", Store.compact(Store.s(o, "processDate")));
                d.addProperty("applicationId", Store.i(o, "applicationId", 0));
                d.addProperty("applicantNin", Long.parseLong(c.nin()));
                list.add(d);
            }
            c.ok(list);
        });
    }

    private void cycleDependents(Call c) throws IOException {
        withCycle(c, cycle(c), o -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.arr(o, "dependents")) {
                JsonObject d = dependent(o, e.getAsJsonObject());
                d.addProperty("processDate", Store.s(o, "processDate"));
                list.add(d);
            }
            c.ok(list);
        });
    }

    private void dependentReasons(Call c) throws IOException {
        withCycle(c, cycle(c), o -> {
            JsonObject d = Store.find(Store.arr(o, "dependents"), x -> c.param(1).equals(Store.s(x, "dependentNin")));
            if (d == null) c.fail(1, "No data available");
            else c.ok(Store.arr(d, "reasons"));
        });
    }

    /** reapplyStatus 1 re-applies the applicant (action 1), 3 the dependants (action 2); the cycle goes under study. */
    private void reapply(Call c) throws IOException {
        int status = Store.i(c.json(), "reapplyStatus", -1);
        JsonObject cycle = latestCycle(c.applicant);
        String wanted = status == 1 ? "1" : status == 3 ? "2" : null;
        if (cycle == null || wanted == null || !wanted.equals(Store.s(cycle, "action"))) {
            // The app reads this answer's raw body, so a refusal goes out as an HTTP error.
            c.envelope(400, 1, "Re-applying is not available", null, false);
            return;
        }
        cycle.addProperty("action", "0");
        if (status == 1) cycle.addProperty("eligibilityStatus", "2");
        c.ok(status);
    }

    private void appeals(Call c) throws IOException {
        JsonArray list = Store.arr(c.applicant, "appeals");
        JsonObject o = new JsonObject();
        o.addProperty("appealCount", list.size());
        o.add("appeals", list);
        c.ok(o);
    }

    // ---- payments and complaints ----

    private static JsonArray payments(JsonObject a) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.arr(a, "payments")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            long cycleId = Store.i(p, "paymentCycleId", 0);
            boolean open = Store.find(Store.arr(a, "complaints"), x -> Store.i(x, "paymentCycleId", -1) == cycleId
                    && OPEN_COMPLAINT.contains(Store.s(x, "complaintStatus"))) != null;
            p.addProperty("enableComplaint", Store.b(p, "enableComplaint") && !open);
            list.add(p);
        }
        return list;
    }

    static JsonObject currentPayment(JsonObject a) {
        JsonObject latest = null;
        for (JsonElement e : Store.arr(a, "payments")) {
            if (latest == null || Store.i(e.getAsJsonObject(), "paymentNumber", 0) > Store.i(latest, "paymentNumber", 0)) latest = e.getAsJsonObject();
        }
        return latest;
    }

    private void currentPayment(Call c) throws IOException {
        JsonObject latest = currentPayment(c.applicant);
        JsonObject shown = latest == null ? null : Store.find(payments(c.applicant),
                p -> Store.i(p, "paymentNumber", 0) == Store.i(latest, "paymentNumber", 0));
        if (shown == null) c.fail(1, "No current payment");
        else c.ok(shown);
    }

    private void paymentSummary(Call c) throws IOException {
        int count = 0, paid = 0, pending = 0, rejected = 0;
        double total = 0, paidAmount = 0, pendingAmount = 0, rejectedAmount = 0, refunds = 0;
        String lastPaid = null;
        for (JsonElement e : Store.arr(c.applicant, "payments")) {
            JsonObject p = e.getAsJsonObject();
            double amount = Store.isNumber(Store.s(p, "amountPaid")) ? Double.parseDouble(Store.s(p, "amountPaid")) : 0;
            count++;
            total += amount;
            refunds += Store.isNumber(Store.s(p, "refund")) ? Double.parseDouble(Store.s(p, "refund")) : 0;
            switch (String.valueOf(Store.s(p, "paymentStatusInt"))) {
                case "2" -> {
                    paid++;
                    paidAmount += amount;
                    if (lastPaid == null || Store.s(p, "paymentDate").compareTo(lastPaid) > 0) lastPaid = Store.s(p, "paymentDate");
                }
                case "1", "4" -> {
                    pending++;
                    pendingAmount += amount;
                }
                case "3" -> {
                    rejected++;
                    rejectedAmount += amount;
                }
                default -> { }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("numberOfPayments", count);
        o.addProperty("totalAmountOfAllPayments", total);
        o.addProperty("numberOfSucessPayments", paid);
        o.addProperty("totalAmountPaid", paidAmount);
        o.addProperty("numberOfPendingPayments", pending);
        o.addProperty("totalPendingAmount", pendingAmount);
        o.addProperty("numberOfRejectedPayment", rejected);
        o.addProperty("totalRejectedAmount", rejectedAmount);
        o.addProperty("totalAmountOfAllRefundPaid", refunds);
        if (lastPaid != null) o.addProperty("lasSuccessPaymentDate", Integer.parseInt(lastPaid));
        c.ok(o);
    }

    private JsonObject complaint(Call c, String id) {
        return Store.find(Store.arr(c.applicant, "complaints"), x -> id.equals(Store.s(x, "paymentComplaintId")));
    }

    private void requiredDocuments(Call c) throws IOException {
        JsonObject complaint = complaint(c, c.param(0));
        if (complaint == null) {
            c.fail(1, "No such complaint");
            return;
        }
        JsonArray list = new JsonArray();
        if ("91103".equals(Store.s(complaint, "complaintStatus"))) {
            for (JsonElement e : Store.arr(store.lookups, "complaintDocumentTypes")) {
                JsonObject o = new JsonObject();
                o.addProperty("paymentComplaintId", Store.i(complaint, "paymentComplaintId", 0));
                o.addProperty("paymentDocumentTypeId", Store.i(e.getAsJsonObject(), "id", 0));
                o.addProperty("paymentDocumentTypeName", Store.s(e.getAsJsonObject(), "name"));
                list.add(o);
            }
        }
        c.ok(list);
    }

    private void raiseComplaint(Call c) throws IOException {
        JsonObject b = c.json();
        String type = Store.s(b, "complainType");
        long cycleId = Store.i(b, "paymentCycleId", -1);
        int documentId = Store.i(b, "relatedDocumentId", 0);
        JsonObject payment = Store.find(payments(c.applicant), p -> Store.i(p, "paymentCycleId", -2) == cycleId);
        Store.Upload document = store.uploads.get(documentId);
        if (!"91201".equals(type) && !"91202".equals(type)) c.fail(4, "Incorrect complaint type");
        else if (payment == null || !Store.b(payment, "enableComplaint")) {
            boolean open = payment != null && Store.find(Store.arr(c.applicant, "complaints"), x -> Store.i(x, "paymentCycleId", -1) == cycleId
                    && OPEN_COMPLAINT.contains(Store.s(x, "complaintStatus"))) != null;
            if (open) c.fail(3, "This payment already has a complaint under process");
            else c.fail(2, "This payment can not be complained about");
        } else if (documentId > 0 && (document == null || !document.nin().equals(c.nin()))) {
            c.fail(4, "Unknown document");
        } else if ("91202".equals(type) && "3".equals(Store.s(payment, "paymentStatusInt"))) {
            c.fail(4, "A payment not deposited is not received, not short");
        } else {
            JsonObject complaint = new JsonObject();
            complaint.addProperty("paymentComplaintId", store.nextId());
            complaint.addProperty("paymentCycleId", cycleId);
            complaint.addProperty("complainType", type);
            boolean needsDocument = "91201".equals(type) && documentId <= 0;
            complaint.addProperty("complaintStatus", needsDocument ? "91103" : "91101");
            complaint.addProperty("complaintInsertDate", Store.now());
            complaint.add("rejectionReason", null);
            complaint.addProperty("note", Store.s(b, "paymentRefrenceNumber"));
            JsonArray documents = new JsonArray();
            if (documentId > 0) documents.add(documentId);
            complaint.add("documents", documents);
            Store.arr(c.applicant, "complaints").add(complaint);
            c.ok(null);
        }
    }

    /** The accepted upload, or null after answering with the code the screens show (100 not accepted, 450 infected). */
    private Store.Upload accept(Call c, Multipart.Part file, String nin) throws IOException {
        String name = file == null || file.fileName() == null ? "" : file.fileName().toLowerCase(Locale.ROOT);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        byte[] data = file == null ? new byte[0] : file.data();
        boolean magic = switch (ext) {
            case "pdf" -> startsWith(data, "%PDF".getBytes(StandardCharsets.ISO_8859_1));
            case "png" -> startsWith(data, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            case "jpg", "jpeg" -> startsWith(data, new byte[]{(byte) 0xFF, (byte) 0xD8});
            default -> false;
        };
        if (data.length == 0 || data.length > MAX_FILE_SIZE || !magic) {
            c.fail(100, "File not accepted");
            return null;
        }
        if (Multipart.indexOf(data, EICAR.getBytes(StandardCharsets.ISO_8859_1), 0) >= 0) {
            c.fail(450, "Infected file");
            return null;
        }
        String type = ext.equals("pdf") ? "application/pdf" : ext.equals("png") ? "image/png" : "image/jpeg";
        Store.Upload upload = new Store.Upload(store.nextId(), nin, file.fileName(), type, data);
        store.uploads.put(upload.id(), upload);
        return upload;
    }

    private static boolean startsWith(byte[] data, byte[] prefix) {
        return data.length >= prefix.length && Multipart.indexOf(data, prefix, 0) == 0;
    }

    /**
     * Two forms share this path: a plain multipart (docCategory + file) answered with the new document id as a String,
     * and the appeal upload (UploadedData {PaymentComplaintId} + file) answered with the id as an Int.
     */
    private void uploadComplaintDocument(Call c) throws IOException {
        Map<String, Multipart.Part> parts = c.parts();
        Multipart.Part data = parts.get("UploadedData");
        if (data == null) {
            if (Store.arr(c.applicant, "payments").isEmpty()) {
                c.fail(1, "The applicant has no payment to complain about");
                return;
            }
            long loose = complaintUploads.stream().filter(id -> store.uploads.get(id).nin().equals(c.nin())
                    && Store.find(Store.arr(c.applicant, "complaints"), x -> Store.arr(x, "documents").contains(new JsonPrimitive(id))) == null).count();
            if (loose >= MAX_DOCUMENTS) {
                c.fail(71, "Maximum number of documents not yet used by a complaint reached");
                return;
            }
            Store.Upload upload = accept(c, parts.get("file"), c.nin());
            if (upload != null) {
                complaintUploads.add(upload.id());
                c.ok(String.valueOf(upload.id()));
            }
            return;
        }
        JsonObject uploaded = Call.GSON.fromJson(data.text(), JsonObject.class);
        JsonObject complaint = complaint(c, String.valueOf(Store.s(uploaded, "PaymentComplaintId")));
        if (complaint == null) {
            c.fail(1, "The complaint does not belong to this applicant");
        } else if (Store.arr(complaint, "documents").size() >= MAX_DOCUMENTS) {
            c.fail(71, "Maximum number of documents reached");
        } else {
            Store.Upload upload = accept(c, parts.get("file"), c.nin());
            if (upload == null) return;
            Store.arr(complaint, "documents").add(upload.id());
            if ("91103".equals(Store.s(complaint, "complaintStatus"))) complaint.addProperty("complaintStatus", "91102");
            c.ok(upload.id());
        }
    }

    // ---- tickets ----

    /** A guest must pass the captcha check first; a signed-in applicant raises tickets for themself. */
    private void raiseTicket(Call c) throws IOException {
        JsonObject b = c.json();
        BackendServer.Session s = c.session;
        boolean signedIn = s != null && s.authenticated;
        String nin = Store.s(b, "nin");
        JsonObject a = store.applicant(nin);
        String dob = Store.s(b, "dateOfBirthHijri"), knownDob = Store.s(a, "dateOfBirthHijri");
        boolean guestOk = s != null && s.captchaPassed && dob != null && knownDob != null
                && Store.compact(dob).equals(Store.compact(knownDob));
        if (a == null || (signedIn ? !nin.equals(s.nin) : !guestOk)) {
            c.fail(1, "Invalid national ID");
            return;
        }
        String category = Store.s(b, "category"), sub = Store.s(b, "subCategory"), text = Store.s(b, "description");
        JsonObject duplicate = Store.find(Store.arr(a, "tickets"), t -> !"Close".equals(Store.s(t, "caseStatus"))
                && String.valueOf(category).equals(Store.s(t, "categoryId")) && String.valueOf(sub).equals(Store.s(t, "subCategoryId"))
                && String.valueOf(text).equals(Store.s(t, "description")));
        if (duplicate != null) {
            c.fail(1014, "Duplicate ticket");
            return;
        }
        JsonObject cat = Store.find(Store.arr(store.lookups, "ticketCategories"), o -> String.valueOf(category).equals(Store.s(o, "ID")));
        JsonObject subCat = cat == null ? null : Store.find(Store.arr(cat, "subCategories"), o -> String.valueOf(sub).equals(Store.s(o, "ID")));
        int id = store.nextId();
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(id));
        t.addProperty("categoryId", category);
        t.addProperty("subCategoryId", sub);
        t.addProperty("caseCategory", cat == null ? category : Store.s(cat, "name"));
        t.addProperty("caseSubCategory", subCat == null ? sub : Store.s(subCat, "name"));
        t.addProperty("caseStatus", "Open");
        t.addProperty("description", text);
        t.addProperty("comments", "");
        t.addProperty("createdOn", Store.now());
        t.addProperty("modifiedOn", Store.now());
        t.add("solvedOn", null);
        t.addProperty("enableReOpen", false);
        t.addProperty("numberOfRequiredDocuments", 1);
        t.addProperty("mobileNumber", Store.s(b, "mobileNumber"));
        Store.arr(a, "tickets").add(t);
        if (s != null) {
            s.captchaPassed = false;
            s.lastTicketId = id;
        }
        c.ok(id);
    }

    /** The ticket is the one named by the "ticketId" query parameter (or part). */
    private void uploadTicketDocument(Call c) throws IOException {
        Map<String, Multipart.Part> parts = c.parts();
        BackendServer.Session s = c.session;
        String query = c.exchange.getRequestURI().getQuery();
        String id = parts.containsKey("ticketId") ? parts.get("ticketId").text().trim()
                : query != null && query.startsWith("ticketId=") ? query.substring("ticketId=".length()) : null;
        JsonObject ticket = null;
        String owner = null;
        for (JsonObject a : store.applicants.values()) {
            JsonObject t = id == null ? null : Store.find(Store.arr(a, "tickets"), x -> id.equals(Store.s(x, "id")));
            if (t != null) {
                ticket = t;
                owner = Store.s(a, "nin");
            }
        }
        boolean mine = ticket != null && s != null && (owner.equals(s.nin) || String.valueOf(s.lastTicketId).equals(id));
        if (!mine) {
            c.fail(1, "No such ticket");
            return;
        }
        Store.Upload upload = accept(c, parts.get("file"), owner);
        if (upload == null) return;
        Store.arr(ticket, "documents").add(upload.id());
        ticket.addProperty("numberOfRequiredDocuments", Math.max(0, Store.i(ticket, "numberOfRequiredDocuments", 0) - 1));
        ticket.addProperty("modifiedOn", Store.now());
        c.ok(null);
    }

    private void viewTicket(Call c) throws IOException {
        JsonObject t = Store.find(Store.arr(c.applicant, "tickets"), x -> c.param(0).equals(Store.s(x, "id")));
        if (t == null) c.fail(1, "No such ticket");
        else c.ok(t);
    }

    // ---- notifications ----

    private void markViewed(Call c) throws IOException {
        for (JsonElement e : Store.arr(c.applicant, "notifications")) e.getAsJsonObject().addProperty("isViewed", true);
        c.ok(null);
    }

    private void registerToken(Call c) throws IOException {
        JsonObject b = c.json();
        String token = Store.s(b, "token");
        if (!c.nin().equals(Store.s(b, "nin"))) {
            c.fail(1, "National ID does not match the signed-in user");
            return;
        }
        if (token == null || token.isBlank()) {
            c.fail(100, "Invalid input");
            return;
        }
        JsonArray tokens = Store.arr(c.applicant, "deviceTokens");
        JsonObject old = Store.find(tokens, o -> token.equals(Store.s(o, "token")));
        if (old != null) tokens.remove(old);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("deviceType", Store.s(b, "deviceType") == null ? "Android" : Store.s(b, "deviceType"));
        o.addProperty("registeredOn", Store.now());
        tokens.add(o);
        c.ok(null);
    }
}
