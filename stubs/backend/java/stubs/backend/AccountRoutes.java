// Stand-in for the clinic network's HTTP API, written from the app's calls: sign-in by card,
// phone and SMS code, session tokens, and the profile endpoints of ProfileApi (family, avatar,
// nickname, notifications, personal information, OPMU contract, documents to sign).
package stubs.backend;

import static stubs.backend.Http.J.a;
import static stubs.backend.Http.J.o;
import static stubs.backend.Http.bad;
import static stubs.backend.Http.check;
import static stubs.backend.Http.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

final class AccountRoutes {
    private final State st;

    AccountRoutes(State st) {
        this.st = st;
    }

    void register(Http.Router r) {
        // ---- sign-in (paths chosen here, see ENDPOINTS.md) ----
        r.add("POST", "auth/check/", q -> {
            long pid = card(q.need("card_number"));
            JsonObject p = st.patient(pid);
            // A card with no account yet goes on to registration by phone (the app's RegistrationRequiredException).
            if (!st.passwords.containsKey(pid)) throw fail(403, "REGISTRATION_REQUIRED", "no password set for this card; sign up by SMS first");
            return o("result", true, "phone", mask(Http.J.s(p, "phone")));
        }, true);
        r.add("POST", "auth/registration/check/", q -> {
            List<String> phones = new ArrayList<>();
            for (JsonObject p : st.patients.values()) {
                if (same(p, "last_name", q.need("lastname")) && same(p, "first_name", q.need("firstname")) && same(p, "birthday", q.need("birthday"))) {
                    phones.add(mask(Http.J.s(p, "phone")));
                }
            }
            return o("phones", phones);
        }, true);
        r.add("POST", "auth/registration/", q -> {
            String phone = digits(q.need("phone"));
            if (st.pidByPhone(phone) != null) throw fail(409, "ALREADY_REGISTERED", "a patient with this phone already exists");
            int gender = "1".equals(q.s("gender")) || "MAN".equalsIgnoreCase(q.s("gender")) ? 1 : 0;
            st.newPatient(st.next(), q.need("firstname"), q.need("lastname"), q.s("patronymic") == null ? "" : q.s("patronymic"), gender,
                    date(q.need("birthday")), phone, "");
            st.sendSms(phone);
            return smsSent(phone, null);
        }, true);
        r.add("POST", "auth/sms/request/", q -> {
            String phone = digits(q.need("phone"));
            Long pid = st.pidByPhone(phone);
            String card = q.s("pid");
            if (pid == null || (card != null && !card.isBlank() && card(card) != pid)) {
                throw fail(400, "NO_WAY_TO_SEND_SMS", "this phone does not belong to the card");
            }
            st.sendSms(phone);
            return smsSent(phone, Http.J.s(st.patient(pid), "email"));
        }, true);
        r.add("POST", "auth/sms/check/", q -> {
            String phone = digits(q.need("phone"));
            st.checkSms(phone, q.need("pin"));
            String token = st.newToken();
            st.smsTokens.put(token, phone);
            return o("token", token);
        }, true);
        r.add("POST", "auth/signup/", q -> {
            String phone = digits(q.need("phone"));
            if (!phone.equals(st.smsTokens.get(q.need("token")))) throw fail(400, "WRONG_PIN", "the SMS token does not match this phone");
            String password = q.need("password");
            if (password.length() < 6 || !password.matches(".*\\d.*") || !password.matches(".*\\p{L}.*")) {
                throw fail(400, "PASSWORD_DOES_NOT_MEET_REQUIREMENTS", "at least 6 characters with letters and digits");
            }
            Long pid = st.pidByPhone(phone);
            if (pid == null) throw fail(404, "CARD_NOT_FOUND", "no patient with this phone");
            st.smsTokens.remove(q.need("token"));
            st.passwords.put(pid, password);
            return signedIn(pid);
        }, true);
        r.add("POST", "auth/signin/", q -> {
            long pid = card(q.need("card_number"));
            JsonObject p = st.patient(pid);
            String code = q.need("code");
            if (code.equals(st.passwords.get(pid))) return signedIn(pid);
            String phone = Http.J.s(p, "phone");
            if (st.sms.containsKey(phone)) {
                st.checkSms(phone, code);
                return signedIn(pid);
            }
            if (!st.passwords.containsKey(pid)) throw fail(403, "REGISTRATION_REQUIRED", "no password set for this card; sign up by SMS first");
            throw fail(401, "PASSWORD_DOES_NOT_MATCH_CARD_NUMBER", "wrong password for this card");
        }, true);
        r.add("POST", "auth/recovery/", q -> {
            String phone = digits(q.need("phone"));
            Long pid = st.pidByPhone(phone);
            JsonObject p = pid == null ? null : st.patient(pid);
            boolean ok = p != null && q.need("fio").toLowerCase().contains(Http.J.s(p, "last_name").toLowerCase())
                    && Http.J.s(p, "birthday").equals(date(q.need("birthday")));
            if (!ok) throw fail(404, "PATIENT_NOT_FOUND", "no patient with this phone, surname and birthday");
            st.sendSms(phone);
            return o("result", true, "resend_sms_time", st.smsCooldownSeconds, "phone", mask(phone), "email", null);
        }, true);
        r.add("GET", "auth/esia/", q -> o("url", st.baseUrl + "auth/esia/page/"), true);
        r.add("GET", "auth/esia/page/", q -> new Http.Raw("text/html; charset=utf-8",
                "<html><body>Stand-in backend: state services sign-in is not available here.</body></html>".getBytes(StandardCharsets.UTF_8)), true);
        r.add("POST", "auth/refresh/", q -> {
            String token = q.token != null ? q.token : q.header("AccessToken");
            Long pid = token == null ? null : st.sessions.containsKey(token) ? st.sessions.remove(token) : st.expired.remove(token);
            if (pid == null) throw fail(401, "ACCESS_TOKEN_EXPIRED", "sign in again");
            return signedIn(pid);
        }, true);
        r.add("GET", "_stub/sms/", q -> {
            State.Sms s = st.sms.get(digits(q.q("phone")));
            if (s == null) throw Http.notFound("code for this phone");
            return o("phone", digits(q.q("phone")), "code", s.code);
        }, true);

        // ---- ProfileApi ----
        r.get("profile/", q -> st.userResponse(q.owner));
        r.get("profile/logout/", q -> {
            st.sessions.remove(q.token);
            return null;
        });
        r.get("profile/remove/", q -> {
            st.closeSessions(q.owner);
            st.passwords.remove(q.owner);
            st.pushTokens.remove(q.owner);
            return null;
        });
        r.post("register/push_token/", q -> {
            st.pushTokens.put(q.owner, q.need("token"));
            return st.userResponse(q.owner);
        });
        r.post("profile/check/", q -> {
            long pid = card(q.need("card_number"));
            st.patient(pid);
            if (st.mayActFor(q.owner, pid)) throw fail(409, "ALREADY_IN_FAMILY", "this card is already in the account");
            return null;
        });
        r.post("profile/family/add/", q -> {
            long m = q.l("member");
            String phone = digits(q.need("phone"));
            check(phone.equals(digits(Http.J.s(st.patient(m), "phone"))), "phone does not belong to the member");
            if (!phone.equals(st.smsTokens.remove(q.need("token")))) throw fail(400, "WRONG_PIN", "SMS token is not valid for this phone");
            if (m == q.owner || st.family.getOrDefault(q.owner, List.of()).contains(m)) throw fail(409, "ALREADY_IN_FAMILY", "already in the family");
            st.family.computeIfAbsent(q.owner, k -> new ArrayList<>()).add(m);
            st.candidates.getOrDefault(q.owner, new ArrayList<>()).remove(m);
            return st.userResponse(q.owner);
        });
        r.post("profile/family/remove/", q -> {
            long m = q.l("member");
            if (!st.family.getOrDefault(q.owner, new ArrayList<>()).remove(m)) throw Http.notFound("family member " + m);
            st.candidates.computeIfAbsent(q.owner, k -> new ArrayList<>()).add(m);
            return st.userResponse(q.owner);
        });
        r.post("profile/seeyou/remove/", q -> {
            long m = q.l("member");
            if (!st.seeYou.getOrDefault(q.owner, new ArrayList<>()).remove(m)) throw Http.notFound("member " + m);
            return st.userResponse(q.owner);
        });
        r.post("profile/avatar/", q -> {
            JsonObject p = st.patient(member(q, q.l("member")));
            String photo = q.need("photo");
            String url = photo.startsWith("http") ? photo : st.storeFile(photo, "avatar.jpg");
            p.addProperty("avatar", url);
            p.addProperty("avatar_mini", url);
            return st.userResponse(q.owner);
        });
        r.post("profile/nickname/set/", q -> {
            String nick = q.s("nickname");
            st.patient(member(q, q.l("member"))).addProperty("nickname", nick == null || nick.isBlank() ? null : nick.trim());
            return st.userResponse(q.owner);
        });
        r.post("profile/notification/set/", q -> {
            JsonObject p = st.patient(member(q, q.l("member")));
            String key = q.s("key") == null ? "push_global" : q.s("key");
            JsonObject n = p.getAsJsonObject("notifications");
            check(n.has(key), "unknown notification key " + key);
            n.getAsJsonObject(key).addProperty("state", q.l("state") != 0);
            return st.userResponse(q.owner);
        });

        // personal information: a change request is stored and applied to the card at once
        r.get("profile/documents/personal_information/", q -> {
            Long id = q.ql("document_id");
            if (id != null) {
                JsonObject c = st.personalChanges.get(id);
                if (c == null || st.personalChangeOwner.get(id) != q.pid) throw Http.notFound("change request " + id);
                return c;
            }
            return o("id", null, "data", personal(q.pid));
        });
        r.post("profile/documents/personal_information/", q -> {
            check(q.has("data") && q.body.get("data").isJsonObject(), "data is required");
            JsonObject d = q.body.getAsJsonObject("data");
            for (String k : List.of("LastName", "FirstName", "Birthday")) check(Http.J.s(d, k) != null && !Http.J.s(d, k).isBlank(), k + " is required");
            long id = st.next();
            st.personalChanges.put(id, o("id", id, "data", d.deepCopy()));
            st.personalChangeOwner.put(id, q.pid);
            JsonObject p = st.patient(q.pid);
            p.addProperty("last_name", Http.J.s(d, "LastName"));
            p.addProperty("first_name", Http.J.s(d, "FirstName"));
            p.addProperty("patronymic", Http.J.s(d, "MiddleName") == null ? "" : Http.J.s(d, "MiddleName"));
            p.addProperty("birthday", date(Http.J.s(d, "Birthday")));
            if (d.has("Sex")) p.addProperty("gender", String.valueOf(d.get("Sex").getAsInt()));
            if (Http.J.s(d, "Email") != null) {
                p.addProperty("email", Http.J.s(d, "Email"));
                p.addProperty("email_edited", Http.J.s(d, "Email"));
            }
            if (Http.J.s(d, "Phone") != null && !Http.J.s(d, "Phone").isBlank()) p.addProperty("phone", digits(Http.J.s(d, "Phone")));
            JsonObject patientDoc = opmu(q.pid).getAsJsonObject("patient");
            for (String k : List.of("DocTypeId", "DocSer", "DocNo", "DocDate", "DocIssuedBy", "Address")) if (d.has(k)) patientDoc.add(k, d.get(k));
            return null;
        });

        // OPMU (service contract) data
        r.get("profile/documents/opmu/", q -> o("opmu", opmu(q.pid)));
        r.post("profile/documents/opmu/", q -> {
            check(q.has("opmu") && q.body.get("opmu").isJsonObject(), "opmu is required");
            JsonObject in = q.body.getAsJsonObject("opmu").deepCopy();
            check(in.has("patient") && in.get("patient").isJsonObject(), "opmu.patient is required");
            check(in.has("customer") && in.get("customer").isJsonObject(), "opmu.customer is required");
            JsonObject old = opmu(q.pid);
            if (!in.has("id") || in.get("id").isJsonNull()) in.add("id", old.get("id").isJsonNull() ? Http.J.t(st.next()) : old.get("id"));
            if (Http.J.s(in, "number") == null) in.addProperty("number", "OPMU-" + q.pid);
            in.getAsJsonObject("patient").addProperty("pid", q.pid);
            if (!in.has("js_agents") || in.get("js_agents").isJsonNull()) in.add("js_agents", new JsonArray());
            st.opmu.put(q.pid, in);
            st.patient(q.pid).addProperty("has_opmu", true);
            st.patient(q.pid).addProperty("opmu_type_id", 1);
            return null;
        });
        r.get("profile/documents/opmu/directory/", q -> o("directory", o(
                "documents", a(ref(1, "Passport", 1), ref(2, "Birth certificate", 2), ref(3, "Foreign passport", 3)),
                "relatives", a(ref(1, "Mother", 1), ref(2, "Father", 2), ref(3, "Guardian", 3)))));

        // documents to sign
        r.get("profile/documents/", q -> {
            JsonArray all = Http.J.filter(st.profileDocs.of(q.pid), d -> Http.J.matches(d, q.q("search"), "data.docName")
                    && State.inMonths(d, "created", q.q("months")));
            return o("documents", Http.J.page(all, q.qi("limit", Integer.MAX_VALUE), q.qi("offset", 0)));
        });
        r.get("profile/documents/months/", q -> State.months(st.profileDocs.of(q.pid), "created"));
        r.get("profile/documents/to_sign/", q -> o("documents", Http.J.filter(st.profileDocs.of(q.pid), d -> !signed(d))));
        r.get("profile/documents/{id}/view/", q -> {
            JsonObject d = st.profileDocs.get(q.pid, q.var("id"), "document").getAsJsonObject("data");
            return new Http.Raw("text/html; charset=utf-8", ("<html><body><h1>" + Http.J.s(d, "docName") + "</h1><p>"
                    + Http.J.s(d, "signStatusName") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        });
        r.post("profile/documents/sign/", q -> {
            List<JsonObject> docs = docs(q, q.arr("document_ids"));
            for (JsonObject d : docs) if (signed(d)) throw fail(409, "ALREADY_SIGNED", "document " + d.get("id") + " is already signed");
            JsonObject p = st.patient(q.owner);
            String phone = Http.J.s(p, "phone");
            String code = q.s("sms_code");
            if (code == null || code.isBlank()) {
                st.sendSms(phone);
                return o("phone", mask(phone), "email", p.get("email"), "resend_sms_time", st.smsCooldownSeconds, "result", false,
                        "documents", docs);
            }
            st.checkSms(phone, code);
            for (JsonObject d : docs) {
                JsonObject data = d.getAsJsonObject("data");
                data.addProperty("signStatusId", 2);
                data.addProperty("signStatusName", "Signed");
                data.addProperty("dtSignPat", st.now());
                d.addProperty("status", "signed");
                d.addProperty("modified", st.now());
            }
            return o("result", true, "documents", docs);
        });
        r.post("profile/documents/send_to_email/", q -> {
            List<JsonObject> docs = docs(q, q.arr("document_ids"));
            String email = q.need("email");
            check(email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "bad e-mail address");
            List<Object> ids = new ArrayList<>();
            for (JsonObject d : docs) ids.add(d.get("id"));
            st.outbox.add(o("to", email, "documents", ids));
            return null;
        });
    }

    // ---- helpers ----
    private JsonObject signedIn(long pid) {
        return o("user", st.user(pid), "access_token", st.openSession(pid));
    }

    private JsonObject smsSent(String phone, String email) {
        return o("resend_sms_time", st.smsCooldownSeconds, "phone", mask(phone), "email", email);
    }

    /** The card number is the patient id. */
    private long card(String card) {
        try {
            return Long.parseLong(card.trim());
        } catch (NumberFormatException e) {
            throw fail(404, "CARD_NOT_FOUND", "no such card " + card);
        }
    }

    private long member(Http.Req q, long m) {
        if (!st.mayActFor(q.owner, m)) throw fail(403, "FORBIDDEN", "pid " + m + " is not in this account's family");
        return m;
    }

    private List<JsonObject> docs(Http.Req q, JsonArray ids) {
        check(ids.size() > 0, "document_ids is required");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ids) out.add(st.profileDocs.get(q.pid, e.getAsLong(), "document"));
        return new ArrayList<>(new LinkedHashSet<>(out));
    }

    private static boolean signed(JsonObject d) {
        return d.getAsJsonObject("data").get("signStatusId").getAsInt() == 2;
    }

    private JsonObject opmu(long pid) {
        return st.opmu.computeIfAbsent(pid, k -> o("id", null, "number", null, "patient", o("pid", pid), "customer", o("pid", pid),
                "js_agents", new JsonArray()));
    }

    private JsonObject personal(long pid) {
        JsonObject p = st.patient(pid), doc = opmu(pid).getAsJsonObject("patient");
        return o("LastName", p.get("last_name"), "FirstName", p.get("first_name"), "MiddleName", p.get("patronymic"),
                "Sex", Integer.parseInt(Http.J.s(p, "gender")), "Birthday", dateTime(Http.J.s(p, "birthday")),
                "DocTypeId", doc.has("DocTypeId") ? doc.get("DocTypeId") : Http.J.t(1), "DocSer", str(doc, "DocSer"), "DocNo", str(doc, "DocNo"),
                "DocDate", dateTime(str(doc, "DocDate")), "DocIssuedBy", str(doc, "DocIssuedBy"), "Address", str(doc, "Address"),
                "Phone", p.get("phone"), "Email", p.get("email"), "Reason", null);
    }

    /** The profile edit form reads its dates as date-times with an offset: a plain date is its midnight. */
    private static String dateTime(String d) {
        return d == null || d.isEmpty() || d.contains("T") ? d : d + "T00:00:00+0300";
    }

    private static String str(JsonObject o, String k) {
        String v = Http.J.s(o, k);
        return v == null ? "" : v;
    }

    private static JsonObject ref(int id, String name, int ord) {
        return o("id", id, "name", name, "ord", ord);
    }

    private static boolean same(JsonObject p, String k, String v) {
        return v.trim().equalsIgnoreCase(Http.J.s(p, k)) || (k.equals("birthday") && date(v).equals(Http.J.s(p, k)));
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    /** Accepts "yyyy-MM-dd" and "dd.MM.yyyy"; returns "yyyy-MM-dd". */
    static String date(String v) {
        String s = v.trim();
        if (s.matches("\\d{2}\\.\\d{2}\\.\\d{4}")) s = s.substring(6) + "-" + s.substring(3, 5) + "-" + s.substring(0, 2);
        if (s.length() > 10) s = s.substring(0, 10);
        if (!s.matches("\\d{4}-\\d{2}-\\d{2}")) throw bad("bad date " + v);
        return s;
    }

    static String mask(String phone) {
        String d = digits(phone);
        return d.length() < 4 ? d : "+" + d.charAt(0) + " *** ***-" + d.substring(d.length() - 4, d.length() - 2) + "-" + d.substring(d.length() - 2);
    }
}
