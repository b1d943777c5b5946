// Stand-in for the clinic network's HTTP API, written from the app's calls: balance and products,
// debts, invoices, receipts, payments (personal account, bound card, new card, Google Pay, fast
// payments system), top-ups and bound cards. Payments change the balance and settle what they pay.
package stubs.backend;

import static stubs.backend.Http.J.a;
import static stubs.backend.Http.J.o;
import static stubs.backend.Http.check;
import static stubs.backend.Http.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class MoneyRoutes {
    private final State st;
    /** debt, analyzes and course talons (TalonData) by kind. */
    private final Map<String, State.Table> talons = Map.of("debt", new State.Table(), "analyzes", new State.Table(), "course", new State.Table());
    private final Map<Long, Long> talonAnalysis = new HashMap<>();
    private final State.Table contracts = new State.Table(), estimates = new State.Table(), invoices = new State.Table();
    private final Map<Long, Receipt> receipts = new HashMap<>();
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private final Map<String, Long> cardOwner = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<Long, List<JsonObject>> history = new HashMap<>();

    private static final class Receipt {
        long pid;
        String kind;
        List<Long> ids;
        JsonObject json;
    }

    private static final class Order {
        long pid;
        Long receipt;
        double amount;
        boolean bind, paid;
        String method;
    }

    MoneyRoutes(State st) {
        this.st = st;
        LocalDateTime past = st.today.minusDays(20).atTime(10, 0);
        talons.get("debt").add(1001, talon(11001, past, "Appointment: therapist", "Smirnova E. V.", 2500));
        talons.get("analyzes").add(1001, talon(11002, past, "Lipid profile", "Central lab", 650));
        talonAnalysis.put(11002L, 9002L);
        talons.get("analyzes").add(1001, talon(11004, past, "Complete blood count", "Central lab", 450));
        talons.get("course").add(1001, talon(11003, past, "Massage course", "5 of 10 sessions", 6000));
        contracts.add(1001, o("id", 12001, "title", "Annual dental care contract", "subtitle1", "Contract No. 12001", "price", 15000.0,
                "discount_text", "5% discount included"));
        estimates.add(1001, o("id", 12002, "title", "Treatment plan: caries", "subtitle1", "Estimate No. 12002", "price", 8200.0,
                "discount_text", "", "subtype_id", "1"));
        addCard(1001, "b-1001-1", "Visa **** 4242");
        record(1001, "Payment for services", 900, false, 1, st.today.minusMonths(3).atTime(12, 0));
        record(1001, "Top-up by card", 1500, true, 4, past.minusDays(10));
    }

    private static JsonObject talon(long id, LocalDateTime at, String title, String sub, double price) {
        return o("id", id, "dt", State.dt(at), "title", title, "subtitle1", sub, "subtitle2", null, "price", price, "price_comment", null,
                "dt_expire", null, "sale", null, "special_offer", null, "url", null);
    }

    private void addCard(long pid, String binding, String title) {
        cards.put(binding, o("binding_id", binding, "type", "card", "title", title));
        cardOwner.put(binding, pid);
    }

    /** Adds a personal-account or payment line to the patient's history. */
    private void record(long pid, String name, double amount, boolean plus, int icon, LocalDateTime at) {
        history.computeIfAbsent(pid, k -> new ArrayList<>()).add(0, o("id", st.next(), "service_type", plus ? "top-up" : "payment",
                "service_name", name, "date", State.iso(at), "price", amount, "amount", amount, "discount", 0.0, "cnt_serv", 1, "is_paid", true,
                "sign", plus ? "+" : "-", "sign_type_id", plus ? "1" : "0", "icon", String.valueOf(icon), "subtitle", null));
    }

    private double sum(List<JsonObject> rows) {
        return rows.stream().mapToDouble(x -> x.get("price").getAsDouble()).sum();
    }

    void register(Http.Router r) {
        r.get("balance/", q -> {
            long pid = q.pid;
            JsonArray ops = new JsonArray();
            int i = 0;
            for (JsonObject h : history.getOrDefault(pid, List.of())) {
                ops.add(o("id", h.get("id"), "type_id", "0", "subtype_id", null, "name", h.get("service_name"),
                        "description", h.get("sign").getAsString() + h.get("amount").getAsString(), "order", ++i));
            }
            JsonArray products = a(o("id", 1, "type_id", "1", "subtype_id", null, "name", "Personal account", "description", "Balance " + st.balance(pid), "order", 1));
            for (JsonObject c : contracts.of(pid)) products.add(o("id", c.get("id"), "type_id", "2", "subtype_id", null, "name", c.get("title"), "description", c.get("subtitle1"), "order", 2));
            for (JsonObject e : estimates.of(pid)) products.add(o("id", e.get("id"), "type_id", "3", "subtype_id", e.get("subtype_id"), "name", e.get("title"), "description", e.get("subtitle1"), "order", 3));
            for (JsonObject c : talons.get("course").of(pid)) products.add(o("id", c.get("id"), "type_id", "4", "subtype_id", null, "name", c.get("title"), "description", c.get("subtitle1"), "order", 4));
            return o("balance", st.balance(pid), "debt", sum(talons.get("debt").of(pid)), "analyzes", sum(talons.get("analyzes").of(pid)),
                    "\u0441ourse", sum(talons.get("course").of(pid)), "invoice", sum(invoices.of(pid)) + sum(contracts.of(pid)) + sum(estimates.of(pid)),
                    "operations", ops, "products", products);
        });
        r.get("balance/products/{id}/", q -> {
            long id = q.var("id");
            check(id == 1, "only the personal account (product 1) has a history here");
            List<JsonObject> items = history.getOrDefault(q.pid, List.of());
            Map<String, Double> byMonth = new TreeMap<>();
            double expense = 0;
            for (JsonObject h : items) {
                double signed = ("+".equals(Http.J.s(h, "sign")) ? 1 : -1) * h.get("amount").getAsDouble();
                byMonth.merge(Http.J.s(h, "date").substring(0, 7), signed, Double::sum);
                if (signed < 0) expense -= signed;
            }
            JsonArray months = new JsonArray();
            byMonth.forEach((m, v) -> months.add(o("month", m, "amount", v)));
            JsonObject product = o("product_id", 1, "type_id", "1", "subtype_id", null, "name", "Personal account", "description", "",
                    "balance", st.balance(q.pid), "debt", sum(talons.get("debt").of(q.pid)), "expense", expense, "dt_begin", null, "dt_end", null,
                    "cnt_serv", null, "cnt_serv_current", null, "history", months);
            JsonArray shown = Http.J.filter(items, h -> State.inMonths(h, "date", q.q("months")));
            return o("product", product, "count", shown.size(), "items", Http.J.page(shown, q.qi("limit", Integer.MAX_VALUE), q.qi("offset", 0)));
        });
        r.get("balance/invoices/", q -> o("invoice", a(invoices.of(q.pid)), "contract", a(contracts.of(q.pid)), "estimate", a(estimates.of(q.pid))));
        for (String kind : List.of("debt", "analyzes", "course")) {
            r.get("balance/talons/" + kind + "/", q -> o("talons", a(talons.get(kind).of(q.pid))));
        }
        r.post("balance/receipt/debt/", q -> receipt(q, "debt", ids(q.need("ts_ids"))));
        r.post("balance/receipt/analyzes/", q -> receipt(q, "analyzes", ids(q.need("ids"))));
        r.post("balance/receipt/course/", q -> receipt(q, "course", ids(q.need("course_ids"))));
        r.post("balance/receipt/contract/", q -> receipt(q, "contract", List.of(q.l("contract_id"))));
        r.post("balance/receipt/estimate/", q -> {
            JsonObject e = estimates.get(pid(q), q.l("estimate_id"), "estimate");
            check(String.valueOf(q.l("subtype_id")).equals(Http.J.s(e, "subtype_id")), "subtype_id does not match the estimate");
            return receipt(q, "estimate", List.of(q.l("estimate_id")));
        });
        r.get("balance/receipt/{id}/", q -> {
            Receipt rc = receipts.get(q.var("id"));
            if (rc == null || !st.mayActFor(q.owner, rc.pid)) throw Http.notFound("receipt " + q.var("id"));
            return o("receipt", rc.json);
        });
        r.post("balance/reject/contract/", q -> {
            contracts.remove(contracts.get(pid(q), q.l("contract_id"), "contract").get("id").getAsLong());
            rejected("contract", List.of(q.l("contract_id")));
            return null;
        });
        r.post("balance/reject/estimate/", q -> {
            estimates.remove(estimates.get(pid(q), q.l("estimate_id"), "estimate").get("id").getAsLong());
            rejected("estimate", List.of(q.l("estimate_id")));
            return null;
        });
        r.post("balance/reject/course/", q -> {
            long pid = pid(q);
            for (long id : ids(q.need("course_ids"))) talons.get("course").get(pid, id, "course");
            for (long id : ids(q.need("course_ids"))) talons.get("course").remove(id);
            rejected("course", ids(q.need("course_ids")));
            return null;
        });

        // ---- payments ----
        r.get("payments/cards/", q -> o("cards", a(myCards(q.owner))));
        r.get("payments/methods/", q -> {
            JsonArray m = a(o("binding_id", "ls", "type", "ls", "title", "Personal account: " + st.balance(q.pid)));
            myCards(q.owner).forEach(m::add);
            m.add(o("binding_id", "", "type", "new_card", "title", "New card"));
            m.add(o("binding_id", "", "type", "google_pay", "title", "Google Pay"));
            m.add(o("binding_id", "", "type", "nspk", "title", "Fast payments system"));
            return o("methods", m);
        });
        r.post("payments/cards/remove/", q -> {
            String b = q.need("binding_id");
            if (!Long.valueOf(q.owner).equals(cardOwner.get(b))) throw Http.notFound("card " + b);
            cards.remove(b);
            cardOwner.remove(b);
            return null;
        });
        r.get("payments/replenishment/suggestions/", q -> {
            double debt = sum(talons.get("debt").of(q.pid)) - st.balance(q.pid);
            List<Double> v = new ArrayList<>();
            if (debt > 0) v.add(Math.ceil(debt / 100) * 100);
            for (double x : new double[] {1000, 3000, 5000}) if (!v.contains(x)) v.add(x);
            return o("variants", v);
        });
        r.get("payments/check/", q -> o("result", order(q).paid));
        r.get("payments/fps/check/", q -> o("result", order(q).paid));
        r.add("GET", "payments/confirm/{orderId}/", q -> {
            Order ord = orders.get(q.vars.get("orderId"));
            if (ord == null) throw Http.notFound("order");
            if (!ord.paid) complete(ord, q.vars.get("orderId"));
            return new Http.Raw("text/html; charset=utf-8", "<html><body>Stand-in payment page: paid.</body></html>".getBytes(StandardCharsets.UTF_8));
        }, true);

        r.post("payments/pay/ls/", q -> {
            Receipt rc = unpaid(q);
            double total = rc.json.get("total").getAsDouble();
            if (st.balance(rc.pid) < total) throw fail(409, "NOT_ENOUGH_MONEY", "the personal account balance is too low");
            st.setBalance(rc.pid, st.balance(rc.pid) - total);
            settle(rc, "personal account");
            return null;
        });
        r.post("payments/pay/card/", q -> {
            Receipt rc = unpaid(q);
            card(q, q.need("binding_id"));
            settle(rc, "card");
            return null;
        });
        r.post("payments/pay/new_card/", q -> pending(q, unpaid(q), 0, q.b("with_binding"), "new_card"));
        r.post("payments/pay/google_pay/", q -> googlePay(q, unpaid(q), 0));
        r.post("payments/pay/fps/", q -> pending(q, unpaid(q), 0, false, "fps"));
        r.post("payments/replenish/card/", q -> {
            int amount = amount(q);
            card(q, q.need("binding_id"));
            topUp(q.pid, amount, "card");
            return null;
        });
        r.post("payments/replenish/new_card/", q -> pending(q, null, amount(q), q.b("with_binding"), "new_card"));
        r.post("payments/replenish/google_pay/", q -> googlePay(q, null, amount(q)));
        r.post("payments/replenish/fps/", q -> pending(q, null, amount(q), false, "fps"));
    }

    // ---- helpers ----
    private List<JsonObject> myCards(long owner) {
        List<JsonObject> out = new ArrayList<>();
        cards.forEach((b, c) -> {
            if (cardOwner.get(b) == owner) out.add(c);
        });
        return out;
    }

    private void card(Http.Req q, String binding) {
        if (!Long.valueOf(q.owner).equals(cardOwner.get(binding))) throw Http.notFound("card " + binding);
    }

    private long pid(Http.Req q) {
        long pid = q.lo("pid") == null ? q.pid : q.l("pid");
        if (!st.mayActFor(q.owner, pid)) throw fail(403, "FORBIDDEN", "pid " + pid + " is not in this account's family");
        return pid;
    }

    private static List<Long> ids(String csv) {
        List<Long> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (s.isBlank()) continue;
            try {
                out.add(Long.parseLong(s.trim()));
            } catch (NumberFormatException e) {
                throw Http.bad("bad id " + s);
            }
        }
        check(!out.isEmpty(), "no ids given");
        return out;
    }

    private int amount(Http.Req q) {
        long amount = q.l("amount");
        check(amount > 0 && amount <= 1_000_000, "amount must be between 1 and 1000000");
        return (int) amount;
    }

    private JsonObject receipt(Http.Req q, String kind, List<Long> ids) {
        long pid = pid(q);
        List<JsonObject> items = new ArrayList<>();
        for (long id : ids) {
            switch (kind) {
                case "contract" -> items.add(asTalon(contracts.get(pid, id, "contract")));
                case "estimate" -> items.add(asTalon(estimates.get(pid, id, "estimate")));
                default -> items.add(talons.get(kind).get(pid, id, kind + " item"));
            }
        }
        double price = sum(items);
        Receipt rc = new Receipt();
        rc.pid = pid;
        rc.kind = kind;
        rc.ids = ids;
        long id = st.next();
        rc.json = o("receipt_id", id, "receipt_title", "Receipt No. " + id, "pid", pid, "price", price, "discount", 0.0, "total", price,
                "is_paid", false, "items_title", items.size() + " item(s)", "items", items);
        receipts.put(id, rc);
        return o("receipt", rc.json);
    }

    private JsonObject asTalon(JsonObject inv) {
        return o("id", inv.get("id"), "dt", st.now(), "title", inv.get("title"), "subtitle1", inv.get("subtitle1"), "subtitle2", null,
                "price", inv.get("price"), "price_comment", inv.get("discount_text"), "dt_expire", null, "sale", null, "special_offer", null, "url", null);
    }

    private Receipt unpaid(Http.Req q) {
        Receipt rc = receipts.get(q.l("receipt_id"));
        if (rc == null || !st.mayActFor(q.owner, rc.pid)) throw Http.notFound("receipt " + q.l("receipt_id"));
        if (Http.J.b(rc.json, "is_paid")) throw fail(409, "ALREADY_PAID", "this receipt is already paid");
        if (Http.J.b(rc.json, "is_rejected")) throw fail(409, "REJECTED", "what this receipt pays for was rejected");
        return rc;
    }

    /** Marks the unpaid receipts of this kind that take in a rejected item as rejected (they read back so and can't be paid). */
    private void rejected(String kind, List<Long> ids) {
        for (Receipt rc : receipts.values()) {
            if (rc.kind.equals(kind) && !Http.J.b(rc.json, "is_paid") && rc.ids.stream().anyMatch(ids::contains)) rc.json.addProperty("is_rejected", true);
        }
    }

    /** Marks a receipt paid and clears what it paid for. */
    private void settle(Receipt rc, String method) {
        rc.json.addProperty("is_paid", true);
        for (long id : rc.ids) {
            switch (rc.kind) {
                case "contract" -> contracts.remove(id);
                case "estimate" -> estimates.remove(id);
                default -> {
                    talons.get(rc.kind).remove(id);
                    Long analysis = talonAnalysis.remove(id);
                    if (analysis != null && st.analyses.rows.containsKey(analysis)) {
                        JsonObject an = st.analyses.rows.get(analysis);
                        an.addProperty("payed", true);
                        an.addProperty("status", "good");
                        an.addProperty("status_name", "Ready");
                    }
                }
            }
        }
        record(rc.pid, rc.json.get("receipt_title").getAsString() + " (" + method + ")", rc.json.get("total").getAsDouble(), false,
                rc.kind.equals("analyzes") ? 2 : 1, LocalDateTime.now(State.ZONE).withNano(0));
    }

    private void topUp(long pid, double amount, String method) {
        st.setBalance(pid, st.balance(pid) + amount);
        record(pid, "Top-up (" + method + ")", amount, true, 4, LocalDateTime.now(State.ZONE).withNano(0));
    }

    private Order order(Http.Req q) {
        String key = q.q("key");
        Order ord = key == null ? null : orders.get(key);
        if (ord == null || !st.mayActFor(q.owner, ord.pid)) throw Http.notFound("order " + key);
        return ord;
    }

    private void complete(Order ord, String id) {
        ord.paid = true;
        if (ord.receipt != null) {
            Receipt rc = receipts.get(ord.receipt);
            if (!Http.J.b(rc.json, "is_paid")) settle(rc, ord.method);
        } else {
            topUp(ord.pid, ord.amount, ord.method);
        }
        if (ord.bind) addCard(ord.pid, "b-" + id, "Mastercard **** " + (1000 + Math.abs(id.hashCode()) % 9000));
    }

    /** Opens an order that the stand-in payment page (payments/confirm/{id}/) completes. */
    private JsonObject pending(Http.Req q, Receipt rc, double amount, boolean bind, String method) {
        Order ord = new Order();
        ord.pid = rc == null ? q.pid : rc.pid;
        ord.receipt = rc == null ? null : rc.json.get("receipt_id").getAsLong();
        ord.amount = amount;
        ord.bind = bind;
        ord.method = method;
        String id = "ord-" + st.next();
        orders.put(id, ord);
        String url = st.baseUrl + "payments/confirm/" + id + "/";
        return method.equals("fps") ? o("qrId", id, "payload", url, "qrUrl", url) : o("url", url, "orderId", id);
    }

    private JsonObject googlePay(Http.Req q, Receipt rc, double amount) {
        q.need("paymentToken");
        JsonObject out = pending(q, rc, amount, false, "google_pay");
        String id = Http.J.s(out, "orderId");
        complete(orders.get(id), id);
        return o("url", null, "orderId", id);
    }
}
