// Stand-in only endpoints of the profile issue (23): what the server "sent" (e-mailed documents, support
// messages with their attachments), so tests and a user of the start command can read it back.
package stubs.backend;

import static stubs.backend.Http.J.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ProfileRoutes {
    private final State st;

    ProfileRoutes(State st) {
        this.st = st;
    }

    void register(Http.Router r) {
        // The outbox for one patient: e-mails of documents ("to", "documents") and support messages
        // ("kind", "theme_id", "message", "files": the stored attachments' URLs).
        r.add("GET", "_stub/outbox/", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : st.outbox) if (!m.has("sms")) out.add(m);
            return o("items", out);
        }, true);
    }
}
