/*
 * Returns a newly constructed DefaultInstance on every invoke call. Neither argument is used
 * except for being passed to f_2.m.
 */
package app.di4;

import fd.p_2;
import gd.m_2;
import instances.DefaultInstance;
import coroutine.context.f_2;

public final class DefaultInstanceDefinition extends m_2 implements p_2 {
    public static final DefaultInstanceDefinition INSTANCE = new DefaultInstanceDefinition();

    public DefaultInstanceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        return new DefaultInstance();
    }
}
