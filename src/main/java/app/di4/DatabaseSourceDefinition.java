package app.di4;

import app.interactors.DeviceInteractor;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import sources.DatabaseSource;
import coroutine.context.f_2;

/**
 * Needs a DeviceInteractor, which must not itself depend on DatabaseSource.
 */
public final class DatabaseSourceDefinition extends m_2 implements p_2 {
    public static final DatabaseSourceDefinition INSTANCE = new DatabaseSourceDefinition();

    public DatabaseSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Resolved once per single scope and shared by the formatter and mediator definitions.
        return new DatabaseSource((DeviceInteractor) ((df.a_2) obj).a(t_2.a(DeviceInteractor.class), null, null));
    }
}
