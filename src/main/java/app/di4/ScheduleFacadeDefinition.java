/*
 * Koin single-definition body that builds a DeviceInteractor from six scope lookups, in
 * constructor order: LocationProvider, FeatureFlags, ResourceProvider, ReadyCheck,
 * PrescriptionScreen and TextSource. ContractUseCaseDefinition requests a DeviceInteractor, so
 * when this is the registered binding a failure here also breaks EntryInteractor creation.
 */
package app.di4;

import app.api3.FeatureFlags;
import app.api3.LocationProvider;
import app.api3.PrescriptionScreen;
import app.api3.ReadyCheck;
import app.api3.ResourceProvider;
import app.api3.TextSource;
import app.interactors.DeviceInteractor;

public final class ScheduleFacadeDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScheduleFacadeDefinition INSTANCE = new ScheduleFacadeDefinition();

    public ScheduleFacadeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        // Null arguments are rejected before any of the six lookups run.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups run left to right with null qualifier and parameters; the first missing default
        // binding throws and the rest are never requested. PrescriptionScreen is the same type
        // FactUseCaseDefinition requests, so a single binding is shared by both interactors.
        return new DeviceInteractor((LocationProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null),
                (FeatureFlags) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null),
                (ResourceProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null),
                (ReadyCheck) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReadyCheck.class), null, null),
                (PrescriptionScreen) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrescriptionScreen.class), null, null),
                (TextSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TextSource.class), null, null));
    }
}
