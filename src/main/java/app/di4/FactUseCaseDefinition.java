/*
 * Koin single-definition body that builds a WalletInteractor from the default JsonSource and
 * PrescriptionScreen bindings in the receiver scope, passed in that order; the parameters holder
 * is only null-checked.
 */
package app.di4;

import app.api3.JsonSource;
import app.api3.PrescriptionScreen;
import app.interactors.WalletInteractor;

public final class FactUseCaseDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final FactUseCaseDefinition INSTANCE = new FactUseCaseDefinition();

    public FactUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // PrescriptionScreen is also requested by ScheduleFacadeDefinition, so when it is bound as
        // a single both interactors share one object; a missing binding of either type throws
        // here.
        return new WalletInteractor((JsonSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JsonSource.class), null, null),
                (PrescriptionScreen) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrescriptionScreen.class), null, null));
    }
}
