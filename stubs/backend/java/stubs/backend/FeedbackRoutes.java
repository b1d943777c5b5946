// Stand-in for the clinic network's HTTP API, written from the app's calls: FeedbackApi's
// document requests (tax deduction, analyses results, patient documents, medical card extracts,
// medical document copies, contract termination), their history, and support messages.
package stubs.backend;

import static stubs.backend.Http.J.a;
import static stubs.backend.Http.J.o;
import static stubs.backend.Http.check;
import static stubs.backend.Http.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class FeedbackRoutes {
    /** Path segment -> [document type, title, required fields]. */
    private static final Map<String, String[]> KINDS = Map.of(
            "tax_deduction", new String[] {"PATIENT_TAX_DEDUCTION", "Tax deduction certificate", "payer_f,payer_i,phone,years,patients,agree"},
            "analyses_results", new String[] {"PATIENT_ANALYSE_RESULT", "Copy of analyses results", "from_date,analyses,agree"},
            "patient_document", new String[] {"PATIENT_DOCUMENT", "Patient document", "document_type,date,description"},
            "medical_card_extract", new String[] {"PATIENT_MEDICAL_CARD_EXTRACT", "Medical card extract", "from_date,agree"},
            "medical_document_copy", new String[] {"PATIENT_MEDICAL_DOCUMENT_COPY", "Copy of medical documents", "document_type,from_date,visits,agree"},
            "terminate_contract", new String[] {"PATIENT_TERMINATE_CONTRACT", "Contract termination", "phone,message"});
    static final List<String> PATIENT_DOC_TYPES = List.of("Passport", "Insurance policy", "Medical certificate", "Other");
    static final List<String> COPY_TYPES = List.of("Visit protocol", "Analysis results", "Discharge summary");
    private static final List<JsonObject> THEMES = List.of(o("id", 1, "title", "Booking"), o("id", 2, "title", "Payments"),
            o("id", 3, "title", "The app"), o("id", 4, "title", "Other"));

    private final State st;

    FeedbackRoutes(State st) {
        this.st = st;
    }

    void register(Http.Router r) {
        r.get("feedback/themes/", q -> o("themes", THEMES));
        r.get("feedback/payer_document_types/", q -> o("types", a(o("id", 1, "name", "Passport", "ord", 1),
                o("id", 2, "name", "Foreign passport", "ord", 2), o("id", 3, "name", "Residence permit", "ord", 3))));
        r.get("feedback/patient_document_types/", q -> o("types", PATIENT_DOC_TYPES));
        r.get("feedback/patient_medical_document_copy_types/", q -> o("types", COPY_TYPES));
        r.post("feedback/send/", q -> support(q, true));
        r.post("feedback/dont_like_app/", q -> support(q, false));

        r.get("feedback/document/view/", q -> {
            JsonArray all = newest(Http.J.filter(st.feedbackDocs.of(q.owner), d -> Http.J.matches(d, q.q("search"), "title", "type", "status")
                    && State.inMonths(d, "created", q.q("months"))));
            return o("count", all.size(), "documents", Http.J.page(all, q.qi("limit", Integer.MAX_VALUE), q.qi("offset", 0)));
        });
        r.get("feedback/document/view/months/", q -> State.months(st.feedbackDocs.of(q.owner), "created"));
        r.get("feedback/document/view/terminate_contract/actual/", q -> {
            JsonObject d = actualTermination(q.owner);
            return d == null ? o("id", null) : d;
        });
        r.post("feedback/document/send/terminate_contract/{document_id}/cancel/", q -> {
            JsonObject d = doc(q, "terminate_contract");
            if (!open(d)) throw fail(409, "ALREADY_CANCELLED", "this request is already closed");
            d.addProperty("status", "cancelled");
            d.addProperty("readonly", true);
            d.addProperty("modified", st.now());
            st.feedbackDocs.add(q.owner, common("PATIENT_TERMINATE_CONTRACT_CANCEL", "Contract termination cancelled",
                    d.get("pid").getAsLong(), o("request_id", d.get("id"))));
            return null;
        });
        for (String kind : KINDS.keySet()) {
            String type = KINDS.get(kind)[0];
            // A termination is read through terminate_contract/actual/ only.
            if (!kind.equals("terminate_contract")) {
                r.get("feedback/document/view/" + kind + "/", q -> {
                    JsonArray all = newest(Http.J.filter(st.feedbackDocs.of(q.owner), d -> type.equals(Http.J.s(d, "type"))));
                    return o("count", all.size(), "documents", all);
                });
                r.get("feedback/document/view/" + kind + "/months/", q -> State.months(
                        st.feedbackDocs.of(q.owner).stream().filter(d -> type.equals(Http.J.s(d, "type"))).toList(), "created"));
            }
            r.post("feedback/document/send/" + kind + "/", q -> {
                if (kind.equals("terminate_contract") && actualTermination(q.owner) != null) {
                    throw fail(409, "REQUEST_ALREADY_OPEN", "a termination request is already open");
                }
                JsonObject data = data(q, kind);
                files(st.feedbackDocs.add(q.owner, common(type, title(kind, data), data.get("pid").getAsLong(), data)), data);
                return null;
            });
            r.post("feedback/document/send/" + kind + "/{document_id}/", q -> {
                JsonObject d = doc(q, kind);
                if (Http.J.b(d, "readonly")) throw fail(409, "READ_ONLY", "this request can no longer be changed");
                JsonObject data = data(q, kind);
                d.add("data", data);
                d.addProperty("pid", data.get("pid").getAsLong());
                d.addProperty("status", "new");
                d.addProperty("modified", st.now());
                d.add("files", new JsonArray());
                files(d, data);
                return null;
            });
            if (!kind.equals("terminate_contract")) {
                r.post("feedback/document/delete/" + kind + "/{document_id}/", q -> {
                    JsonObject d = doc(q, kind);
                    if (Http.J.b(d, "readonly")) throw fail(409, "READ_ONLY", "this request can no longer be deleted");
                    st.feedbackDocs.remove(d.get("id").getAsLong());
                    return null;
                });
            }
        }
    }

    private Object support(Http.Req q, boolean themeRequired) {
        long theme = q.lo("theme_id") == null ? 0 : q.l("theme_id");
        if (themeRequired) check(THEMES.stream().anyMatch(t -> t.get("id").getAsLong() == theme), "unknown theme " + theme);
        JsonObject msg = o("pid", q.pid, "kind", themeRequired ? "support" : "dont_like_app", "theme_id", theme, "message", q.need("message"));
        JsonArray attached = new JsonArray();
        for (String f : List.of("file1", "file2", "log1", "log2")) if (q.s(f) != null) attached.add(st.storeFile(q.s(f), f.startsWith("log") ? f + ".txt" : f + ".jpg"));
        msg.add("files", attached);
        st.outbox.add(msg);
        return null;
    }

    /** A request's title; a tax deduction certificate's names its years ("... for 2024,2025"). */
    private static String title(String kind, JsonObject data) {
        return kind.equals("tax_deduction") ? KINDS.get(kind)[1] + " for " + data.get("years").getAsString() : KINDS.get(kind)[1];
    }

    private JsonObject common(String type, String title, long pid, JsonObject data) {
        String now = st.now();
        return o("id", st.next(), "type", type, "title", title, "ext_id", null, "pid", pid, "created", now, "modified", now,
                "data", data, "status", "new", "comment_author", null, "comment", null, "files", new JsonArray(), "readonly", false);
    }

    private JsonObject doc(Http.Req q, String kind) {
        JsonObject d = st.feedbackDocs.get(q.owner, q.var("document_id"), "document");
        if (!KINDS.get(kind)[0].equals(Http.J.s(d, "type"))) throw Http.notFound(kind + " document " + q.var("document_id"));
        return d;
    }

    private static boolean open(JsonObject d) {
        return !"cancelled".equals(Http.J.s(d, "status"));
    }

    private JsonObject actualTermination(long owner) {
        for (JsonObject d : st.feedbackDocs.of(owner)) if ("PATIENT_TERMINATE_CONTRACT".equals(Http.J.s(d, "type")) && open(d)) return d;
        return null;
    }

    /** Validates a request body and turns it into the document's "data". */
    private JsonObject data(Http.Req q, String kind) {
        for (String f : KINDS.get(kind)[2].split(",")) {
            check(q.has(f), "field " + f + " is required");
            JsonElement v = q.body.get(f);
            if (v.isJsonArray()) check(v.getAsJsonArray().size() > 0, "field " + f + " must not be empty");
            else if (f.equals("agree")) check(v.getAsBoolean(), "the consent (agree) must be given");
            else check(!v.getAsString().isBlank(), "field " + f + " is required");
        }
        JsonObject data = q.body.deepCopy();
        long pid = q.lo("pid") != null ? q.l("pid") : q.lo("payer_pid") != null ? q.l("payer_pid") : q.pid;
        if (!st.mayActFor(q.owner, pid)) throw fail(403, "FORBIDDEN", "pid " + pid + " is not in this account's family");
        data.addProperty("pid", pid);
        if (q.lo("clinic_id") != null) st.clinic(q.l("clinic_id"));
        if (kind.equals("patient_document")) {
            check(PATIENT_DOC_TYPES.contains(q.need("document_type")), "unknown document_type");
            AccountRoutes.date(q.need("date"));
            String url = q.s("document") == null ? null : st.storeFile(q.s("document"), q.s("document_filename"));
            data.remove("document_filename");
            data.add("document", o("key", "document", "filename", q.s("document_filename") == null ? "document" : q.s("document_filename"),
                    "content", null, "file", url));
        }
        if (kind.equals("analyses_results") && !data.has("document_type")) data.addProperty("document_type", "analyses_results");
        if (kind.equals("medical_document_copy")) check(COPY_TYPES.contains(q.need("document_type")), "unknown document_type");
        if (kind.equals("tax_deduction")) {
            for (JsonElement p : data.getAsJsonArray("patients")) {
                JsonObject doc = p.getAsJsonObject().has("document") && p.getAsJsonObject().get("document").isJsonObject()
                        ? p.getAsJsonObject().getAsJsonObject("document") : null;
                if (doc != null && Http.J.s(doc, "content") != null) {
                    doc.addProperty("file", st.storeFile(Http.J.s(doc, "content"), Http.J.s(doc, "filename")));
                    doc.add("content", null);
                }
            }
        }
        return data;
    }

    /** Lists uploaded files of a request in its "files" (FeedbackDocumentFile). */
    private void files(JsonObject d, JsonObject data) {
        JsonArray files = d.getAsJsonArray("files");
        List<JsonObject> docs = new ArrayList<>();
        if (data.has("document") && data.get("document").isJsonObject()) docs.add(data.getAsJsonObject("document"));
        if (data.has("patients")) for (JsonElement p : data.getAsJsonArray("patients")) {
            if (p.getAsJsonObject().has("document") && p.getAsJsonObject().get("document").isJsonObject()) docs.add(p.getAsJsonObject().getAsJsonObject("document"));
        }
        for (JsonObject f : docs) {
            if (Http.J.s(f, "file") == null) continue;
            files.add(o("id", st.next(), "key", f.get("key") == null ? "document" : f.get("key"), "filename", f.get("filename"), "file", f.get("file")));
        }
    }

    private static JsonArray newest(JsonArray rows) {
        List<JsonObject> list = new ArrayList<>();
        rows.forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsLong()).reversed());
        return a(list);
    }
}
