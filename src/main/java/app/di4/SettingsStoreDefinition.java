/*
 * Builds a SettingsStore directly over the SharedPreferences obtained from the receiver scope.
 */
package app.di4;

import android.content.SharedPreferences;
import app.preferences.SettingsStore;

public final class SettingsStoreDefinition extends gd.m_2 implements fd.p_2 {
    public static final SettingsStoreDefinition INSTANCE = new SettingsStoreDefinition();

    public SettingsStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // If SharedPreferencesDefinition supplies the binding, this store shares the
        // packageName_preferences file with the other preference wrappers in this package.
        return new SettingsStore((SharedPreferences) scope.a(gd.t_2.a(SharedPreferences.class), null, null));
    }
}
