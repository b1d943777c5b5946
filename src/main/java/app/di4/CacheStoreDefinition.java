/*
 * Builds a CacheStore wrapped around a CacheStoreAdapter that receives the SharedPreferences
 * obtained from the receiver, for use as a single definition.
 */
package app.di4;

import android.content.SharedPreferences;
import app.preferences.CacheStore;
import app.preferences.CacheStoreAdapter;

public final class CacheStoreDefinition extends gd.m_2 implements fd.p_2 {
    public static final CacheStoreDefinition INSTANCE = new CacheStoreDefinition();

    public CacheStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // The adapter is always given the fixed value 2 as its second argument, so every
        // CacheStore made here is configured identically.
        return new CacheStore(new CacheStoreAdapter((SharedPreferences) scope.a(gd.t_2.a(SharedPreferences.class), null, null), 2));
    }
}
