/*
 * Builds a PreferencesCache on top of a SharedPreferencesAdapter that wraps the SharedPreferences
 * obtained from the receiver scope.
 */
package app.di4;

import android.content.SharedPreferences;
import app.preferences.PreferencesCache;
import app.preferences.SharedPreferencesAdapter;

public final class PreferencesCacheDefinition extends gd.m_2 implements fd.p_2 {
    public static final PreferencesCacheDefinition INSTANCE = new PreferencesCacheDefinition();

    public PreferencesCacheDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // A new adapter and cache are created per invocation, and both share the single
        // preferences object the scope returns.
        return new PreferencesCache(new SharedPreferencesAdapter((SharedPreferences) scope.a(gd.t_2.a(SharedPreferences.class), null, null)));
    }
}
