/*
 * Creates a Mediator from the sources.DatabaseSource returned by calling a on invoke's first
 * argument. That type differs from the formatting.DatabaseSource built by
 * DatabaseSourceDefinition.
 */
package app.di4;

import melvatia.Mediator;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import sources.DatabaseSource;
import coroutine.context.f_2;

public final class MediatorDefinition extends m_2 implements p_2 {
    public static final MediatorDefinition INSTANCE = new MediatorDefinition();

    public MediatorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        return new Mediator((DatabaseSource) ((df.a_2) obj).a(t_2.a(DatabaseSource.class), null, null));
    }
}
