// Stand-in for the clinic network's HTTP API, written from the app's calls: the privileges
// (loyalty card) programme, healthcare programmes, e-passes with the electronic queue, and the
// "important" items shown on the home screen.
package stubs.backend;

import static stubs.backend.Http.J.a;
import static stubs.backend.Http.J.o;
import static stubs.backend.Http.check;
import static stubs.backend.Http.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProgramRoutes {
    private static final String[] LEVELS = {"blue", "silver", "gold", "platinum"};
    /** The questionnaire a card answers before it joins the programme (MedicalRoutes' group 2). */
    private static final long QUESTIONNAIRE_GROUP = 2;
    private final State st;
    private final Map<Long, JsonObject> privileges = new HashMap<>();
    private final JsonObject showcase;
    private final Map<Long, JsonObject> programServices = new HashMap<>();
    private final Map<Long, JsonObject> active = new HashMap<>();
    private final State.Table passes = new State.Table();
    private final Map<Long, String> passUid = new HashMap<>();
    private final Map<Long, JsonObject> cabinets = new LinkedHashMap<>();
    private final Map<Long, String> cabinetTag = new HashMap<>();
    private final Map<Long, Long> queueCard = new HashMap<>(); // queue position id -> pass card id

    ProgramRoutes(State st) {
        this.st = st;
        showcase = o("advantages", a(o("id", 1, "text", "A personal doctor", "icon", "doctor"), o("id", 2, "text", "No queues", "icon", "clock")),
                "programs", a(program(1, "Healthy adult", "Adults", 1, 24000), program(2, "Healthy child", "Children", 2, 18000)),
                "options", a(o("id", 1, "name", "Home visits", "items", a(o("id", 11, "name", "Up to 4 home visits")))),
                "programs_groups", a(o("id", 1, "title", "Adults", "ord", 1), o("id", 2, "title", "Children", "ord", 2)),
                "manager_phone", "+7 800 000-00-10",
                "program_versions", a(o("id", 1, "name", "Standard", "price", "24000", "program_id", 1, "sections", a(o("id", 1, "title", "Doctors",
                        "items", a(o("id", 1, "key", "Therapist visits", "type", "int", "value", "6"), o("id", 2, "key", "Personal doctor", "type", "bool", "value", "true"))))),
                        o("id", 2, "name", "Extended", "price", "36000", "program_id", 1, "sections", a(o("id", 2, "title", "Doctors and diagnostics",
                        "items", a(o("id", 3, "key", "Therapist visits", "type", "int", "value", "12"), o("id", 4, "key", "Home visits", "type", "bool", "value", "true")))))));
        programServices.put(1L, o("consultation", a(svc(1, "B01.047.001", "Consultations", "Therapist", "Therapist visit", 2500)),
                "diagnostics", a(svc(2, "A05.10.006", "Diagnostics", "ECG", "Electrocardiogram", 900))));
        programServices.put(2L, o("consultation", a(svc(3, "B01.031.001", "Consultations", "Paediatrician", "Paediatrician visit", 2300))));
        {
            String start = st.today.minusMonths(2) + "T00:00:00+0300", end = st.today.plusMonths(10) + "T00:00:00+0300";
            active.put(1001L, o("programs", a(o("id", 1, "title", "Healthy adult", "subtitle", "Standard", "total", 6, "current", 2,
                            "services", a(o("id", 1, "title", "Therapist visit", "description", null, "services_type", "consultation")),
                            "documents", a(o("id", 1, "title", "Programme contract", "url", st.baseUrl + "files/none/")), "parent_id", null,
                            "start", start, "end", end, "is_cource", false)),
                    "events", a(o("id", 1, "title", "Therapist check-up", "subtitle", "Due this month", "programName", "Healthy adult", "done", false,
                            "access", true, "specialty_id", 101, "program_id", 1, "icon", "doctor", "dt_verbose", "this month")),
                    "manager_phone", "+7 800 000-00-10", "doctor_id", 201));
        }
        JsonObject p = privilege(1001, "silver");
        p.getAsJsonObject("services").add("relatives", a(o("id", 31, "count", 2, "used", 0, "name", "Free therapist visit for a relative",
                "icon_url", null, "warning", null, "codes", new JsonArray())));
        p.getAsJsonObject("services").add("offers", a(o("id", 41, "count", 1, "used", 0, "name", "Free ECG", "active", 0, "icon_url", null,
                "expire_text", "Until the end of the year", "speciality_id", 102, "info", null, "warning", null, "description", "One ECG free of charge")));
        // The privileges for you: an offered programme, or a custom one of one service from each group.
        p.getAsJsonObject("services").add("offer_program", a(progSvc(51, 2, "Therapist visit"), progSvc(52, 1, "ECG")));
        p.getAsJsonObject("services").add("custom_program", a(a(progSvc(61, 2, "Therapist visit"), progSvc(62, 1, "Cardiologist visit")),
                a(progSvc(63, 1, "ECG"), progSvc(64, 1, "Complete blood count"))));
        // Card 1001 has not joined the programme yet: the card it would get is offered, and the
        // programme's questionnaire (group 2) waits to be answered.
        p.add("offer", p.get("current"));
        p.add("current", null);
        p.addProperty("accept", false);
        passes.add(1001, newPass(1001, 1));
        passUid.put(1L, "NFC-1001");
        cabinets.put(501L, o("id", 501, "cab_name", "Room 101", "doctor_id", 201, "speciality_id", 101, "public_queue", new JsonArray()));
        cabinetTag.put(501L, "TAG-501");
    }

    private static JsonObject program(long id, String name, String category, long group, double price) {
        return o("id", id, "name", name, "category", category, "description", name + " programme", "full_description", name + " programme for a year",
                "program_group", group, "start_price", price, "ord", id);
    }

    private static JsonObject svc(int id, String code, String cat, String sub, String name, double price) {
        return o("id", id, "code", code, "category_name", cat, "subcategory_name", sub, "service_name", name, "price", price);
    }

    private JsonObject privilege(long pid, String level) {
        return privileges.computeIfAbsent(pid, k -> {
            int i = List.of(LEVELS).indexOf(level);
            return o("id", pid, "accept", true, "points_current", 120, "points_next", 300, "points_text", "180 points to the next level",
                    "current", card(pid * 10 + i, level), "offer", i + 1 < LEVELS.length ? card(pid * 10 + i + 1, LEVELS[i + 1]) : null,
                    "services", o("services", a(o("id", 21, "name", "Priority booking", "description", "Book before others", "phone", State.SYSTEM_PHONE)),
                            "used", new JsonArray(), "program_image", st.baseUrl + "files/none/", "offer_program", new JsonArray(),
                            "custom_program", new JsonArray(), "relatives", new JsonArray(), "offers", new JsonArray()));
        });
    }

    private static JsonObject progSvc(long id, int count, String name) {
        return o("id", id, "count", count, "used", 0, "name", name);
    }

    private JsonObject card(long id, String level) {
        return o("id", id, "card_type", level, "show_alert", true, "alert_title", "Your card: " + level,
                "alert_description", "Show the card at the reception", "date", st.today.toString());
    }

    private JsonObject privilegesData(long pid) {
        JsonObject p = privilege(pid, Http.J.s(st.patient(pid), "privileges_card_type") == null ? "blue" : Http.J.s(st.patient(pid), "privileges_card_type"));
        return o("terms", "Programme terms: points are given for paid visits.", "pages", a(o("title", "About the programme", "url", st.baseUrl + "files/none/")),
                "profile", p, "questionnaire", p.get("current").isJsonNull() && !answered(pid, QUESTIONNAIRE_GROUP) ? a(QUESTIONNAIRE_GROUP) : new JsonArray());
    }

    /** Whether [pid] has sent answers to a question of the questionnaire group (questions/answers/). */
    private boolean answered(long pid, long group) {
        for (JsonObject rec : st.questionAnswers) {
            if (rec.get("pid").getAsLong() != pid || !rec.has("answers") || rec.get("answers").isJsonNull()) continue;
            for (String id : rec.get("answers").getAsString().split(",")) {
                if (!id.isBlank() && Long.parseLong(id.trim()) / 100 == group) return true;
            }
        }
        return false;
    }

    void register(Http.Router r) {
        // ---- privileges (paths chosen here, see ENDPOINTS.md) ----
        r.get("privileges/", q -> privilegesData(q.pid));
        r.post("privileges/program/accept/", q -> {
            JsonObject data = privilegesData(q.pid);
            JsonObject p = data.getAsJsonObject("profile");
            if (!p.get("current").isJsonNull()) throw fail(409, "ALREADY_MEMBER", "this card is already in the programme");
            if (data.getAsJsonArray("questionnaire").size() > 0) throw fail(409, "QUESTIONNAIRE_REQUIRED", "answer the programme's questionnaire first");
            String level = Http.J.s(st.patient(q.pid), "privileges_card_type") == null ? "blue" : Http.J.s(st.patient(q.pid), "privileges_card_type");
            int i = List.of(LEVELS).indexOf(level);
            JsonObject card = card(q.pid * 10 + i, level);
            card.addProperty("show_alert", false);
            p.add("current", card);
            p.add("offer", i + 1 < LEVELS.length ? card(q.pid * 10 + i + 1, LEVELS[i + 1]) : null);
            p.addProperty("accept", true);
            st.patient(q.pid).addProperty("privileges_card_type", level);
            return privilegesData(q.pid);
        });
        r.post("privileges/card/accept/", q -> {
            JsonObject p = privilegesData(q.pid).getAsJsonObject("profile");
            long id = q.l("card_id");
            if (p.get("offer").isJsonObject() && p.getAsJsonObject("offer").get("id").getAsLong() == id) {
                p.add("current", p.get("offer"));
                p.add("offer", null);
                st.patient(q.pid).add("privileges_card_type", p.getAsJsonObject("current").get("card_type"));
            } else if (p.getAsJsonObject("current").get("id").getAsLong() != id) {
                throw Http.notFound("card " + id);
            }
            p.addProperty("accept", true);
            return privilegesData(q.pid);
        });
        r.post("privileges/card/confirm/", q -> {
            JsonObject p = privilegesData(q.pid).getAsJsonObject("profile");
            if (p.getAsJsonObject("current").get("id").getAsLong() != q.l("card_id")) throw Http.notFound("card " + q.l("card_id"));
            p.getAsJsonObject("current").addProperty("show_alert", false);
            return privilegesData(q.pid);
        });
        r.post("privileges/card/skip/", q -> {
            JsonObject p = privilegesData(q.pid).getAsJsonObject("profile");
            if (!p.get("offer").isJsonObject() || p.getAsJsonObject("offer").get("id").getAsLong() != q.l("card_id")) {
                throw Http.notFound("offered card " + q.l("card_id"));
            }
            p.add("offer", null);
            return privilegesData(q.pid);
        });
        r.post("privileges/services/", q -> {
            JsonObject data = privilegesData(q.pid);
            JsonObject services = data.getAsJsonObject("profile").getAsJsonObject("services");
            JsonArray offers = services.getAsJsonArray("offers");
            List<Long> programIds = new ArrayList<>();
            for (String s : q.need("services").split(",")) {
                if (s.isBlank()) continue;
                long id = Long.parseLong(s.trim());
                if (programService(services, id) != null) {
                    programIds.add(id);
                    continue;
                }
                JsonObject offer = find(offers, id, "offer");
                if (offer.get("active").getAsInt() == 1) throw fail(409, "ALREADY_ACTIVE", "offer " + s + " is already active");
                offer.addProperty("active", 1);
            }
            if (!programIds.isEmpty()) choosePrivileges(services, programIds);
            return data;
        });
        r.post("privileges/promo/", q -> {
            JsonObject data = privilegesData(q.pid);
            JsonObject svc = find(data.getAsJsonObject("profile").getAsJsonObject("services").getAsJsonArray("relatives"), q.l("service_id"), "service");
            if (svc.get("used").getAsInt() >= svc.get("count").getAsInt()) throw fail(409, "LIMIT_REACHED", "no visits left for relatives");
            AccountRoutes.date(q.need("birthday"));
            q.need("phone");
            svc.addProperty("used", svc.get("used").getAsInt() + 1);
            svc.getAsJsonArray("codes").add(o("id", st.next(), "service_id", svc.get("id"), "code", String.format("%06d", st.random.nextInt(1_000_000)),
                    "date", st.today.toString(), "expire_text", "Valid for 30 days", "fio", q.need("name"), "status", "active"));
            return data;
        });

        // ---- healthcare programmes ----
        r.add("GET", "healthcare/showcase/", q -> showcase, true);
        r.get("healthcare/active/", q -> active.getOrDefault(q.pid, o("programs", new JsonArray(), "events", new JsonArray(),
                "manager_phone", "+7 800 000-00-10", "doctor_id", 0)));
        r.add("GET", "healthcare/programs/{id}/", q -> {
            JsonObject s = programServices.get(q.var("id"));
            if (s == null) throw Http.notFound("programme " + q.var("id"));
            return o("services", s);
        }, true);
        r.post("healthcare/message/", q -> {
            JsonObject act = active.get(q.pid);
            if (act == null) throw fail(403, "USER_HAS_NOT_SERVICE_CONTRACT", "no active healthcare programme");
            check(act.get("doctor_id").getAsLong() == q.l("doctor_id"), "this is not your programme doctor");
            st.outbox.add(o("pid", q.pid, "kind", "message_to_doctor", "doctor_id", q.l("doctor_id"), "message", q.need("message")));
            return null;
        });

        // ---- e-passes and the electronic queue ----
        r.get("epass/", q -> passes(q));
        r.post("epass/register/", q -> {
            String uid = q.need("uid");
            List<Long> pids = q.longs("pids");
            check(!pids.isEmpty(), "pids is required");
            for (long pid : pids) {
                if (!st.mayActFor(q.owner, pid)) throw fail(403, "FORBIDDEN", "pid " + pid + " is not in this account's family");
                if (!passes.of(pid).isEmpty()) continue;
                long id = st.next();
                passes.add(pid, newPass(pid, id));
            }
            for (long pid : pids) for (JsonObject c : passes.of(pid)) passUid.put(c.get("card_id").getAsLong(), uid);
            return passes(q);
        });
        r.post("epass/unregister/", q -> {
            List<Long> ids = q.longs("card_ids");
            check(!ids.isEmpty(), "card_ids is required");
            for (long id : ids) pass(q, id);
            for (long id : ids) {
                passes.remove(id);
                passUid.remove(id);
                for (JsonObject cab : cabinets.values()) removeFromQueue(cab, id);
            }
            return o("success", true, "text", "Passes removed", "card", null);
        });
        r.post("epass/nfc/", q -> {
            String uid = q.need("uid");
            for (JsonElement c : passes(q).getAsJsonArray("cards")) {
                if (uid.equals(passUid.get(c.getAsJsonObject().get("card_id").getAsLong()))) return o("success", true, "text", "Pass found", "card", c);
            }
            throw fail(404, "CARD_NOT_FOUND", "no pass for this tag");
        });
        r.get("epass/queue/", q -> {
            JsonArray cabs = new JsonArray(), doctors = new JsonArray(), specs = new JsonArray();
            for (JsonObject cab : cabinets.values()) {
                JsonObject c = cab.deepCopy();
                JsonArray fam = new JsonArray();
                for (JsonElement card : passes(q).getAsJsonArray("cards")) {
                    JsonObject cd = card.getAsJsonObject();
                    JsonObject pos = position(cab, cd.get("card_id").getAsLong());
                    fam.add(o("pid", cd.get("pid"), "card_id", cd.get("card_id"), "card_number", cd.get("card_number"),
                            "state", pos != null ? null : o("id", "1", "dt_start", st.now(), "txt_msg", "Join the queue to be called"),
                            "queue_position", pos));
                    // The family's own places come in its rows only; public_queue holds the other patients'.
                    if (pos != null) c.getAsJsonArray("public_queue").remove(pos);
                }
                c.add("family", fam);
                cabs.add(c);
                doctors.add(st.doctor(cab.get("doctor_id").getAsLong()));
                specs.add(st.spec(cab.get("speciality_id").getAsLong()));
            }
            return o("cabinets", cabs, "doctors", doctors, "specialty", specs);
        });
        r.post("epass/queue/add/", q -> {
            String uid = q.need("uid");
            Long cab = cabinetTag.entrySet().stream().filter(e -> e.getValue().equals(uid)).map(Map.Entry::getKey).findFirst()
                    .orElseThrow(() -> Http.notFound("cabinet tag " + uid));
            return enqueue(q, cab, q.l("card_id"));
        });
        r.post("epass/queue/add_with_card/", q -> enqueue(q, q.l("cab_id"), q.l("card_id")));
        r.post("epass/queue/remove/", q -> {
            JsonObject card = pass(q, q.l("card_id"));
            JsonObject cab = cabinets.get(q.l("cab_id"));
            if (cab == null || !removeFromQueue(cab, q.l("card_id"))) throw Http.notFound("queue place");
            return o("success", true, "text", "You left the queue", "card", card);
        });

        // ---- important items (paths chosen here, see ENDPOINTS.md) ----
        r.post("important/read/", q -> {
            String ids = q.s("ids");
            if (ids != null && !ids.isBlank()) {
                for (String s : ids.split(",")) st.important.get(q.owner, Long.parseLong(s.trim()), "important item");
                for (String s : ids.split(",")) st.important.remove(Long.parseLong(s.trim()));
            }
            return important(q.owner);
        });
    }

    private JsonObject important(long owner) {
        return o("items", a(st.important.of(owner)), "images", o("skipped_prescription", st.baseUrl + "files/none/"));
    }

    /** The service [id] of the privileges for you (the offered programme or a group of the custom one), or null. */
    private static JsonObject programService(JsonObject services, long id) {
        List<JsonArray> lists = new ArrayList<>();
        if (services.get("offer_program").isJsonArray()) lists.add(services.getAsJsonArray("offer_program"));
        if (services.get("custom_program").isJsonArray()) {
            for (JsonElement group : services.getAsJsonArray("custom_program")) lists.add(group.getAsJsonArray());
        }
        for (JsonArray list : lists) {
            for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Activates the privileges for you: the whole offered programme, or one service from each group
     * of the custom one. The chosen services become the card's privileges (`used`, none of them used
     * yet), and the choice is gone from the card.
     */
    private static void choosePrivileges(JsonObject services, List<Long> ids) {
        JsonArray offerProgram = services.getAsJsonArray("offer_program");
        JsonArray chosen = new JsonArray();
        boolean offered = ids.size() == offerProgram.size();
        for (JsonElement e : offerProgram) offered &= ids.contains(e.getAsJsonObject().get("id").getAsLong());
        if (offered) {
            for (JsonElement e : offerProgram) chosen.add(e.deepCopy());
        } else {
            JsonArray groups = services.getAsJsonArray("custom_program");
            check(ids.size() == groups.size(), "choose one service from each group of the custom programme");
            for (JsonElement group : groups) {
                JsonObject pick = null;
                for (JsonElement e : group.getAsJsonArray()) {
                    if (ids.contains(e.getAsJsonObject().get("id").getAsLong())) {
                        check(pick == null, "choose one service from each group of the custom programme");
                        pick = e.getAsJsonObject();
                    }
                }
                check(pick != null, "choose one service from each group of the custom programme");
                chosen.add(pick.deepCopy());
            }
        }
        JsonArray used = services.get("used").isJsonArray() ? services.getAsJsonArray("used") : new JsonArray();
        used.addAll(chosen);
        services.add("used", used);
        services.add("offer_program", new JsonArray());
        services.add("custom_program", new JsonArray());
    }

    private static JsonObject find(JsonArray rows, long id, String what) {
        for (JsonElement e : rows) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        throw Http.notFound(what + " " + id);
    }

    /** Patient [pid]'s e-pass [id], valid for a year from today. */
    private JsonObject newPass(long pid, long id) {
        return o("card_id", id, "card_number", "EP-" + pid, "pid", pid, "dt_expire", State.dt(st.today.plusYears(1).atStartOfDay()), "CardNumberDec", String.valueOf(pid), "isQR", false, "id", id);
    }

    private JsonObject passes(Http.Req q) {
        List<JsonObject> all = new ArrayList<>(passes.of(q.owner));
        for (long m : st.family.getOrDefault(q.owner, List.of())) all.addAll(passes.of(m));
        return o("success", true, "text", all.isEmpty() ? "No passes yet" : "", "cards", all);
    }

    private JsonObject pass(Http.Req q, long cardId) {
        JsonObject c = passes.rows.get(cardId);
        if (c == null || !st.mayActFor(q.owner, passes.owner.get(cardId))) throw fail(404, "CARD_NOT_FOUND", "no pass " + cardId);
        return c;
    }

    private JsonObject position(JsonObject cab, long cardId) {
        for (JsonElement p : cab.getAsJsonArray("public_queue")) {
            if (Long.valueOf(cardId).equals(queueCard.get(p.getAsJsonObject().get("id").getAsLong()))) return p.getAsJsonObject();
        }
        return null;
    }

    private JsonObject enqueue(Http.Req q, long cabId, long cardId) {
        JsonObject card = pass(q, cardId);
        JsonObject cab = cabinets.get(cabId);
        if (cab == null) throw Http.notFound("cabinet " + cabId);
        if (position(cab, cardId) != null) throw fail(409, "ALREADY_IN_QUEUE", "already in this queue");
        JsonArray queue = cab.getAsJsonArray("public_queue");
        long id = st.next();
        queueCard.put(id, cardId);
        queue.add(o("id", id, "position", queue.size() + 1, "dt_codos", st.now(), "dt_rasp", null, "dt_priem_start", null, "dt_priem_end", null,
                "card_number", card.get("card_number"), "status_id", "1", "status", "Awaiting"));
        return o("success", true, "text", "You are number " + queue.size() + " in the queue", "card", card);
    }

    private boolean removeFromQueue(JsonObject cab, long cardId) {
        JsonArray queue = cab.getAsJsonArray("public_queue");
        JsonObject p = position(cab, cardId);
        if (p == null) return false;
        queue.remove(p);
        int i = 0;
        for (JsonElement e : queue) e.getAsJsonObject().addProperty("position", ++i);
        return true;
    }
}
