// Stand-in for the clinic network's HTTP API, written from the app's calls: the in-memory state
// every endpoint group reads and changes, with the small seed data made in code at start.
package stubs.backend;

import static stubs.backend.Http.J.a;
import static stubs.backend.Http.J.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class State implements Http.Sessions {
    static final ZoneOffset ZONE = ZoneOffset.ofHours(3);
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    static final String SYSTEM_PHONE = "+7 800 000-00-00";

    final SecureRandom random = new SecureRandom();
    final LocalDate today = LocalDate.now(ZONE);
    final String baseUrl;
    private long seq = 10_000;

    // ---- people, sessions, codes ----
    final Map<Long, JsonObject> patients = new LinkedHashMap<>(); // UserData without family lists
    final Map<Long, List<Long>> family = new HashMap<>();
    final Map<Long, List<Long>> candidates = new HashMap<>();
    final Map<Long, List<Long>> seeYou = new HashMap<>();
    final Map<Long, Set<Long>> favorites = new HashMap<>();
    final Map<Long, String> passwords = new HashMap<>();
    final Map<Long, String> pushTokens = new HashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, Long> sessionExpiry = new HashMap<>(); // token -> epoch millis, when a TTL is set
    final Map<String, Long> expired = new HashMap<>(); // expired token -> pid, usable once with auth/refresh/
    long tokenTtlSeconds = Long.getLong("backend.tokenTtl", 0L);
    final Map<String, Sms> sms = new HashMap<>(); // phone -> last code sent there
    final Map<String, String> smsTokens = new HashMap<>(); // token from a checked code -> phone
    final List<JsonObject> outbox = new ArrayList<>(); // e-mails and messages "sent" by the server
    final Map<String, Http.Raw> files = new HashMap<>();
    int smsCooldownSeconds = Integer.getInteger("backend.smsCooldown", 0);

    static final class Sms {
        final String code;
        final long sentAt = System.currentTimeMillis();
        int wrongTries;

        Sms(String code) {
            this.code = code;
        }
    }

    // ---- reference data ----
    final Map<Long, JsonObject> clinics = new LinkedHashMap<>();
    final Map<Long, JsonObject> specs = new LinkedHashMap<>();
    final Map<Long, JsonObject> doctors = new LinkedHashMap<>();
    final Map<Long, List<Long>> doctorSpecs = new HashMap<>();
    final Map<Long, List<Long>> doctorClinics = new HashMap<>();
    final Map<Long, JsonObject> serviceTypes = new LinkedHashMap<>(); // ScheduleReferralData
    final Map<Long, Long> serviceTypeSpec = new HashMap<>();
    final List<Slot> slots = new ArrayList<>();
    final Map<Long, Appointment> appointments = new LinkedHashMap<>();

    static final class Slot {
        final long id, doctor, spec, clinic;
        final LocalDateTime start;
        final int duration;
        Long appointment;

        Slot(long id, long doctor, long spec, long clinic, LocalDateTime start, int duration) {
            this.id = id;
            this.doctor = doctor;
            this.spec = spec;
            this.clinic = clinic;
            this.start = start;
            this.duration = duration;
        }
    }

    static final class Appointment {
        long id, pid;
        Slot slot;
        JsonArray services;
        String comment;
        int duration;
    }

    /** Rows owned by a patient, keyed by their JSON "id". */
    static final class Table {
        final Map<Long, JsonObject> rows = new LinkedHashMap<>();
        final Map<Long, Long> owner = new HashMap<>();

        JsonObject add(long pid, JsonObject row) {
            long id = row.get("id").getAsLong();
            rows.put(id, row);
            owner.put(id, pid);
            return row;
        }

        List<JsonObject> of(long pid) {
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<Long, JsonObject> e : rows.entrySet()) if (owner.get(e.getKey()) == pid) out.add(e.getValue());
            return out;
        }

        JsonObject get(long pid, long id, String what) {
            JsonObject row = rows.get(id);
            if (row == null || owner.get(id) != pid) throw Http.notFound(what + " " + id);
            return row;
        }

        void remove(long id) {
            rows.remove(id);
            owner.remove(id);
        }
    }

    final Table visits = new Table(), directions = new Table(), researches = new Table(), analyses = new Table();
    final Table prescriptions = new Table(), feedbackDocs = new Table(), profileDocs = new Table(), important = new Table();
    final Map<Long, JsonObject> opmu = new HashMap<>();
    final Map<Long, JsonObject> personalChanges = new LinkedHashMap<>();
    final Map<Long, Long> personalChangeOwner = new HashMap<>();

    State(String baseUrl) {
        this.baseUrl = baseUrl;
        seedPeople();
        seedClinics();
        seedSlots();
        seedHistory();
    }

    long next() {
        return ++seq;
    }

    // ---- sessions ----
    @Override
    public Long owner(String token) {
        Long expiry = sessionExpiry.get(token);
        if (expiry != null && System.currentTimeMillis() > expiry) {
            expired.put(token, sessions.remove(token));
            sessionExpiry.remove(token);
        }
        return sessions.get(token);
    }

    @Override
    public boolean mayActFor(long owner, long pid) {
        return owner == pid || family.getOrDefault(owner, List.of()).contains(pid);
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String openSession(long pid) {
        String token = newToken();
        sessions.put(token, pid);
        if (tokenTtlSeconds > 0) sessionExpiry.put(token, System.currentTimeMillis() + tokenTtlSeconds * 1000);
        return token;
    }

    void closeSessions(long pid) {
        sessions.values().removeIf(p -> p == pid);
    }

    // ---- SMS codes ----
    /** "Sends" a 4-digit code to the phone; BackendStub.lastSmsCode and GET _stub/sms/ read it. */
    void sendSms(String phone) {
        if (phone == null || phone.isBlank()) throw Http.fail(400, "NO_WAY_TO_SEND_SMS", "no phone to send a code to");
        Sms last = sms.get(phone);
        if (last != null && System.currentTimeMillis() - last.sentAt < smsCooldownSeconds * 1000L) {
            throw Http.fail(429, "SEND_SMS_COOLDOWN", "a code was sent less than " + smsCooldownSeconds + " s ago");
        }
        String code = String.format("%04d", random.nextInt(10_000));
        sms.put(phone, new Sms(code));
        outbox.add(o("to", phone, "sms", "Code: " + code));
    }

    /** Checks a code sent to the phone; five wrong tries spend the code. */
    void checkSms(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null) throw Http.fail(400, "PIN_EXPIRED", "no code was sent to this phone, or it was used up");
        if (!s.code.equals(code)) {
            if (++s.wrongTries >= 5) {
                sms.remove(phone);
                throw Http.fail(429, "AUTHORIZATION_ATTEMPT_LIMIT_EXCEEDED", "too many wrong codes, request a new one");
            }
            throw Http.fail(400, "WRONG_PIN", "wrong code");
        }
        sms.remove(phone);
    }

    Http.Raw file(String key) {
        return files.get(key);
    }

    /** Stores base64 content and returns the URL the stand-in serves it from. */
    String storeFile(String base64, String filename) {
        String key = Long.toString(next());
        byte[] bytes;
        try {
            bytes = base64 == null ? new byte[0] : Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            throw Http.bad("file content is not base64");
        }
        String name = filename == null ? "file" : filename.toLowerCase();
        String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        files.put(key, new Http.Raw(type, bytes));
        return baseUrl + "files/" + key + "/";
    }

    /** HTML as the protocol and research previews read it: base64 of its UTF-8 bytes. */
    static String html64(String html) {
        return Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- dates ----
    static String dt(LocalDateTime t) {
        return t.atOffset(ZONE).format(DT);
    }

    static String iso(LocalDateTime t) {
        return t.atOffset(ZONE).format(ISO);
    }

    String now() {
        return dt(LocalDateTime.now(ZONE).withNano(0));
    }

    /** "yyyy-MM" months of the given date fields, newest first. */
    static JsonObject months(List<JsonObject> rows, String field) {
        TreeSet<String> m = new TreeSet<>();
        for (JsonObject r : rows) {
            String v = Http.J.s(r, field);
            if (v != null && v.length() >= 7) m.add(v.substring(0, 7));
        }
        return o("months", a(new ArrayList<>(m.descendingSet())));
    }

    /** Keeps rows whose date field falls in one of the comma-separated "yyyy-MM" months. */
    static boolean inMonths(JsonObject row, String field, String months) {
        if (months == null || months.isBlank()) return true;
        String v = Http.J.s(row, field);
        if (v == null) return false;
        for (String m : months.split(",")) if (!m.isBlank() && v.startsWith(m.trim())) return true;
        return false;
    }

    // ---- people ----
    JsonObject patient(long pid) {
        JsonObject p = patients.get(pid);
        if (p == null) throw Http.fail(404, "CARD_NOT_FOUND", "patient " + pid + " not found");
        return p;
    }

    Long pidByPhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        for (JsonObject p : patients.values()) {
            if (!digits.isEmpty() && digits.equals(Http.J.s(p, "phone").replaceAll("\\D", ""))) return p.get("pid").getAsLong();
        }
        return null;
    }

    JsonObject newPatient(long pid, String first, String last, String patronymic, int gender, String birthday, String phone, String email) {
        JsonObject push = o("push_global", o("title", "Push notifications", "state", true, "sms_required", false));
        JsonObject p = o("pid", pid, "is_developer", false, "nickname", null, "first_name", first, "last_name", last,
                "patronymic", patronymic, "gender", String.valueOf(gender), "birthday", birthday, "avatar", null,
                "avatar_mini", null, "phone", phone, "email", email, "email_edited", null, "balance", 0.0,
                "programs", null, "programs_offer", null, "privileges", "", "privileges_card_type", "blue",
                "notifications", push, "family_notifications", push.deepCopy(), "system_phone", SYSTEM_PHONE,
                "age", 0, "system_status", "active", "has_opmu", false, "opmu_type_id", 0);
        patients.put(pid, p);
        return p;
    }

    JsonObject shortUser(long pid) {
        JsonObject p = patient(pid);
        return o("pid", pid, "first_name", p.get("first_name"), "avatar", p.get("avatar"), "avatar_mini", p.get("avatar_mini"));
    }

    /** UserData as the app reads it: the patient plus family, candidates, "see you" and favourites. */
    JsonObject user(long pid) {
        return user(pid, true);
    }

    private JsonObject user(long pid, boolean withFamily) {
        JsonObject u = patient(pid).deepCopy();
        try {
            u.addProperty("age", Period.between(LocalDate.parse(Http.J.s(u, "birthday")), today).getYears());
        } catch (RuntimeException ignored) {
            // an unparsable birthday keeps the stored age
        }
        JsonArray fam = new JsonArray();
        if (withFamily) for (long m : family.getOrDefault(pid, List.of())) fam.add(user(m, false));
        u.add("family", fam);
        JsonArray cand = new JsonArray();
        for (long m : candidates.getOrDefault(pid, List.of())) cand.add(shortUser(m));
        u.add("family_candidats", cand);
        JsonArray see = new JsonArray();
        for (long m : seeYou.getOrDefault(pid, List.of())) see.add(shortUser(m));
        u.add("seeyou", see);
        u.add("favorite_doctors", a(new ArrayList<>(favorites.getOrDefault(pid, Set.of()))));
        return u;
    }

    JsonObject userResponse(long pid) {
        return o("user", user(pid));
    }

    double balance(long pid) {
        return patient(pid).get("balance").getAsDouble();
    }

    void setBalance(long pid, double value) {
        patient(pid).addProperty("balance", Math.round(value * 100) / 100.0);
    }

    // ---- clinics, doctors, slots ----
    JsonObject clinic(long id) {
        JsonObject c = clinics.get(id);
        if (c == null) throw Http.notFound("clinic " + id);
        return c;
    }

    JsonObject spec(long id) {
        JsonObject s = specs.get(id);
        if (s == null) throw Http.notFound("specialty " + id);
        return s;
    }

    JsonObject doctor(long id) {
        JsonObject d = doctors.get(id);
        if (d == null) throw Http.notFound("doctor " + id);
        return d;
    }

    JsonArray specsOf(long doctor) {
        JsonArray out = new JsonArray();
        for (long s : doctorSpecs.getOrDefault(doctor, List.of())) out.add(spec(s));
        return out;
    }

    /** VisitShortData / EntryData / ActiveAppointmentData share this head. */
    JsonObject appointmentHead(long id, Slot s) {
        return o("id", id, "date", dt(s.start), "cabinet", "Room " + (100 + s.doctor % 100), "doctor", doctor(s.doctor),
                "clinic", clinic(s.clinic), "specialty", spec(s.spec));
    }

    JsonObject activeAppointment(Appointment ap) {
        JsonObject o = appointmentHead(ap.id, ap.slot);
        JsonArray services = new JsonArray();
        List<String> titles = new ArrayList<>();
        for (JsonElement e : ap.services) {
            JsonObject st = serviceTypes.get(e.getAsJsonObject().get("id").getAsLong());
            if (st == null) continue;
            services.add(o("id", st.get("id"), "type", st.get("type"), "title", st.get("title"), "description", st.get("description"),
                    "is_comment_required", st.get("is_comment_required")));
            titles.add(st.get("title").getAsString());
        }
        o.addProperty("planned", true);
        o.addProperty("due_date", dt(ap.slot.start.plusMinutes(ap.duration)));
        o.add("referrals_list", services);
        o.addProperty("referrals_list_title", String.join(", ", titles));
        o.addProperty("duration", ap.duration);
        return o;
    }

    // ---- seed ----
    private void seedPeople() {
        JsonObject anna = newPatient(1001, "Anna", "Petrova", "Sergeevna", 0, "1990-04-12", "79990000001", "anna@example.test");
        anna.addProperty("balance", 1500.0);
        anna.addProperty("has_opmu", true);
        anna.addProperty("opmu_type_id", 1);
        anna.addProperty("privileges_card_type", "silver");
        newPatient(1002, "Misha", "Petrov", "Olegovich", 1, "2016-09-01", "", "");
        newPatient(1003, "Oleg", "Petrov", "Ivanovich", 1, "1988-01-20", "79990000003", "oleg@example.test");
        newPatient(1004, "Ирина", "Петрова", "Павловна", 0, "1962-06-05", "79990000004", "");
        family.put(1001L, new ArrayList<>(List.of(1002L)));
        candidates.put(1001L, new ArrayList<>(List.of(1003L)));
        seeYou.put(1001L, new ArrayList<>(List.of(1004L)));
        favorites.put(1001L, new LinkedHashSet<>(List.of(201L)));
        passwords.put(1001L, "secret1");
        passwords.put(1003L, "secret3");
        opmu.put(1001L, o("id", 1, "number", "OPMU-1001",
                "patient", o("FirstName", "Anna", "LastName", "Petrova", "MiddleName", "Sergeevna", "Birthday", "1990-04-12",
                        "DocTypeId", 1, "DocSer", "4510", "DocNo", "123456", "DocDate", "2010-05-01", "DocIssuedBy", "Passport office 1",
                        "Age", null, "Sex", 0, "Address", "1 Garden St", "SnilsPatient", null, "Work", null, "Phone", "79990000001",
                        "Email", "anna@example.test", "pid", 1001),
                "customer", o("FirstName", "Anna", "LastName", "Petrova", "MiddleName", "Sergeevna", "Birthday", "1990-04-12",
                        "DocTypeId", 1, "DocSer", "4510", "DocNo", "123456", "DocDate", "2010-05-01", "DocIssuedBy", "Passport office 1", "pid", 1001),
                "js_agents", new JsonArray()));
    }

    private void seedClinics() {
        JsonObject wt = o("today", "08:00-21:00", "items", a(
                o("days_interval", "Mon-Fri", "time_interval", "08:00-21:00", "is_today", true, "is_closed", false, "comment", null),
                o("days_interval", "Sat-Sun", "time_interval", "09:00-18:00", "is_today", false, "is_closed", false, "comment", null)), "extra", null);
        clinics.put(1L, o("id", 1, "ord", 1, "title", "Central Clinic", "title_short", "Central", "available", true, "phone", "+7 800 000-00-01",
                "address", "1 Main Street", "location", o("lat", 55.751, "lng", 37.618), "near_subway", "Central Square", "subway", "Central Square",
                "subway_color", "#D32F2F", "tags", "adults,children", "worktime_v2", wt));
        clinics.put(2L, o("id", 2, "ord", 2, "title", "Riverside Clinic", "title_short", "Riverside", "available", true, "phone", "+7 800 000-00-02",
                "address", "12 River Embankment", "location", o("lat", 55.741, "lng", 37.640), "near_subway", "Riverside", "subway", "Riverside",
                "subway_color", "#1976D2", "tags", "adults", "worktime_v2", wt.deepCopy()));
        String[][] sp = {{"101", "Therapist"}, {"102", "Cardiologist"}, {"103", "Ophthalmologist"}};
        for (int i = 0; i < sp.length; i++) {
            specs.put(Long.parseLong(sp[i][0]), o("id", Long.parseLong(sp[i][0]), "available", true, "title", sp[i][1], "avatar", null, "order", i + 1));
        }
        Object[][] dr = {{201L, "Elena", "Smirnova", "Viktorovna", 101L, List.of(1L, 2L), 4.9f, "15 years", "Highest category"},
                {202L, "Pavel", "Orlov", "Andreevich", 102L, List.of(1L), 4.7f, "9 years", "First category"},
                {203L, "Olga", "Volkova", "Igorevna", 103L, List.of(2L), 4.8f, "12 years", "Candidate of sciences"}};
        for (Object[] d : dr) {
            long id = (Long) d[0];
            doctors.put(id, o("id", id, "available", true, "first_name", d[1], "last_name", d[2], "middle_name", d[3], "avatar", null,
                    "rating", d[6], "experience", d[7], "grade", d[8]));
            doctorSpecs.put(id, List.of((Long) d[4]));
            @SuppressWarnings("unchecked")
            List<Long> cl = (List<Long>) d[5];
            doctorClinics.put(id, cl);
        }
        for (long s : specs.keySet()) {
            String title = specs.get(s).get("title").getAsString();
            addServiceType(s * 10 + 1, s, "First appointment: " + title.toLowerCase(), false);
            addServiceType(s * 10 + 2, s, "Repeat appointment: " + title.toLowerCase(), true);
        }
    }

    private void addServiceType(long id, long spec, String title, boolean commentRequired) {
        serviceTypes.put(id, o("id", id, "type", 1, "title", title, "description", "Appointment with a doctor", "is_multi_select", false,
                "is_auto_select", !commentRequired, "is_comment_required", commentRequired));
        serviceTypeSpec.put(id, spec);
    }

    /** Seven days of half-hour slots per doctor, each day at one of the doctor's clinics. */
    private void seedSlots() {
        long id = 70_000;
        for (long d : doctors.keySet()) {
            List<Long> cl = doctorClinics.get(d);
            for (int day = 1; day <= 7; day++) {
                LocalDate date = today.plusDays(day);
                long clinic = cl.get(day % cl.size());
                for (LocalTime t : List.of(LocalTime.of(9, 0), LocalTime.of(9, 30), LocalTime.of(10, 0), LocalTime.of(15, 0), LocalTime.of(15, 30))) {
                    slots.add(new Slot(++id, d, doctorSpecs.get(d).get(0), clinic, date.atTime(t), 30));
                }
            }
        }
    }

    private void seedHistory() {
        LocalDateTime v1 = today.minusDays(20).atTime(10, 0), v2 = today.minusDays(48).atTime(16, 30);
        addVisit(1001, 5001, 201, 101, 1, v1);
        addVisit(1001, 5002, 202, 102, 1, v2);
        addVisit(1002, 5003, 201, 101, 2, v1.minusDays(3));
        JsonObject p1 = prescription(6001, 1001, visits.rows.get(5001L), "Vitamin D 2000 IU", "1 capsule a day after breakfast", v1);
        JsonObject p2 = prescription(6002, 1001, visits.rows.get(5002L), "Magnesium B6", "2 tablets twice a day", v2);
        prescriptions.add(1001, p1);
        prescriptions.add(1001, p2);
        visits.rows.get(5001L).add("prescriptions", a(p1));
        directions.add(1001, o("id", 7001, "type_id", 1, "visit_id", 5001, "date", dt(v1), "expire_date", dt(v1.plusDays(60)), "icon", null,
                "title", "Referral to a cardiologist", "text", "Consultation on the ECG results", "group", "Consultations",
                "sender", "Smirnova E. V.", "specialty", spec(102), "specialtys", a(spec(102)), "record", null, "planned", false,
                "prepayment", false, "price", 2500.0, "rejected", false));
        directions.add(1001, o("id", 7002, "type_id", 2, "visit_id", 5001, "date", dt(v1), "expire_date", dt(v1.plusDays(30)), "icon", null,
                "title", "Complete blood count", "text", null, "group", "Analyses", "sender", "Smirnova E. V.", "specialty", null,
                "specialtys", new JsonArray(), "record", null, "planned", false, "prepayment", true, "price", 650.0, "rejected", false));
        visits.rows.get(5001L).add("directions", a(directions.rows.get(7001L), directions.rows.get(7002L)));
        researches.add(1001, o("id", 8001, "date", dt(v2.plusHours(1)), "doctor", doctor(202), "specialty", spec(102),
                "title", "Electrocardiogram", "subtitle", "Sinus rhythm, normal axis", "file_link", null, "html", html64("<p>Sinus rhythm, HR 68.</p>")));
        researches.add(1001, o("id", 8002, "date", dt(v1.plusHours(1)), "doctor", doctor(201), "specialty", spec(101),
                "title", "Abdominal ultrasound", "subtitle", "No pathology found", "file_link", null, "html", html64("<p>No pathology found.</p>")));
        analyses.add(1001, analysis(9001, 5001, "Complete blood count", v1, "good", true,
                a(o("id", "9001-1", "status", "good", "payed", true, "broken", false, "name", "Haemoglobin", "unit", "g/L", "result", "132",
                        "minval", 120.0, "maxval", 150.0, "dt", dt(v1.plusDays(1)), "full_name", "Haemoglobin", "number_result", 132.0,
                        "param_id", 1, "result_comment", null, "comment", null, "analyze_name", "Complete blood count"))));
        analyses.add(1001, analysis(9002, 5002, "Lipid profile", v2, "notpayed", false, new JsonArray()));
        important.add(1001, o("id", "9501", "pid", 1001, "badges", 1, "expireAt", dt(today.plusDays(30).atStartOfDay()), "priority", 1,
                "light", null, "customData", o("value", "/garnezo/referrals", "view", null, "referrals_ids", a(7001)), "push_title_plural", "New referral"));
        important.add(1001, o("id", "9502", "pid", 1001, "badges", 1, "expireAt", dt(today.plusDays(30).atStartOfDay()), "priority", 2,
                "light", null, "customData", o("value", "document-to-sign"), "push_title_plural", "Document to sign"));
        profileDocs.add(1001, profileDoc(4001, 1001, "Informed consent to medical intervention", v1));
        profileDocs.add(1001, profileDoc(4002, 1001, "Personal data processing consent", v2));
        profileDocs.rows.get(4002L).getAsJsonObject("data").addProperty("signStatusId", 2);
        profileDocs.rows.get(4002L).getAsJsonObject("data").addProperty("signStatusName", "Signed");
        profileDocs.rows.get(4002L).getAsJsonObject("data").addProperty("dtSignPat", dt(v2));
        profileDocs.rows.get(4002L).addProperty("status", "signed"); // as signing sets it (profile issue 23)
        // Card 1001's requests (the requests history): a patient document, done, and an open
        // contract termination.
        feedbackDocs.add(1001, feedbackDoc(8001, 1001, "PATIENT_DOCUMENT", "Patient document", "done", v2,
                o("pid", 1001, "document_type", "Passport", "date", v2.toLocalDate().toString(), "description", "Passport copy")));
        feedbackDocs.add(1001, feedbackDoc(8002, 1001, "PATIENT_TERMINATE_CONTRACT", "Contract termination", "new", v1,
                o("pid", 1001, "phone", "9001234567", "message", "Moving to another city")));
    }

    private JsonObject feedbackDoc(long id, long pid, String type, String title, String status, LocalDateTime at, JsonObject data) {
        return o("id", id, "type", type, "title", title, "ext_id", null, "pid", pid, "created", dt(at), "modified", dt(at),
                "data", data, "status", status, "comment_author", null, "comment", null, "files", new JsonArray(), "readonly", "done".equals(status));
    }

    private void addVisit(long pid, long id, long doctor, long spec, long clinic, LocalDateTime at) {
        JsonObject v = o("id", id, "date", dt(at), "cabinet", "Room " + (100 + doctor % 100), "doctor", doctor(doctor), "clinic", clinic(clinic),
                "specialty", spec(spec), "rating", null, "rating_disable", dt(at.plusDays(90)),
                "protocols", a(o("id", id * 10, "order", 1, "date", dt(at), "title", "Visit protocol", "subtitle", spec(spec).get("title").getAsString(),
                        "status", "ready", "status_title", "Ready", "file_link", null, "html", html64("<p>Complaints: none. Recommendations: follow-up in 3 months.</p>"))),
                "prescriptions", new JsonArray(), "directions", new JsonArray(), "analyzes", new JsonArray(),
                "services", a(o("id", id * 10 + 1, "visit_id", id, "kod", "B01." + spec, "type", "money", "title",
                        "Appointment: " + spec(spec).get("title").getAsString().toLowerCase(), "is_paid", true, "price", 2500.0)));
        visits.add(pid, v);
    }

    private JsonObject prescription(long id, long pid, JsonObject visit, String medicine, String instruction, LocalDateTime at) {
        JsonObject d = visit.getAsJsonObject("doctor");
        return o("id", id, "pid", pid, "doctor", d.get("last_name").getAsString() + " " + d.get("first_name").getAsString(),
                "doctor_short", d.get("last_name").getAsString(), "specialty", visit.getAsJsonObject("specialty").get("title"),
                "visit_id", visit.get("id"), "dt_visit", dt(at),
                "medicine", o("name", medicine), "comment", null, "instruction_short", instruction, "instruction_full", instruction + ", 30 days",
                "startOfMedication", dt(at.plusDays(1).withHour(9)), "startOfPatientMedication", null, "firstMedication", null,
                "schedule", a(o("schedule_id", id * 10, "subtitle", "Morning", "weekday", null, "date", null, "dosage", "1 capsule",
                        "time_ms", 9 * 3_600_000L, "prescriptionId", id)),
                "condition", "after meals", "cancelled", false, "cancel_comment", null, "durationOfMedication", 30L * 86_400_000L, "historyAt", null);
    }

    private JsonObject analysis(long id, long visit, String name, LocalDateTime at, String status, boolean payed, JsonArray params) {
        return o("id", id, "visit_id", visit, "group", "Blood", "name", name, "full_name", name, "explorer", "Central lab",
                "doctor", "Smirnova Elena Viktorovna", "doctor_short", "Smirnova E. V.", "specialty", "Therapist", "dt", dt(at.plusDays(1)),
                "dt_visit", dt(at), "status", status, "payed", payed, "broken", false, "exec_comment", null,
                "status_name", payed ? "Ready" : "Not paid", "price", 650.0, "params_count", params.size(), "marker", false, "pdf", null,
                "comment", null, "files", new JsonArray(), "results", a(o("title", name, "comment", null, "items", params)));
    }

    private JsonObject profileDoc(long id, long pid, String name, LocalDateTime at) {
        return o("created", dt(at), "modified", dt(at), "id", id, "pid", pid, "status", "new",
                "data", o("countDoc", 1, "parentId", null, "docName", name, "Description", name, "uid", "doc-" + id,
                        "url", baseUrl + "profile/documents/" + id + "/view/", "dtCreate", dt(at), "authorCreate", "Central Clinic",
                        "signStatusId", 1, "signStatusName", "Awaiting signature", "esignDocTypeId", 1, "esignDocType", "Consent",
                        "docId", id, "dtSignPat", null, "dtSignSD", dt(at)),
                "readonly", false, "comment_author", null, "comment", null, "files", new JsonArray(), "type", "PATIENT_ESIGN_DOCUMENT");
    }

    // ---- privilege programme (ProgramRoutes, issue 22) ----
    /** The answers sent to questions/answers/ (MedicalRoutes), read by the privilege programme's questionnaire. */
    final List<JsonObject> questionAnswers = new ArrayList<>();
}
