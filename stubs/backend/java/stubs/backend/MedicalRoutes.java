// Stand-in for the clinic network's HTTP API, written from the app's calls: visits and their
// questionnaires (VisitsApi, QuestionsApi), instrumental researches (ResearchesApi), analyses,
// prescriptions with intake marks, and the server version (VersionApi).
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Registers handlers that read and change the shared State rows of the patient chosen for the
 * request by the Pid header. Visit ratings and questionnaire answers go into State's answer list,
 * while intake marks live only in this object. List endpoints filter by search text and months,
 * sort newest first by a date string and page by limit and offset.
 */
final class MedicalRoutes {
    private final State st;
    private final Map<Long, JsonObject> groups = new LinkedHashMap<>();
    private final List<JsonObject> answers;
    private final List<JsonObject> marks = new ArrayList<>();

    MedicalRoutes(State st) {
        this.st = st;
        answers = st.questionAnswers;
        groups.put(1L, o("id", 1, "title", "How was your visit?", "with_comment", true, "visits", null, "questions", a(
                question(11, "Was the doctor attentive?", "Yes", "Partly", "No"),
                question(12, "Did the appointment start on time?", "Yes", "Within 15 minutes", "No"))));
        groups.put(2L, o("id", 2, "title", "How do you like the app?", "with_comment", false, "visits", null, "questions", a(
                question(21, "Is booking convenient?", "Yes", "No"))));
    }

    private static JsonObject question(long id, String text, String... options) {
        JsonArray ans = new JsonArray();
        for (int i = 0; i < options.length; i++) ans.add(o("id", id * 10 + i + 1, "text", options[i], "pos", i + 1));
        return o("id", id, "text", text, "answers", ans);
    }

    void register(Http.Router r) {
        // ---- VisitsApi ----
        r.get("visits/months/", q -> State.months(st.visits.of(q.pid), "date"));
        r.get("visits/", q -> {
            JsonArray all = sorted(Http.J.filter(st.visits.of(q.pid), v -> Http.J.matches(v, q.q("search"), "doctor.last_name", "specialty.title",
                    "clinic.title") && State.inMonths(v, "date", q.q("months"))), "date");
            return o("count", all.size(), "visits", Http.J.page(all, q.qi("limit", Integer.MAX_VALUE), q.qi("offset", 0)));
        });
        r.get("visits/{visitId}/", q -> o("visit", st.visits.get(q.pid, q.var("visitId"), "visit")));
        r.get("visits/{visitId}/questions/", q -> {
            st.visits.get(q.pid, q.var("visitId"), "visit");
            return o("questions", groups.get(1L).get("questions"));
        });
        r.post("visits/{visitId}/questions/answers/", q -> {
            long id = q.var("visitId");
            check(q.lo("visit_id") == null || q.l("visit_id") == id, "visit_id does not match the path");
            rate(q, id, q.l("stars"), q.s("answers"), q.s("comment"));
            return null;
        });

        // ---- QuestionsApi ----
        r.get("questions/groups/", q -> {
            Set<Long> ids = new HashSet<>();
            if (q.q("groups_ids") != null) for (String s : q.q("groups_ids").split(",")) if (!s.isBlank()) ids.add(Long.parseLong(s.trim()));
            JsonArray out = new JsonArray();
            for (JsonObject g : groups.values()) {
                if (!ids.isEmpty() && !ids.contains(g.get("id").getAsLong())) continue;
                JsonObject copy = g.deepCopy();
                if (g.get("id").getAsLong() == 1) copy.add("visits", Http.J.filter(st.visits.of(q.pid), v -> v.get("rating").isJsonNull()));
                out.add(copy);
            }
            return o("groups", out);
        });
        r.post("questions/answers/", q -> {
            if (q.lo("visit_id") != null) {
                rate(q, q.l("visit_id"), q.lo("stars") == null ? 0 : q.l("stars"), q.s("answers"), q.s("comment"));
            } else {
                validAnswers(q.s("answers"));
                JsonObject rec = q.body.deepCopy();
                rec.addProperty("pid", q.pid);
                answers.add(rec);
            }
            return null;
        });

        // ---- ResearchesApi ----
        r.get("instrumental/months/", q -> State.months(st.researches.of(q.pid), "date"));
        r.get("instrumental/", q -> o("items", Http.J.page(sorted(Http.J.filter(st.researches.of(q.pid),
                x -> Http.J.matches(x, q.q("search"), "title", "subtitle", "doctor.last_name") && State.inMonths(x, "date", q.q("months"))), "date"),
                q.qi("limit", Integer.MAX_VALUE), q.qi("offset", 0))));

        // ---- analyses (paths chosen here, see ENDPOINTS.md) ----
        r.get("analyses/months/", q -> State.months(st.analyses.of(q.pid), "dt_visit"));
        r.get("analyses/constant_text/", q -> o("broken_text", "The sample could not be analysed; please come again, it is free of charge.",
                "unpayed_text", "Results are shown once the analysis is paid for."));
        r.get("analyses/", q -> {
            JsonArray all = sorted(Http.J.filter(st.analyses.of(q.pid), x -> Http.J.matches(x, q.q("search"), "name", "group")
                    && State.inMonths(x, "dt_visit", q.q("months"))), "dt_visit");
            return o("count", all.size(), "results", Http.J.page(all, q.qi("limit", Integer.MAX_VALUE), q.qi("offset", 0)), "params", null);
        });
        r.get("analyses/{id}/", q -> {
            JsonObject x = st.analyses.get(q.pid, q.var("id"), "analysis");
            JsonArray params = new JsonArray();
            if (Http.J.b(x, "payed")) for (JsonElement g : x.getAsJsonArray("results")) params.addAll(g.getAsJsonObject().getAsJsonArray("items"));
            return o("count", 1, "results", a(x), "params", params);
        });

        // ---- prescriptions (paths chosen here, see ENDPOINTS.md) ----
        r.get("prescriptions/", q -> o("prescriptions", prescriptions(q)));
        // The app sends as page the number of history items it already shows (an offset).
        r.get("prescriptions/history/", q -> o("prescriptions", Http.J.page(prescriptions(q), q.qi("limit", 20), q.qi("page", 0))));
        r.get("prescriptions/months/", q -> State.months(st.prescriptions.of(q.pid), "dt_visit"));
        r.get("prescriptions/cancel_reasons/", q -> o("cancel_agreement", "I have discussed stopping this medicine with my doctor",
                "reasons", List.of("Side effects", "The doctor changed the treatment", "I feel better", "Other")));
        r.post("prescriptions/mark/", q -> {
            mark(q, q.body);
            return marksOf(q);
        });
        r.post("prescriptions/marks/", q -> {
            for (JsonElement e : q.arr("marks")) mark(q, e.getAsJsonObject());
            return marksOf(q);
        });

        // ---- VersionApi ----
        r.add("GET", "version/", q -> o("version", System.getProperty("backend.appVersion", "1.0.0"),
                "build", System.getProperty("backend.appBuild", "1"), "message", ""), true);
    }

    private static JsonArray sorted(JsonArray rows, String field) {
        List<JsonObject> list = new ArrayList<>();
        rows.forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparing((JsonObject x) -> Http.J.s(x, field)).reversed());
        return a(list);
    }

    private void validAnswers(String ids) {
        if (ids == null || ids.isBlank()) return;
        Set<Long> known = new HashSet<>();
        for (JsonObject g : groups.values()) {
            for (JsonElement qu : g.getAsJsonArray("questions")) {
                for (JsonElement an : qu.getAsJsonObject().getAsJsonArray("answers")) known.add(an.getAsJsonObject().get("id").getAsLong());
            }
        }
        for (String s : ids.split(",")) {
            if (s.isBlank()) continue;
            try {
                check(known.contains(Long.parseLong(s.trim())), "unknown answer " + s);
            } catch (NumberFormatException e) {
                throw Http.bad("unknown answer " + s);
            }
        }
    }

    /** Rates a visit once: the stars become the visit's rating and later ratings are refused. */
    private void rate(Http.Req q, long visitId, long stars, String answerIds, String comment) {
        JsonObject v = st.visits.get(q.pid, visitId, "visit");
        check(stars >= 1 && stars <= 5, "stars must be 1 to 5");
        if (!v.get("rating").isJsonNull()) throw fail(409, "ALREADY_RATED", "this visit is already rated");
        validAnswers(answerIds);
        v.addProperty("rating", (float) stars);
        v.addProperty("rating_disable", st.now());
        answers.add(o("pid", q.pid, "visit_id", visitId, "stars", stars, "answers", answerIds, "comment", comment));
    }

    private JsonArray prescriptions(Http.Req q) {
        return sorted(Http.J.filter(st.prescriptions.of(q.pid), x -> Http.J.matches(x, q.q("search"), "medicine.name", "doctor", "specialty",
                "instruction_short") && State.inMonths(x, "dt_visit", q.q("months"))), "dt_visit");
    }

    private JsonObject prescription(Http.Req q, long id) {
        JsonObject p = st.prescriptions.rows.get(id);
        if (p == null || !st.mayActFor(q.owner, st.prescriptions.owner.get(id))) throw Http.notFound("prescription " + id);
        return p;
    }

    private JsonObject marksOf(Http.Req q) {
        Set<Long> mine = new LinkedHashSet<>();
        for (JsonObject p : st.prescriptions.of(q.pid)) mine.add(p.get("id").getAsLong());
        return o("marks", Http.J.filter(marks, m -> mine.contains(m.get("prescriptionId").getAsLong())));
    }

    /** Applies one UpdatePrescriptionMarkForm. */
    private void mark(Http.Req q, JsonObject f) {
        check(f.has("prescriptionId") && f.has("mark"), "prescriptionId and mark are required");
        JsonObject p = prescription(q, f.get("prescriptionId").getAsLong());
        String action = f.get("mark").getAsString();
        Long schedule = f.has("schedule_id") && !f.get("schedule_id").isJsonNull() ? f.get("schedule_id").getAsLong() : null;
        Long stamp = f.has("mark_timestamp") && !f.get("mark_timestamp").isJsonNull() ? f.get("mark_timestamp").getAsLong() : null;
        Long fact = f.has("fact_id") && !f.get("fact_id").isJsonNull() ? f.get("fact_id").getAsLong() : null;
        if (Http.J.b(p, "cancelled") && !action.equals("unmark")) throw fail(409, "EDITING_ASSIGNMENTS", "the prescription is cancelled");
        switch (action) {
            case "used", "skip" -> {
                // A re-sent mark (same prescription, schedule and time) keeps its fact id.
                long kept = marks.stream().filter(m -> same(m, p, schedule, stamp)).findFirst().map(m -> m.get("fact_id").getAsLong()).orElseGet(st::next);
                marks.removeIf(m -> same(m, p, schedule, stamp));
                marks.add(o("prescriptionId", p.get("id"), "mark", action, "usageTime", f.get("usageTime"), "schedule_id", schedule,
                        "mark_timestamp", stamp, "fact_id", kept));
            }
            case "unmark" -> {
                boolean removed = marks.removeIf(m -> fact != null ? m.get("fact_id").getAsLong() == fact : same(m, p, schedule, stamp));
                if (!removed) throw Http.notFound("mark");
            }
            case "cancel" -> {
                p.addProperty("cancelled", true);
                // The chosen reason and the typed comment, each kept when sent.
                p.addProperty("cancel_comment", Stream.of(Http.J.s(f, "reason"), Http.J.s(f, "comment")).filter(s -> s != null && !s.isBlank())
                        .collect(Collectors.joining("\n")));
                p.addProperty("historyAt", st.now());
            }
            case "edit_starttime" -> {
                check(Http.J.s(f, "usageTime") != null, "usageTime is required");
                p.addProperty("startOfPatientMedication", Http.J.s(f, "usageTime"));
            }
            case "edit_time" -> {
                check(schedule != null && f.has("changed_time_ms"), "schedule_id and changed_time_ms are required");
                boolean found = false;
                for (JsonElement s : p.getAsJsonArray("schedule")) {
                    if (s.getAsJsonObject().get("schedule_id").getAsLong() == schedule) {
                        s.getAsJsonObject().add("time_ms", f.get("changed_time_ms"));
                        found = true;
                    }
                }
                if (!found) throw Http.notFound("schedule " + schedule);
            }
            default -> throw Http.bad("unknown mark " + action);
        }
    }

    private static boolean same(JsonObject m, JsonObject p, Long schedule, Long stamp) {
        return m.get("prescriptionId").equals(p.get("id")) && m.get("schedule_id").equals(Http.J.t(schedule)) && m.get("mark_timestamp").equals(Http.J.t(stamp));
    }
}
