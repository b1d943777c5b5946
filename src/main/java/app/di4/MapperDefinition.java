package app.di4;

import app.utils.DataMapper;

/**
 * Single-instance factory for DataMapper, which needs nothing from the scope.
 */
public final class MapperDefinition extends gd.m_2 implements fd.p_2 {
    public static final MapperDefinition INSTANCE = new MapperDefinition();

    public MapperDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // A new mapper is created here, but the single registration means the scope reuses this
        // one instance.
        return new DataMapper();
    }
}
