// Stand-in for the clinic network's HTTP API, written from the app's calls. The real server is not
// available, so this in-process server on 127.0.0.1 answers every endpoint the app calls, from
// in-memory state seeded at start. Paths are relative to baseUrl(), which ends in api/mobile/.
package stubs.backend;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStub {
    private final HttpServer server;
    private final ExecutorService pool;
    private final State state;
    private final Http.Router router;

    private BackendStub(HttpServer server, ExecutorService pool, State state, Http.Router router) {
        this.server = server;
        this.pool = pool;
        this.state = state;
        this.router = router;
    }

    /** Starts a fresh stand-in on 127.0.0.1; port 0 picks a free port. */
    public static BackendStub start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            int bound = server.getAddress().getPort();
            State state = new State("http://127.0.0.1:" + bound + Http.PREFIX);
            Http.Router router = new Http.Router(state, state);
            new AccountRoutes(state).register(router);
            new SchedulerRoutes(state).register(router);
            new MedicalRoutes(state).register(router);
            new FeedbackRoutes(state).register(router);
            new MoneyRoutes(state).register(router);
            new ProgramRoutes(state).register(router);
            new AnalyzesRoutes(state).register(router);
            new ProfileRoutes(state).register(router);
            router.add("GET", "files/{key}/", q -> {
                Http.Raw f = state.file(q.vars.get("key"));
                if (f == null) throw Http.notFound("file");
                return f;
            }, true);
            server.createContext(Http.PREFIX, router);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(pool);
            server.start();
            return new BackendStub(server, pool, state, router);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return state.baseUrl;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to a phone (digits only), or null; the stand-in's SMS outbox. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            State.Sms s = state.sms.get(AccountRoutes.digits(phone));
            return s == null ? null : s.code;
        }
    }

    /**
     * For tests that need two analyses in one month (the analyses result copy request): adds a
     * copy of analysis fromId of patient pid under a new id and name; returns the new id.
     */
    public long copyAnalysisForTest(long pid, long fromId, String name) {
        synchronized (state) {
            com.google.gson.JsonObject copy = state.analyses.get(pid, fromId, "analysis").deepCopy();
            long id = state.next();
            copy.addProperty("id", id);
            copy.addProperty("name", name);
            copy.addProperty("full_name", name);
            state.analyses.add(pid, copy);
            return id;
        }
    }

    /**
     * For tests whose doctor has no free time left (as if other patients took it): books every
     * free slot of the doctor for patient pid, past the online limit; returns how many.
     */
    public int bookAllSlotsForTest(long pid, long doctor) {
        synchronized (state) {
            int n = 0;
            for (State.Slot s : state.slots) {
                if (s.doctor != doctor || s.appointment != null) continue;
                State.Appointment ap = new State.Appointment();
                ap.id = state.next();
                ap.pid = pid;
                ap.slot = s;
                ap.services = Http.J.a(Http.J.o("id", s.spec * 10 + 1, "type", 1));
                ap.duration = s.duration;
                state.appointments.put(ap.id, ap);
                s.appointment = ap.id;
                n++;
            }
            return n;
        }
    }

    /** For tests of a visit the clinics no longer list (as if withdrawn): drops visit id. */
    public void removeVisitForTest(long id) {
        synchronized (state) {
            state.visits.remove(id);
        }
    }

    /** Method and path of every served endpoint. */
    public List<String> endpoints() {
        return router.list();
    }

    public static void main(String[] args) {
        String p = System.getProperty("backend.port", System.getenv().getOrDefault("BACKEND_PORT", "8089"));
        BackendStub stub = start(Integer.parseInt(p.trim()));
        System.out.println("Stand-in clinic backend (not the real server), " + stub.router.size() + " endpoints at " + stub.baseUrl());
        System.out.println("Seed patient: card 1001, password secret1, phone 79990000001");
    }
}
