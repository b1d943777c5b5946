/*
 * Definition lambda that builds PaymentInteractor around the unqualified PaymentRepository
 * binding. AppModule2 registers it as the single for the PaymentInteractor key, so after one
 * successful build every get returns the cached object.
 */
package app.di4;

import app.api.PaymentRepository;
import app.interactors.PaymentInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionRepositoryProvider extends Lambda implements Function2 {
    public static final SessionRepositoryProvider INSTANCE = new SessionRepositoryProvider();

    public SessionRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new PaymentInteractor((PaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
    }
}
