package app.di4;

import app.appointments.FormatterDependencies;
import app.interactors.DeviceInteractor;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import sources.DatabaseSource;
import coroutine.context.f_2;

/**
 * Depends on DatabaseSource, which itself needs DeviceInteractor, so DeviceInteractor is resolved
 * first either way.
 */
public final class FormatterDependenciesDefinition extends m_2 implements p_2 {
    public static final FormatterDependenciesDefinition INSTANCE = new FormatterDependenciesDefinition();

    public FormatterDependenciesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Both dependencies are singles, so this instance shares them with the other consumers.
        return new FormatterDependencies((DeviceInteractor) ((df.a_2) obj).a(t_2.a(DeviceInteractor.class), null, null), (DatabaseSource) ((df.a_2) obj).a(t_2.a(DatabaseSource.class), null, null));
    }
}
