/*
 * Builds a PreferencesStore directly over the SharedPreferences obtained from the receiver, with
 * no adapter in between.
 */
package app.di4;

import android.content.SharedPreferences;
import app.preferences.PreferencesStore;

public final class PreferencesStoreDefinition extends gd.m_2 implements fd.p_2 {
    public static final PreferencesStoreDefinition INSTANCE = new PreferencesStoreDefinition();

    public PreferencesStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // If SharedPreferencesDefinition supplies the binding, this store reads and writes the
        // packageName_preferences file.
        return new PreferencesStore((SharedPreferences) scope.a(gd.t_2.a(SharedPreferences.class), null, null));
    }
}
