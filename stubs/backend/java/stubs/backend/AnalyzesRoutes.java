// Stand-in for the analysis result screen's call (AnalysesApi.loadHistory): every result of one
// analysis parameter over time, gathered from the patient's paid analyses.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AnalyzesRoutes {
    private final State st;

    AnalyzesRoutes(State st) {
        this.st = st;
    }

    void register(Http.Router r) {
        // ---- analysis parameter history (path chosen here, see ENDPOINTS.md) ----
        r.get("analyses/params/{param_id}/history/", q -> {
            long param = q.var("param_id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject an : st.analyses.of(q.pid)) {
                if (!an.get("payed").getAsBoolean()) continue;
                for (JsonElement g : an.getAsJsonArray("results"))
                    for (JsonElement it : g.getAsJsonObject().getAsJsonArray("items")) {
                        JsonObject x = it.getAsJsonObject();
                        if (x.get("param_id").getAsLong() == param) found.add(x);
                    }
            }
            // newest first; the dates share one format, so they sort as text
            found.sort((x, y) -> y.get("dt").getAsString().compareTo(x.get("dt").getAsString()));
            JsonArray out = new JsonArray();
            found.forEach(out::add);
            return out;
        });
    }
}
