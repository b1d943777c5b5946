/*
 * Wraps the SharedPreferences obtained through invoke's first argument in a PrefsAdapterB. It
 * returns a PrefsStoreU built on that adapter.
 */
package app.di4;

import android.content.SharedPreferences;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import preferences.PrefsAdapterB;
import preferences.PrefsStoreU;
import coroutine.context.f_2;

public final class SharedPrefsStoreUDefinition extends m_2 implements p_2 {
    public static final SharedPrefsStoreUDefinition INSTANCE = new SharedPrefsStoreUDefinition();

    public SharedPrefsStoreUDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // The literal 1 goes to PrefsAdapterB as its second constructor argument. No other store
        // definition here passes an extra value.
        return new PrefsStoreU(new PrefsAdapterB((SharedPreferences) ((df.a_2) obj).a(t_2.a(SharedPreferences.class), null, null), 1));
    }
}
