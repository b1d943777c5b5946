/*
 * Wraps the SharedPreferences obtained through invoke's first argument in a PrefsDataSourceC. It
 * returns a PrefsStoreL built on that wrapper, with a new pair on each call.
 */
package app.di4;

import android.content.SharedPreferences;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import preferences.PrefsDataSourceC;
import preferences.PrefsStoreL;
import coroutine.context.f_2;

public final class SharedPrefsStoreLDefinition extends m_2 implements p_2 {
    public static final SharedPrefsStoreLDefinition INSTANCE = new SharedPrefsStoreLDefinition();

    public SharedPrefsStoreLDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // The wrapper used here is PrefsDataSourceC, not a class with an L suffix; the
        // SharedPreferences value is cast before being wrapped.
        return new PrefsStoreL(new PrefsDataSourceC((SharedPreferences) ((df.a_2) obj).a(t_2.a(SharedPreferences.class), null, null)));
    }
}
