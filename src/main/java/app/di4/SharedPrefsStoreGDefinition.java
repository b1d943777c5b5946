/*
 * Wraps the SharedPreferences obtained through invoke's first argument in a PrefsDataSourceG. It
 * then returns a PrefsStoreG built on that wrapper, with a new pair on each call.
 */
package app.di4;

import android.content.SharedPreferences;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import preferences.PrefsDataSourceG;
import preferences.PrefsStoreG;
import coroutine.context.f_2;

public final class SharedPrefsStoreGDefinition extends m_2 implements p_2 {
    public static final SharedPrefsStoreGDefinition INSTANCE = new SharedPrefsStoreGDefinition();

    public SharedPrefsStoreGDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // The L, M, T and U store definitions request this same SharedPreferences class with the
        // same two null arguments.
        return new PrefsStoreG(new PrefsDataSourceG((SharedPreferences) ((df.a_2) obj).a(t_2.a(SharedPreferences.class), null, null)));
    }
}
