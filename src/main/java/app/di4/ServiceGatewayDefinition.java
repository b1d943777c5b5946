/*
 * Creates a QuestionnaireHolder bound to the ApiGateway resolved from the scope; nothing else is
 * read from the scope or parameters.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import app.interactors.QuestionnaireHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.api.ApiGateway;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ServiceGatewayDefinition extends Lambda implements Function2 {
    public static final ServiceGatewayDefinition INSTANCE = new ServiceGatewayDefinition();

    public ServiceGatewayDefinition() {
        // Arity 2 matches invoke's two arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // The gateway must be bound in the scope under its type with no qualifier, or resolution
        // fails before construction.
        Object apiGateway = scope.get(Reflection.getOrCreateKotlinClass(ApiGateway.class), null, null);
        return new QuestionnaireHolder((ApiGateway) apiGateway);
    }
}
