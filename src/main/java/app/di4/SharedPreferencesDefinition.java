package app.di4;

import android.content.Context;

/**
 * Single-instance factory for the app's default SharedPreferences file.
 */
public final class SharedPreferencesDefinition extends gd.m_2 implements fd.p_2 {
    public static final SharedPreferencesDefinition INSTANCE = new SharedPreferencesDefinition();

    public SharedPreferencesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        Context context = (Context) scope.a(gd.t_2.a(Context.class), null, null);
        // The file name is the package name plus "_preferences", and mode 0 is MODE_PRIVATE.
        // Renaming it would point to a new, empty file.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}
