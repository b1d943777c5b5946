/*
 * Koin single-definition body that builds a DoctorHolder around the default DoctorDataSource
 * binding from the receiving scope; the parameters holder is only null-checked.
 */
package app.di4;

import app.api.DoctorDataSource;
import app.interactors.DoctorHolder;

public final class PrescriptionUseCaseDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PrescriptionUseCaseDefinition INSTANCE = new PrescriptionUseCaseDefinition();

    public PrescriptionUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup uses no qualifier or parameters, so a named DoctorDataSource binding is
        // ignored, and the call throws if no default exists.
        return new DoctorHolder((DoctorDataSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DoctorDataSource.class), null, null));
    }
}
