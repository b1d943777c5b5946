/*
 * Koin single-definition body that hands out DataMapper.INSTANCE, so the container never
 * constructs a mapper of its own.
 */
package app.di4;

import app.mapper.DataMapper;

public final class MapperDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final MapperDefinition INSTANCE = new MapperDefinition();

    public MapperDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Returns the existing DataMapper.INSTANCE rather than a new object, so every call, from
        // any scope, yields the same instance.
        return DataMapper.INSTANCE;
    }
}
