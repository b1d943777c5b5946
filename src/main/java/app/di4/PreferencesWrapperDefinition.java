/*
 * Builds a PreferencesWrapper around a PreferencesAdapter that receives the SharedPreferences
 * obtained from the receiver scope.
 */
package app.di4;

import android.content.SharedPreferences;
import app.preferences.PreferencesAdapter;
import app.preferences.PreferencesWrapper;

public final class PreferencesWrapperDefinition extends gd.m_2 implements fd.p_2 {
    public static final PreferencesWrapperDefinition INSTANCE = new PreferencesWrapperDefinition();

    public PreferencesWrapperDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // The adapter is the only path from the wrapper to the preferences, so changing its type
        // changes how every PreferencesWrapper made here reaches storage.
        return new PreferencesWrapper(new PreferencesAdapter((SharedPreferences) scope.a(gd.t_2.a(SharedPreferences.class), null, null)));
    }
}
