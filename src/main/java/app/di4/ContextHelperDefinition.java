/*
 * Creates a GooglePayConfig for Koin around the Context taken from the scope, after checking that
 * the scope and the parameters are non-null.
 */
package app.di4;

import android.content.Context;
import app.pay.GooglePayConfig;

/**
 * Single-instance factory for the Google Pay JSON source, GooglePayConfig, on the application
 * Context.
 */
public final class ContextHelperDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextHelperDefinition INSTANCE = new ContextHelperDefinition();

    /**
     * The arity 2 matches Function2: the receiver scope plus the parameters holder.
     */
    public ContextHelperDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // This asks for Context, not Application, so whatever the unqualified Context binding
        // holds is passed in. Without such a binding the lookup throws and nothing is built.
        return new GooglePayConfig((Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
