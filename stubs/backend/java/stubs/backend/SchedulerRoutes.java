// Stand-in for the clinic network's HTTP API, written from the app's calls: booking (SchedulerApi),
// referrals (ReferralsApi), the service showcase (ShowcaseApi), doctors and clinics.
package stubs.backend;

import static stubs.backend.Http.J.a;
import static stubs.backend.Http.J.o;
import static stubs.backend.Http.check;
import static stubs.backend.Http.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

final class SchedulerRoutes {
    static final int MAX_ACTIVE_APPOINTMENTS = 5;
    private final State st;
    private final Map<Long, JsonObject> groups = new LinkedHashMap<>();
    private final Map<Long, JsonObject> services = new LinkedHashMap<>();
    private final Map<Long, Long> serviceGroup = new HashMap<>();
    private final List<JsonObject> promotions = new ArrayList<>();

    SchedulerRoutes(State st) {
        this.st = st;
        group(1, "Diagnostics", null, false, "Ultrasound, ECG and more");
        group(11, "Ultrasound", 1L, true, null);
        group(12, "ECG", 1L, true, null);
        group(2, "Dentistry", null, true, null);
        group(3, "Check-up programmes", null, true, "Optional");
        service(11, 3001, "Abdominal ultrasound", "A04.16.001", "1800", "Come on an empty stomach");
        service(11, 3002, "Thyroid ultrasound", "A04.22.001", "1500", null);
        service(12, 3003, "Electrocardiogram", "A05.10.006", "900", null);
        service(2, 3004, "Professional teeth cleaning", "A16.07.051", "4200", null);
        service(3, 3005, "Annual check-up", "B04.047.002", "12000", "Come on an empty stomach");
        promotions.add(o("id", 1, "title", "Ultrasound week", "description", "15% off abdominal ultrasound", "image", st.baseUrl + "files/none/",
                "genders", a(0, 1), "clinics", a(1, 2), "category", a(1), "end_text", "Until the end of the month",
                "detail_page_url", st.baseUrl + "showcase/actions/1/", "referal_id", "3001", "referal_type_id", "2"));
        promotions.add(o("id", 2, "title", "Women's check-up", "description", "Annual check-up for women", "image", st.baseUrl + "files/none/",
                "genders", a(0), "clinics", a(2), "category", a(3), "end_text", null,
                "detail_page_url", st.baseUrl + "showcase/actions/2/", "referal_id", "3005", "referal_type_id", "2"));
    }

    private void group(long id, String title, Long parent, boolean last, String sub) {
        groups.put(id, o("id", id, "title", title, "icon", null, "sub_title", sub, "parent_id", parent, "is_last", last));
    }

    private void service(long group, long id, String title, String code, String price, String prep) {
        services.put(id, o("id", id, "title", title, "code", code, "price", price, "description", title + " at any of our clinics",
                "preparations", prep, "program_id", null, "nmu", a(o("code", code, "title", title))));
        serviceGroup.put(id, group);
    }

    void register(Http.Router r) {
        // ---- SchedulerApi ----
        r.get("scheduler/index/", q -> {
            JsonArray visits = new JsonArray();
            for (JsonObject v : st.visits.of(q.pid)) {
                visits.add(o("id", v.get("id"), "date", v.get("date"), "cabinet", v.get("cabinet"), "doctor", v.get("doctor"),
                        "clinic", v.get("clinic"), "specialty", v.get("specialty")));
            }
            return o("specs", a(st.specs.values()), "visits", visits, "directions", Http.J.filter(st.directions.of(q.pid), d -> !Http.J.b(d, "rejected")));
        });
        r.get("scheduler/v2/referrals/", q -> {
            Set<Long> specs = new LinkedHashSet<>();
            if (q.ql("spec") != null) specs.add(st.spec(q.ql("spec")).get("id").getAsLong());
            if (q.ql("doctor") != null) {
                st.doctor(q.ql("doctor"));
                specs.addAll(st.doctorSpecs.get(q.ql("doctor")));
            }
            JsonArray out = new JsonArray();
            st.serviceTypes.forEach((id, t) -> {
                if (specs.isEmpty() || specs.contains(st.serviceTypeSpec.get(id))) out.add(t);
            });
            return o("referrals", out);
        });
        r.get("scheduler/records/active/", q -> {
            JsonArray out = new JsonArray();
            st.appointments.values().stream().filter(ap -> ap.pid == q.pid).sorted(Comparator.comparing(ap -> ap.slot.start))
                    .forEach(ap -> out.add(st.activeAppointment(ap)));
            return o("records", out);
        });
        r.get("scheduler/worktime/", q -> {
            long doctor = req(q.ql("doctor"), "doctor"), spec = req(q.ql("spec"), "spec"), clinic = req(q.ql("clinic"), "clinic");
            st.doctor(doctor);
            st.spec(spec);
            st.clinic(clinic);
            LocalDate day = LocalDate.parse(AccountRoutes.date(req(q.q("date"), "date")));
            LocalDateTime from = null, to = null;
            for (State.Slot s : st.slots) {
                if (s.doctor != doctor || s.spec != spec || s.clinic != clinic || !s.start.toLocalDate().equals(day)) continue;
                if (from == null || s.start.isBefore(from)) from = s.start;
                if (to == null || s.start.plusMinutes(s.duration).isAfter(to)) to = s.start.plusMinutes(s.duration);
            }
            return from == null ? o("message", "The doctor does not see patients at this clinic on this day", "worktime", "")
                    : o("message", "", "worktime", from.toLocalTime() + "-" + to.toLocalTime());
        });
        r.get("scheduler/search/", q -> {
            String text = q.q("search");
            Long clinic = q.ql("clinic"), doctor = q.ql("doctor");
            JsonArray specs = Http.J.filter(st.specs.values(), s -> text != null && Http.J.matches(s, text, "title"));
            Set<Long> specIds = new LinkedHashSet<>();
            for (JsonElement s : specs) specIds.add(s.getAsJsonObject().get("id").getAsLong());
            JsonArray doctors = new JsonArray();
            Set<Long> similar = new LinkedHashSet<>();
            for (JsonObject d : st.doctors.values()) {
                long id = d.get("id").getAsLong();
                boolean hit = Http.J.matches(d, text, "last_name", "first_name", "middle_name")
                        || st.doctorSpecs.get(id).stream().anyMatch(specIds::contains);
                if (!hit || (clinic != null && !st.doctorClinics.get(id).contains(clinic)) || (doctor != null && doctor != id)) continue;
                doctors.add(o("doctor", d, "specializations", st.specsOf(id)));
                for (long s : st.doctorSpecs.get(id)) if (!specIds.contains(s)) similar.add(s);
            }
            JsonArray similarSpecs = new JsonArray();
            for (long s : similar) similarSpecs.add(st.spec(s));
            return o("specialties", specs, "similar_specialties", similarSpecs,
                    "doctors", Http.J.page(doctors, q.qi("limit", Integer.MAX_VALUE), q.qi("offset", 0)));
        });
        r.post("scheduler/request/", q -> {
            if (q.lo("spec_id") != null) st.spec(q.lo("spec_id"));
            if (q.lo("clinic_id") != null) st.clinic(q.lo("clinic_id"));
            if (q.lo("doctor_id") != null) st.doctor(q.lo("doctor_id"));
            if (q.s("date") != null) AccountRoutes.date(q.s("date"));
            check(q.lo("spec_id") != null || q.lo("doctor_id") != null || q.lo("service_id") != null, "say whom or what to book");
            JsonObject req = q.body.deepCopy();
            req.addProperty("pid", q.pid);
            req.addProperty("kind", "callback");
            st.outbox.add(req);
            return null;
        });
        r.post("scheduler/cancel/", q -> {
            State.Appointment ap = appointment(q, q.l("id"));
            cancel(ap);
            return null;
        });
        r.post("scheduler/v2/pre_search_kvants/", q -> {
            List<State.Slot> free = free(q, true);
            int duration = duration(q);
            return o("duration", duration, "count", free.size(), "caption", free.isEmpty() ? "No free time" : free.size() + " free slots");
        });
        r.post("scheduler/v2/days/", q -> {
            Map<LocalDate, Integer> days = new TreeMap<>();
            for (State.Slot s : free(q, true)) days.merge(s.start.toLocalDate(), 1, Integer::sum);
            JsonArray out = new JsonArray();
            int duration = duration(q);
            days.forEach((d, n) -> out.add(o("day", d.toString(), "count", n, "duration", duration)));
            return o("days", out);
        });
        r.post("scheduler/v2/search_kvants/", q -> {
            List<State.Slot> all = free(q, false);
            List<Long> clinics = q.longs("clinics");
            Integer part = q.has("day_part") ? (int) q.l("day_part") : null;
            Set<String> dates = new LinkedHashSet<>();
            for (JsonElement e : q.arr("dates")) dates.add(AccountRoutes.date(e.getAsString()));
            Predicate<State.Slot> onDate = s -> dates.isEmpty() || dates.contains(s.start.toLocalDate().toString());
            Predicate<State.Slot> inClinic = s -> clinics.isEmpty() || clinics.contains(s.clinic);
            Predicate<State.Slot> inPart = s -> part == null || part == 0 || (part == 1) == (s.start.getHour() < 14);
            JsonArray main = quants(all, s -> onDate.test(s) && inClinic.test(s) && inPart.test(s));
            return o("schedules", main,
                    "schedules_other_time", quants(all, s -> onDate.test(s) && inClinic.test(s) && !inPart.test(s)),
                    "schedules_other_clinics", quants(all, s -> onDate.test(s) && !inClinic.test(s) && inPart.test(s)),
                    "schedules_other_date", main.isEmpty() ? quants(all, s -> !onDate.test(s) && inClinic.test(s) && inPart.test(s)) : new JsonArray(),
                    "duration", duration(q));
        });
        r.post("scheduler/v2/register/", q -> {
            long slotId = q.l("raspisanie_id");
            State.Slot slot = st.slots.stream().filter(s -> s.id == slotId).findFirst()
                    .orElseThrow(() -> fail(404, "APPOINTMENT_NOT_FOUND", "no schedule slot " + slotId));
            State.Appointment moving = q.lo("record_id") == null ? null : appointment(q, q.l("record_id"));
            if (slot.appointment != null || !slot.start.isAfter(LocalDateTime.now(State.ZONE))) {
                throw fail(409, "APPOINTMENT_TIME_UNAVAILABLE", "this time is no longer available");
            }
            JsonArray svc = q.arr("referrals_list");
            for (JsonElement e : svc) {
                long id = e.getAsJsonObject().get("id").getAsLong();
                check(st.serviceTypes.containsKey(id) && st.serviceTypeSpec.get(id) == slot.spec, "service " + id + " is not booked with this doctor");
                if (Http.J.b(st.serviceTypes.get(id), "is_comment_required")) check(q.s("comment") != null && !q.s("comment").isBlank(), "a comment is required");
            }
            if (moving == null && st.appointments.values().stream().filter(ap -> ap.pid == q.pid).count() >= MAX_ACTIVE_APPOINTMENTS) {
                throw fail(409, "TOO_MANY_APPOINTMENTS_ONLINE", "at most " + MAX_ACTIVE_APPOINTMENTS + " active appointments can be booked online");
            }
            State.Appointment ap = moving;
            if (ap == null) {
                ap = new State.Appointment();
                ap.id = st.next();
                ap.pid = q.pid;
                st.appointments.put(ap.id, ap);
            } else {
                cancelSlot(ap);
            }
            ap.slot = slot;
            slot.appointment = ap.id;
            ap.services = svc.size() > 0 ? svc.deepCopy() : a(o("id", slot.spec * 10 + 1, "type", 1));
            ap.comment = q.s("comment");
            ap.duration = Math.max(slot.duration, (int) (q.lo("duration") == null ? 0 : q.l("duration")));
            for (JsonObject d : st.directions.of(q.pid)) {
                if (!Http.J.b(d, "rejected") && d.get("record").isJsonNull() && coversSpec(d, slot.spec)) {
                    d.add("record", o("description", "Booked", "date", State.dt(slot.start), "raspisanie_id", slot.id, "visit_id", ap.id));
                    d.addProperty("planned", true);
                    break;
                }
            }
            return null;
        });

        // ---- referrals (ReferralsApi; SchedulerApi.getReferralsBySpecs) ----
        r.get("directions/", q -> {
            Set<Long> specs = new LinkedHashSet<>();
            if (q.q("specs") != null) for (String s : q.q("specs").split(",")) if (!s.isBlank()) specs.add(Long.parseLong(s.trim()));
            return o("directions", Http.J.filter(st.directions.of(q.pid), d -> specs.isEmpty() || specs.stream().anyMatch(s -> coversSpec(d, s))));
        });
        r.post("directions/{directionId}/set_reject/", q -> {
            check(q.has("reject"), "reject is required");
            st.directions.get(q.pid, q.var("directionId"), "direction").addProperty("rejected", q.b("reject"));
            return null;
        });

        // ---- ShowcaseApi ----
        r.add("GET", "showcase/", q -> o("groups", Http.J.filter(groups.values(), g -> !isOptional(g)),
                "optional", Http.J.filter(groups.values(), this::isOptional)), true);
        r.add("GET", "showcase/services/", q -> {
            long g = req(q.ql("group_id"), "group_id");
            if (!groups.containsKey(g)) throw Http.notFound("service group " + g);
            return o("services", Http.J.filter(services.values(), s -> inGroup(serviceGroup.get(s.get("id").getAsLong()), g)));
        }, true);
        r.add("GET", "showcase/search/", q -> {
            String text = req(q.q("q"), "q");
            return o("services", Http.J.filter(services.values(), s -> Http.J.matches(s, text, "title", "code", "description")));
        }, true);
        r.add("GET", "showcase/actions/", q -> {
            JsonArray gender = a(o("value", 0, "title", "Women", "isChosen", false), o("value", 1, "title", "Men", "isChosen", false));
            JsonArray clinics = new JsonArray();
            st.clinics.values().forEach(c -> clinics.add(o("value", c.get("id"), "title", c.get("title_short"), "isChosen", false)));
            JsonArray cats = new JsonArray();
            groups.values().stream().filter(g -> g.get("parent_id").isJsonNull())
                    .forEach(g -> cats.add(o("value", g.get("id"), "title", g.get("title"), "isChosen", false)));
            return o("filters", o("gender", gender, "clinics", clinics, "category", cats), "actions", a(promotions));
        }, true);
        r.post("scheduler/simple-request/", q -> {
            String id = q.need("referal_id");
            boolean known = promotions.stream().anyMatch(p -> id.equals(Http.J.s(p, "referal_id")))
                    || (id.matches("\\d+") && services.containsKey(Long.parseLong(id)));
            if (!known) throw Http.notFound("service " + id);
            JsonObject req = q.body.deepCopy();
            req.addProperty("pid", q.pid);
            req.addProperty("kind", "service_request");
            st.outbox.add(req);
            return null;
        });

        // ---- doctors and clinics (paths chosen here, see ENDPOINTS.md) ----
        r.add("GET", "doctors/{id}/", q -> {
            long id = q.var("id");
            JsonObject d = st.doctor(id);
            JsonArray infos = new JsonArray(), clinics = new JsonArray();
            for (long c : st.doctorClinics.get(id)) clinics.add(st.clinic(c));
            for (long s : st.doctorSpecs.get(id)) {
                List<String> titles = new ArrayList<>();
                st.serviceTypes.forEach((t, o) -> {
                    if (st.serviceTypeSpec.get(t) == s) titles.add(o.get("title").getAsString());
                });
                infos.add(o("specialty_id", s, "clinic_ids", st.doctorClinics.get(id), "price", 2500.0, "patient_age", "18+",
                        "services", titles, "disease", List.of()));
            }
            return o("doctor", d, "specializations", st.specsOf(id), "clinics", clinics, "infos", infos);
        }, true);
        r.post("doctors/{id}/favorite/add/", q -> {
            st.favorites.computeIfAbsent(q.owner, k -> new LinkedHashSet<>()).add(st.doctor(q.var("id")).get("id").getAsLong());
            return null;
        });
        r.post("doctors/{id}/favorite/remove/", q -> {
            if (!st.favorites.getOrDefault(q.owner, new LinkedHashSet<>()).remove(q.var("id"))) throw Http.notFound("favourite doctor " + q.var("id"));
            return null;
        });
        r.add("GET", "clinics/", q -> o("clinics", a(st.clinics.values())), true);
        r.add("POST", "clinics/filtered/", q -> {
            Long doctor = q.lo("doctor_id");
            Set<Long> specs = new LinkedHashSet<>(q.longs("specializations"));
            for (JsonElement e : q.arr("referrals_list")) {
                Long s = st.serviceTypeSpec.get(e.getAsJsonObject().get("id").getAsLong());
                if (s != null) specs.add(s);
            }
            Set<Long> ids = new LinkedHashSet<>();
            for (long d : st.doctors.keySet()) {
                if ((doctor == null || doctor == d) && (specs.isEmpty() || st.doctorSpecs.get(d).stream().anyMatch(specs::contains))) {
                    ids.addAll(st.doctorClinics.get(d));
                }
            }
            return o("clinics", Http.J.filter(st.clinics.values(), c -> ids.contains(c.get("id").getAsLong())));
        }, true);
    }

    // ---- helpers ----
    private boolean isOptional(JsonObject g) {
        return "Optional".equals(Http.J.s(g, "sub_title"));
    }

    private boolean inGroup(Long group, long wanted) {
        for (Long g = group; g != null; g = groups.get(g).get("parent_id").isJsonNull() ? null : groups.get(g).get("parent_id").getAsLong()) {
            if (g == wanted) return true;
        }
        return false;
    }

    private static <T> T req(T v, String name) {
        if (v == null) throw Http.bad(name + " is required");
        return v;
    }

    private State.Appointment appointment(Http.Req q, long id) {
        State.Appointment ap = st.appointments.get(id);
        if (ap == null || ap.pid != q.pid) throw fail(404, "APPOINTMENT_NOT_FOUND", "no appointment " + id);
        return ap;
    }

    private void cancelSlot(State.Appointment ap) {
        ap.slot.appointment = null;
        for (JsonObject d : st.directions.of(ap.pid)) {
            JsonObject rec = d.get("record").isJsonObject() ? d.getAsJsonObject("record") : null;
            if (rec != null && rec.get("visit_id").getAsLong() == ap.id) {
                d.add("record", null);
                d.addProperty("planned", false);
            }
        }
    }

    private void cancel(State.Appointment ap) {
        cancelSlot(ap);
        st.appointments.remove(ap.id);
    }

    private static boolean coversSpec(JsonObject direction, long spec) {
        if (direction.get("specialty").isJsonObject() && direction.getAsJsonObject("specialty").get("id").getAsLong() == spec) return true;
        if (direction.get("specialtys").isJsonArray()) {
            for (JsonElement s : direction.getAsJsonArray("specialtys")) if (s.getAsJsonObject().get("id").getAsLong() == spec) return true;
        }
        return false;
    }

    private int duration(Http.Req q) {
        return Math.max(30, q.lo("duration") == null ? 0 : (int) q.l("duration"));
    }

    /** Free future slots for the request's specs, services and doctor; optionally also its clinics, dates and day part. */
    private List<State.Slot> free(Http.Req q, boolean allFilters) {
        Set<Long> specs = new LinkedHashSet<>(q.longs("specs"));
        for (JsonElement e : q.arr("referrals_list")) {
            Long s = st.serviceTypeSpec.get(e.getAsJsonObject().get("id").getAsLong());
            if (s == null) throw Http.notFound("service " + e.getAsJsonObject().get("id"));
            specs.add(s);
        }
        Long doctor = q.lo("doctor");
        if (doctor != null) st.doctor(doctor);
        check(!specs.isEmpty() || doctor != null, "specs, referrals_list or doctor is required");
        List<Long> clinics = q.longs("clinics");
        Set<String> dates = new LinkedHashSet<>();
        for (JsonElement e : q.arr("dates")) dates.add(AccountRoutes.date(e.getAsString()));
        int part = q.lo("day_part") == null ? 0 : (int) q.l("day_part");
        LocalDateTime now = LocalDateTime.now(State.ZONE);
        List<State.Slot> out = new ArrayList<>();
        for (State.Slot s : st.slots) {
            if (s.appointment != null || !s.start.isAfter(now)) continue;
            if (!specs.isEmpty() && !specs.contains(s.spec)) continue;
            if (doctor != null && s.doctor != doctor) continue;
            if (allFilters && !clinics.isEmpty() && !clinics.contains(s.clinic)) continue;
            if (allFilters && !dates.isEmpty() && !dates.contains(s.start.toLocalDate().toString())) continue;
            if (allFilters && part != 0 && (part == 1) != (s.start.getHour() < 14)) continue;
            out.add(s);
        }
        return out;
    }

    /** FreeAppointmentData list: one entry per day and doctor, quants per clinic. */
    private JsonArray quants(List<State.Slot> slots, Predicate<State.Slot> keep) {
        Map<String, Map<Long, List<State.Slot>>> byDayDoctor = new TreeMap<>();
        for (State.Slot s : slots) {
            if (!keep.test(s)) continue;
            byDayDoctor.computeIfAbsent(s.start.toLocalDate() + "/" + s.doctor, k -> new TreeMap<>()).computeIfAbsent(s.clinic, k -> new ArrayList<>()).add(s);
        }
        JsonArray out = new JsonArray();
        byDayDoctor.forEach((key, byClinic) -> {
            State.Slot first = byClinic.values().iterator().next().get(0);
            JsonArray qs = new JsonArray();
            byClinic.forEach((clinic, list) -> {
                JsonArray sch = new JsonArray();
                for (State.Slot s : list) sch.add(o("raspisanie_id", s.id, "dt_start", State.dt(s.start), "duration", s.duration));
                qs.add(o("clinic", st.clinic(clinic), "schedules", sch, "warning", null));
            });
            out.add(o("date", first.start.toLocalDate().toString(), "doctor", st.doctor(first.doctor), "specialty", st.spec(first.spec), "quants", qs));
        });
        return out;
    }
}
