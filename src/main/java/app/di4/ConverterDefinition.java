package app.di4;

import app.utils.Converter;

/**
 * Single-instance factory for Converter, which has no dependencies.
 */
public final class ConverterDefinition extends gd.m_2 implements fd.p_2 {
    public static final ConverterDefinition INSTANCE = new ConverterDefinition();

    public ConverterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // Built once per scope because the registration is single.
        return new Converter();
    }
}
