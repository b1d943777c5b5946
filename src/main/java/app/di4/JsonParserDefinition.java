package app.di4;

import app.utils.JsonParser;

/**
 * Single-instance factory for JsonParser, which needs nothing from the scope.
 */
public final class JsonParserDefinition extends gd.m_2 implements fd.p_2 {
    public static final JsonParserDefinition INSTANCE = new JsonParserDefinition();

    public JsonParserDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // Constructed with no arguments; the single registration keeps it as one instance per
        // scope.
        return new JsonParser();
    }
}
