// Stand-in backend: the applicant's file (ApplicantApi and AdressInfoApi): tabs, saves, lookups, documents, IBAN.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import static stubs.backend.BackendServer.Access.USER;

final class FileApi {

    private static final Pattern IBAN = Pattern.compile("SA\\d{22}");
    private static final String IBAN_CORRECT = "91003", IBAN_UNDER_CHECK = "91004";

    private final BackendServer server;
    private final Store store;

    FileApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes() {
        server.route("GET", "mobile/general-tab", USER, c -> tab(c, "generalTab"));
        server.route("POST", "mobile/save-general-tab", USER, this::saveGeneral);
        server.route("GET", "mobile/address-tab", USER, c -> tab(c, "addressTab", 100));
        server.route("POST", "mobile/save-address-tab", USER, this::saveAddress);
        server.route("GET", "mobile/get-cities-lookups/{id}", USER, c -> c.raw(lookup("cities", c.param(0))));
        server.route("GET", "mobile/get-districts-lookups/{id}", USER, c -> c.raw(lookup("districts", c.param(0))));
        server.route("GET", "mobile/income-tab", USER, c -> tab(c, "incomeTab"));
        server.route("POST", "mobile/save-income-tab", USER, this::saveIncome);
        server.route("GET", "mobile/income-sources/{id}", USER, this::incomeSources);
        server.route("GET", "mobile/dependent-tab", USER, c -> tab(c, "dependentTab"));
        server.route("POST", "mobile/save-dependents", USER, this::saveDependents);
        server.route("GET", "mobile/real-estate-tab", USER, c -> tab(c, "realEstateTab"));
        server.route("POST", "mobile/save-real-estate-tab", USER, this::saveRealEstate);
        server.route("GET", "mobile/iban-tab", USER, c -> tab(c, "ibanTab"));
        server.route("POST", "mobile/v1/update-iban", USER, this::updateIban);
        server.route("POST", "mobile/resume-payment", USER, this::resumePayment);
        server.route("GET", "mobile/document-tab", USER, c -> c.ok(Store.arr(c.applicant, "documents")));
        server.route("GET", "mobile/document/v1/download/{id}", USER, this::download);
    }

    private void tab(Call c, String name) throws IOException {
        tab(c, name, 1);
    }

    /** The address tab answers a missing file with 100, the other tabs with 1. */
    private void tab(Call c, String name, int noData) throws IOException {
        JsonObject tab = Store.obj(c.applicant, name);
        if (tab == null) c.fail(noData, "No data available");
        else c.ok(tab);
    }

    /** Marks the file as changed; the profile's last-update time shows it. */
    private void saved(Call c, String name, JsonObject tab) throws IOException {
        c.applicant.add(name, tab);
        c.applicant.addProperty("applicationUpdateTimeStamp", Store.now());
        c.ok(null);
    }

    private JsonObject tabCopy(Call c, String name) {
        JsonObject tab = Store.obj(c.applicant, name);
        return tab == null ? new JsonObject() : tab.deepCopy();
    }

    private JsonArray lookup(String kind, String id) {
        JsonObject table = Store.obj(store.lookups, kind);
        JsonElement list = table == null ? null : table.get(id);
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    private boolean inLookup(String kind, String parent, String id) {
        JsonArray list = lookup(kind, parent);
        return list.isEmpty() || Store.find(list, o -> String.valueOf(id).equals(Store.s(o, "id"))) != null;
    }

    private void saveGeneral(Call c) throws IOException {
        JsonObject b = c.json();
        boolean social = Store.inRange(Store.s(b, "Social_Status"), 90201, 90206) || "90299".equals(Store.s(b, "Social_Status"));
        if (!Store.inRange(Store.s(b, "Health_Status"), 27001, 27003) || !Store.inRange(Store.s(b, "Education_Status"), 15001, 15009)
                || !Store.inRange(Store.s(b, "Work_Ability_Status"), 28001, 28002) || !social) {
            c.fail(100, "Invalid input");
            return;
        }
        JsonObject tab = tabCopy(c, "generalTab");
        String record = Store.s(tab, "Application_Education_ID"), posted = Store.s(b, "Application_Education_ID");
        if (record != null && posted != null && !record.equals(posted)) {
            c.fail(100, "Invalid input");
            return;
        }
        for (String key : new String[]{"Health_Status", "Education_Status", "Work_Ability_Status", "Social_Status"}) {
            tab.addProperty(key, Store.s(b, key));
        }
        if (Store.s(b, "Application_Education_ID") != null) tab.addProperty("Application_Education_ID", Store.s(b, "Application_Education_ID"));
        saved(c, "generalTab", tab);
    }

    private void saveAddress(Call c) throws IOException {
        JsonObject b = c.json(), tab = tabCopy(c, "addressTab");
        JsonObject house = Store.obj(b, "group5"), postal = Store.obj(b, "group6"), contacts = Store.obj(b, "group7");
        boolean valid = true;
        if (house != null) {
            String region = Store.s(house, "Address_Region"), city = Store.s(house, "Address_City");
            valid = Store.inRange(Store.s(house, "House_Status"), 25001, 25003)
                    && (Store.inRange(Store.s(house, "House_Type"), 24001, 24011) && !"24009".equals(Store.s(house, "House_Type"))
                            || "24999".equals(Store.s(house, "House_Type")))
                    && Store.inRange(region, 19001, 19013) && city != null && inLookup("cities", region, city)
                    && (Store.s(house, "Address_District") == null || inLookup("districts", city, Store.s(house, "Address_District")));
        }
        if (postal != null) valid &= Store.inRange(Store.s(postal, "Address_Type"), 26001, 26003);
        for (String group : new String[]{"group5", "group6", "group7"}) {
            String stored = Store.s(Store.obj(tab, group), "ID"), posted = Store.s(Store.obj(b, group), "ID");
            valid &= stored == null || posted == null || stored.equals(posted);
        }
        if (contacts != null) {
            String email = Store.s(contacts, "Email");
            valid &= email == null || (email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") && email.equals(Store.s(contacts, "Email_Confirmation")));
        }
        if (!valid) {
            c.fail(100, "Invalid input");
            return;
        }
        for (String group : new String[]{"group5", "group6", "group7"}) {
            JsonObject posted = Store.obj(b, group);
            if (posted == null) continue;
            JsonObject merged = Store.obj(tab, group) == null ? new JsonObject() : Store.obj(tab, group);
            for (String key : posted.keySet()) if (!key.equals("ID")) merged.add(key, posted.get(key));
            if (Store.s(merged, "ID") == null) merged.addProperty("ID", String.valueOf(store.nextId()));
            tab.add(group, merged);
        }
        saved(c, "addressTab", tab);
    }

    private void incomeSources(Call c) throws IOException {
        JsonArray list = lookup("incomeSources", c.param(0));
        if (!Store.inRange(c.param(0), 29001, 29004)) c.fail(1, "No data available");
        else c.ok(list);
    }

    private boolean validIncome(JsonObject item, JsonArray dependents) {
        if (Store.i(item, "transaction_type", 0) == 3) return true;
        String type = Store.s(item, "Income_Type"), source = Store.s(item, "Income_Source");
        String income = Store.s(item, "Monthly_Income");
        JsonArray sources = lookup("incomeSources", type);
        boolean sourceOk = source == null || sources.isEmpty()
                || Store.find(sources, o -> source.equals(Store.s(o, "itemId"))) != null;
        boolean otherOk = !"30009".equals(source) || (Store.s(item, "Other_Income_Source") != null && !Store.s(item, "Other_Income_Source").isBlank());
        boolean dependentOk = !item.has("Dependent_NIN") || Store.find(dependents,
                d -> String.valueOf(Store.s(item, "Dependent_NIN")).equals(Store.s(d, "Dependent_Nin"))) != null;
        return Store.inRange(type, 29001, 29004) && Store.isNumber(income) && Double.parseDouble(income) >= 0
                && sourceOk && otherOk && dependentOk;
    }

    private void saveIncome(Call c) throws IOException {
        JsonObject b = c.json(), tab = tabCopy(c, "incomeTab");
        JsonObject depTab = Store.obj(Store.obj(c.applicant, "dependentTab"), "group4");
        JsonArray dependents = depTab == null ? new JsonArray() : Store.arr(depTab, "items");
        boolean valid = true;
        for (String group : new String[]{"group3", "group12"}) {
            JsonObject posted = Store.obj(b, group);
            if (posted == null) continue;
            for (JsonElement e : Store.arr(posted, "items")) valid &= validIncome(e.getAsJsonObject(), dependents);
            JsonObject stored = Store.obj(tab, group) == null ? new JsonObject() : Store.obj(tab, group);
            valid &= valid && store.applyItems(Store.arr(stored, "items"), posted, "ID");
            tab.add(group, stored);
        }
        JsonObject employment = Store.obj(b, "group13");
        if (employment != null) {
            String status = Store.s(employment, "Employment_Status");
            valid &= Store.inRange(status, 16001, 16011) && !"16008".equals(status);
            JsonObject stored = Store.obj(tab, "group13") == null ? new JsonObject() : Store.obj(tab, "group13");
            stored.addProperty("Employment_Status", status);
            if (Store.s(stored, "ID") == null) stored.addProperty("ID", String.valueOf(store.nextId()));
            tab.add("group13", stored);
        }
        if (!valid) c.fail(100, "Invalid input");
        else saved(c, "incomeTab", tab);
    }

    private void saveDependents(Call c) throws IOException {
        JsonObject posted = Store.obj(c.json(), "group4"), tab = tabCopy(c, "dependentTab");
        JsonObject group = Store.obj(tab, "group4") == null ? new JsonObject() : Store.obj(tab, "group4");
        boolean valid = posted != null;
        if (valid) {
            for (JsonElement e : Store.arr(posted, "items")) {
                JsonObject d = e.getAsJsonObject();
                String nin = Store.s(d, "Dependent_Nin"), relation = Store.s(d, "Dependent_Relationship");
                boolean hasId = (nin != null && BackendServer.NIN.matcher(nin).matches()) || Store.s(d, "GCC_Dependent_Nin") != null;
                valid &= Store.i(d, "transaction_type", 0) == 3
                        || (hasId && (Store.inRange(relation, 90501, 90508) || "90516".equals(relation)));
            }
            valid &= valid && store.applyItems(Store.arr(group, "items"), posted, "Dependent_Nin");
        }
        tab.add("group4", group);
        if (!valid) c.fail(100, "Invalid input");
        else saved(c, "dependentTab", tab);
    }

    private void saveRealEstate(Call c) throws IOException {
        JsonObject posted = Store.obj(c.json(), "group8"), tab = tabCopy(c, "realEstateTab");
        JsonObject group = Store.obj(tab, "group8") == null ? new JsonObject() : Store.obj(tab, "group8");
        boolean valid = posted != null;
        if (valid) {
            for (JsonElement e : Store.arr(posted, "items")) {
                JsonObject r = e.getAsJsonObject();
                if (Store.i(r, "transaction_type", 0) == 3) continue;
                String share = Store.s(r, "Deed_Owned_Percentage"), area = Store.s(r, "Owning_Area");
                String region = Store.s(r, "Deed_Region"), number = Store.s(r, "Deed_Number");
                valid &= number != null && !number.isBlank() && Store.isNumber(share) && Double.parseDouble(share) > 0
                        && Double.parseDouble(share) <= 100 && Store.isNumber(area) && Double.parseDouble(area) > 0
                        && Store.inRange(region, 19001, 19013)
                        && (Store.s(r, "Deed_City") == null || inLookup("cities", region, Store.s(r, "Deed_City")));
            }
            valid &= valid && store.applyItems(Store.arr(group, "items"), posted, "ID");
        }
        tab.add("group8", group);
        if (!valid) c.fail(100, "Invalid input");
        else saved(c, "realEstateTab", tab);
    }

    /** The body is the bare IBAN, as a JSON string or as plain text. */
    private void updateIban(Call c) throws IOException {
        String iban = c.text().trim().replaceAll("^\"|\"$", "").replace(" ", "").toUpperCase();
        JsonObject tab = tabCopy(c, "ibanTab");
        JsonObject info = Store.obj(tab, "group1") == null ? new JsonObject() : Store.obj(tab, "group1");
        String current = Store.s(info, "IBAN");
        boolean usedByOther = false;
        for (JsonObject other : store.applicants.values()) {
            JsonObject g = Store.obj(Store.obj(other, "ibanTab"), "group1");
            usedByOther |= other != c.applicant && (iban.equals(Store.s(g, "IBAN")) || iban.equals(Store.s(g, "Interim_IBAN")));
        }
        if (IBAN_UNDER_CHECK.equals(Store.s(info, "Interim_IBAN_Status")) || IBAN_UNDER_CHECK.equals(Store.s(info, "IBAN_Status"))) {
            c.fail(1, "An IBAN is under verification");
        } else if (!IBAN.matcher(iban).matches() || !checkDigitsHold(iban)) c.fail(4, "IBAN pattern is wrong");
        else if (current == null || current.isBlank()) c.fail(5, "No previous IBAN");
        else if (iban.equals(current)) c.fail(3, "New IBAN equals the current one");
        else if (usedByOther) c.fail(2, "IBAN belongs to another user");
        else {
            info.addProperty("Interim_IBAN", iban);
            info.addProperty("Interim_IBAN_Status", IBAN_UNDER_CHECK);
            tab.add("group1", info);
            saved(c, "ibanTab", tab);
        }
    }

    /** ISO 13616: the IBAN with its first four characters moved to the end, letters as numbers, leaves 1 modulo 97. */
    private static boolean checkDigitsHold(String iban) {
        String moved = iban.substring(4) + iban.substring(0, 4);
        int rest = 0;
        for (char ch : moved.toCharArray()) {
            int value = Character.getNumericValue(ch);
            rest = (value > 9 ? rest * 100 + value : rest * 10 + value) % 97;
        }
        return rest == 1;
    }

    /** Read by the app as a raw ApiResponse&lt;Int&gt;: 0 resumed, 1 nothing to resume, 2 IBAN not verified, 3 no IBAN on file. */
    private void resumePayment(Call c) throws IOException {
        JsonObject payment = CaseApi.currentPayment(c.applicant);
        JsonObject iban = Store.obj(Store.obj(c.applicant, "ibanTab"), "group1");
        int code;
        if (payment == null || !Store.b(payment, "enableResumePayment")) code = 1;
        else if (Store.s(iban, "IBAN") == null) code = 3;
        else if (!IBAN_CORRECT.equals(Store.s(iban, "IBAN_Status"))) code = 2;
        else {
            payment.addProperty("enableResumePayment", false);
            c.applicant.addProperty("bankAccountStatus", "31002");
            code = 0;
        }
        c.envelope(200, code, code == 0 ? "Payment resumed" : code == 1 ? "No stopped payment" : code == 2 ? "IBAN not verified" : "No IBAN on file", code, true);
    }

    private void download(Call c) throws IOException {
        int id = Integer.parseInt(c.param(0));
        JsonObject doc = Store.find(Store.arr(c.applicant, "documents"), d -> Store.i(d, "id", -1) == id);
        Store.Upload upload = store.uploads.get(id);
        if (upload != null && upload.nin().equals(c.nin())) {
            c.send(200, upload.contentType(), upload.data());
        } else if (doc == null) {
            c.envelope(404, 1, "No such document", null, false);
        } else if ("1".equals(Store.s(doc, "type"))) {
            c.send(200, "application/pdf", pdf(Store.s(doc, "fileName")));
        } else {
            c.send(200, "image/png", png(Store.s(doc, "fileName")));
        }
    }

    /** A one-page PDF carrying the document's name (the seeded files have no stored bytes). */
    static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 72 720 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int n = 0; n < objects.length; n++) {
            offsets[n] = sb.length();
            sb.append(n + 1).append(" 0 obj\n").append(objects[n]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) sb.append(String.format("%010d 00000 n \n", offset));
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static byte[] png(String title) throws IOException {
        BufferedImage image = new BufferedImage(400, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 400, 240);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 16));
        g.drawString(title, 20, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
