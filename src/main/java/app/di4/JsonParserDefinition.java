/*
 * Koin single-definition body that returns a new JsonParser; it needs nothing from the scope, and
 * the parameters holder is only null-checked.
 */
package app.di4;

import app.utils.JsonParser;

public final class JsonParserDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final JsonParserDefinition INSTANCE = new JsonParserDefinition();

    public JsonParserDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A new parser is constructed on each invocation; the number of instances therefore
        // depends on how this definition is registered.
        return new JsonParser();
    }
}
