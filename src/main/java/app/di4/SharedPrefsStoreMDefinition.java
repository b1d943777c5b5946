/*
 * Returns a new PrefsStoreM that takes the SharedPreferences from invoke's first argument
 * directly.
 */
package app.di4;

import android.content.SharedPreferences;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import preferences.PrefsStoreM;
import coroutine.context.f_2;

public final class SharedPrefsStoreMDefinition extends m_2 implements p_2 {
    public static final SharedPrefsStoreMDefinition INSTANCE = new SharedPrefsStoreMDefinition();

    public SharedPrefsStoreMDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Unlike the G, L, T and U definitions, no wrapper object sits between the preferences and
        // the store.
        return new PrefsStoreM((SharedPreferences) ((df.a_2) obj).a(t_2.a(SharedPreferences.class), null, null));
    }
}
