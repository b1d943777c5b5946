package app.di4;

import coroutine.context.Intrinsics;
import app.interactors.QuestionnaireHolder;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import app.api.ApiGateway;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;

/**
 * Wraps the ApiGateway from the scope in a QuestionnaireHolder.
 */
public final class ServiceGatewayDefinition extends LambdaBase implements BinaryFunction {
    public static final ServiceGatewayDefinition INSTANCE = new ServiceGatewayDefinition();

    public ServiceGatewayDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // The lookup returns Object; the cast to ApiGateway happens at construction, so a wrong
        // binding fails there.
        Object apiGateway = scope.get(Reflection.toKClass(ApiGateway.class), null, null);
        return new QuestionnaireHolder((ApiGateway) apiGateway);
    }
}
