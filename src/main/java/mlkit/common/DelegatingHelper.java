/*
 * Multipurpose helper that reads its untyped delegate field according to a type code. The
 * constructors set both the code and the delegate, and each method casts delegate to the class it
 * expects, so calling a method on an instance built for another type fails at the cast. Type 12
 * holds a token that resetTaskSource reaches into, type 13 holds a one-shot latch that any
 * completion callback releases, and type 17 holds a pool. j dispatches on type to binder
 * transactions, while parseSettings and toEventJson turn JSON into settings and events into tagged
 * strings.
 */
package mlkit.common;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import b4.y_2;

import app.measurement.g2_2;
import app.measurement.i3_2;
import app.measurement.j3_2;
import app.measurement.s3_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.e4_2;
import app.analytics.h4_2;

import v6.d0_2;

import w6.ag_2;
import w6.fc_2;
import w6.gc_2;
import w6.ic_2;
import w6.ig_2;
import w6.ng_2;
import w6.vc_2;

/**
 * Helper whose behaviour depends on {@link #type}; {@link #delegate} holds the object that
 * the selected behaviour works on.
 */
public class DelegatingHelper
        implements n4.c_2, a6.n_2, h4_2, s3_2,
        m7.n_2, e9.b_2, f9.b_2, ig_2 {

    /**
     * Chooses which interpretation of delegate is valid; j reads it at call time to pick a branch.
     */
    public int type;

    /**
     * Its real class depends on type; it stays null for type 14, and k overwrites it with a
     * receiver.
     */
    public Object delegate;

    public DelegatingHelper(int type) {
        this.type = type;
        // Only codes 12, 14 and 17 get special setup; any other code gets an empty HashMap, which
        // is the shape getFloatParam expects.
        switch (type) {
            case 12:
                delegate = new m7.p_2();
                break;
            case 14:
                break;
            case 17:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                yc.f_2.m(timeUnit, "timeUnit");
                delegate = new de.k_2(ce.d_2.h);
                break;
            default:
                delegate = new HashMap<Object, Object>();
        }
    }

    /**
     * Wraps an existing object under a caller-chosen code; nothing checks that the object's class
     * matches the code.
     */
    public DelegatingHelper(Object o, int type) {
        this.type = type;
        delegate = o;
    }

    /**
     * Type 13: the delegate is a latch with count 1, released by whichever of a, i or onSuccess
     * runs first; later calls leave it at zero.
     */
    public DelegatingHelper(e2.a_2 owner) {
        this.type = 13;
        delegate = new CountDownLatch(1);
    }

    /**
     * A null argument throws NullPointerException instead of producing a type 10 helper with no
     * delegate.
     */
    public DelegatingHelper(k6.b_2 flags) {
        this.type = 10;
        if (flags == null) {
            throw new NullPointerException("null reference");
        } else {
            this.delegate = flags;
        }
    }

    public DelegatingHelper(j3_2 configuration) {
        this.type = 11;
        if (configuration == null) {
            throw new NullPointerException("null reference");
        }
        else {
            this.delegate = configuration;
        }
    }

    @Override
    public y_2 h(y_2 resource, z3.i_2 options) {
        // Valid only when delegate is the Resources stored by the type 5 constructor.
        return i4.u_2.e((Resources)this.delegate, resource);
    }

    public DelegatingHelper(Resources resources) {
        this.type = 5;
        this.delegate = resources;
    }

    public DelegatingHelper() {
        this(new de.k_2(ce.d_2.h));
        TimeUnit timeUnit = TimeUnit.MINUTES;
        this.type = 17;
        yc.f_2.m(timeUnit, "timeUnit");
    }

    public DelegatingHelper(de.k_2 pool) {
        this.type = 17;
        delegate = pool;
    }

    /**
     * Success, failure and the no-argument completion all count down the same latch, so waiters
     * wake on any outcome.
     */
    @Override
    public void a() {
        ((CountDownLatch)this.delegate).countDown();
    }

    @Override
    public void i(Exception exception) {
        ((CountDownLatch)this.delegate).countDown();
    }

    @Override
    public void onSuccess(Object object) {
        ((CountDownLatch)this.delegate).countDown();
    }

    /**
     * Type 11 only: calls r() on the object returned by the configuration's d(); resumeClient
     * calls s() on the same object.
     */
    public void pauseClient() {
        ((j3_2)this.delegate).d().r();
    }

    public void resumeClient() {
        ((j3_2)this.delegate).d().s();
    }

    @Override
    public void j(Object source, Object target) {
        try {
            // Type 6 writes delegate into a parcel and sends it with the one-way flag, then calls
            // b(null) on target. Type 7 sends a request and a listener wrapping target, then waits
            // for a reply. Every other type treats delegate as a settings request.
            switch (this.type) {
                case 6:
                    b6.t_2 payload = (b6.t_2)this.delegate;
                    b6.b_2 client = (d6.d_2) source;
                    m7.k_2 k = (m7.k_2) target;
                    d6.a_2 service = (d6.a_2)client.v();
                    Parcel parcel = service.n();
                    p6.b_2.c(parcel, payload);
                    try {
                        service.b.transact(1, parcel, null, 1);
                        // Reached only if transact did not throw; the finally block recycles the
                        // parcel either way.
                        k.b(null);
                    } finally {
                        parcel.recycle();
                    }
                    return;

                case 7:
                    b6.b_2 fusedLocationProviderClient = (o6.c_2) source;
                    m7.k_2 k2 = (m7.k_2) target;
                    o6.e_2 m = (o6.e_2)fusedLocationProviderClient.v();
                    u5.b_2 request = new u5.b_2(null, null);
                    o6.i_2 listener = new o6.i_2(k2);
                    parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(m.b);
                    int unusedFlag = o6.b_2.a;
                    parcel.writeInt(1);
                    request.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(listener);
                    Parcel parcel2 = Parcel.obtain();
                    try {
                        m.a.transact(1, parcel, parcel2, 0);
                        // readException rethrows any exception the remote side wrote into the
                        // reply; the outer catch then passes it on unchecked.
                        parcel2.readException();
                    } finally {
                        parcel.recycle();
                        parcel2.recycle();
                    }
                    return;

                default:
                    c7.f_2 locationRequest = (c7.f_2) this.delegate;
                    b6.b_2 settingsClient = (s6.v_2) source;
                    m7.k_2 k7 = (m7.k_2) target;
                    c7.k_2 locationResult = new c7.k_2(k7);
                    Objects.requireNonNull(settingsClient);
                    b6.q_2.b(locationRequest != null, "locationSettingsRequest can't be null nor empty.");
                    s6.h_2 gmsClient = (s6.h_2) settingsClient.v();
                    s6.u_2 callback = new s6.u_2(locationResult);
                    gmsClient.B(locationRequest, callback);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException from transact escape even though no
            // throws clause is declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void k(f9.a_2 receiver) {
        // Storing the receiver replaces whatever delegate held before; l reads it back on every
        // event.
        this.delegate = receiver;
        if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void l(String name, Bundle parameters) {
        f9.a_2 receiver = (f9.a_2)this.delegate;
        // While delegate is still null, events are dropped without logging.
        if(receiver != null) {
            try {
                // Example: name "open" with a bundle holding x=1 gives
                // $A$:{"name":"open","parameters":{"x":1}}.
                receiver.a("$A$:" + toEventJson(name, parameters));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }

        }
    }

    @SuppressWarnings("unchecked")
    public float getFloatParam(Object firstParam, String secondParam) {
        if(!((HashMap) this.delegate).containsKey(firstParam)) {
            return Float.NaN;
        }
        else {
            HashMap secondLevelMap = (HashMap) ((HashMap) this.delegate).get(firstParam);
            if(secondLevelMap != null && secondLevelMap.containsKey(secondParam)) {
                float[] params = (float[]) secondLevelMap.get(secondParam);
                if(params == null) {
                    return Float.NaN;
                } else {
                    return params.length > 0 ? params[0] : Float.NaN;
                }
            } else {
                return Float.NaN;
            }
        }
    }

    @Override
    public Object c_5() {
        e4_2 cLRDatabaseClient = (e4_2) this.delegate;
        Cursor cursor2 = cLRDatabaseClient.a.query(cLRDatabaseClient.b, e4_2.h, null, null, null);
        if(cursor2 != null) {
            Map read;
            try {
                int count2 = cursor2.getCount();
                if(count2 == 0) {
                    return Collections.emptyMap();
                }
                Map map;
                // Up to 256 rows go into an o0.a_2 sized to the row count. Larger results use a
                // HashMap with load factor 1.0, so all rows fit without resizing.
                if(count2 <= 256) {
                    map = new o0.a_2<String, String>(count2);
                } else {
                    map = new HashMap<String, String>(count2, 1.0F);
                }
                // If a key appears in two rows, put keeps the later row's value.
                while(cursor2.moveToNext()) {
                    map.put(cursor2.getString(0), cursor2.getString(1));
                }
                read = map;
            } finally {
                // Closing in finally releases the cursor even when reading throws.
                cursor2.close();
            }
            return read;
        } else {
            return Collections.emptyMap();
        }
    }

    public n9.b_2 parseSettings(JSONObject settingsJson) {
        try {
            // A missing or non-integer settings_version throws JSONException, which rethrow passes
            // on unchecked.
            final int settingsVersion = settingsJson.getInt("settings_version");
            n9.e_2 transform;
            switch (settingsVersion) {
                // Only version 3 gets its own transform; any other version logs an error and falls
                // back to n9.a_2.
                case 3:
                    transform = new n9.h_2();
                    break;
                default:
                    Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
                    transform = new n9.a_2();
                    break;
            }
            return transform.a((yc.f_2) this.delegate, settingsJson);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds an object with "name" and a "parameters" object holding one entry per bundle key,
     * each value taken from bundle.get. An empty bundle yields empty parameters.
     */
    public static String toEventJson(String eventName, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        Iterator keys = bundle.keySet().iterator();

        String key;
        while(keys.hasNext()) {
            key = (String)keys.next();
            parameters.put(key, bundle.get(key));
        }

        event.put("name", eventName);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Type 12 only: reaches through the stored token's a field and calls v(null) on it.
     * CancellableExecutor calls this when a hand-off fails after cancellation.
     */
    public final void resetTaskSource() {
        ((m7.v_2)((m7.p_2)this.delegate).a).v(null);
    }

    @Override
    public ag_2 c() {
        gc_2 options = (gc_2) this.delegate;
        ic_2 builder = new ic_2();
        // TYPE_THICK is chosen when wa.a_2.c() returns true, TYPE_THIN otherwise.
        builder.c = wa.a_2.c() ? fc_2.TYPE_THICK : fc_2.TYPE_THIN;

        r3.d_2 config = new r3.d_2();
        // The options held in delegate reach the builder only through this config wrapper.
        config.a = options;

        builder.e = new vc_2(config);
        return ng_2.b(builder);
    }

    @Override
    public final i3_2 d() {
        throw null;
    }

    @Override
    public final Context e() {
        throw null;
    }

    @Override
    public final g2_2 f() {
        throw null;
    }

    @Override
    public final h6.a_2 g() {
        throw null;
    }

    @Override
    public final d0_2 m() {
        throw null;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
