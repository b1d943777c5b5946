/*
 * Builds an EntryInteractor from five collaborators resolved from the receiver scope. The lookups
 * run left to right in constructor order, so the first missing binding stops construction and
 * later ones are never requested. The parameters holder is null-checked and otherwise unused.
 */
package app.di4;

import app.api.AppointmentApi;
import app.interactors.DeviceInteractor;
import app.interactors.EntryInteractor;
import app.interactors.HomeInteractor;
import app.interactors.ReferralsInteractor;
import app.storage.LocationPermissionRequestDeniesStorageRepository;

public final class ContractUseCaseDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContractUseCaseDefinition INSTANCE = new ContractUseCaseDefinition();

    public ContractUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Argument order must match EntryInteractor's constructor. ScheduleFacadeDefinition in
        // this package builds a DeviceInteractor; if that is the registered binding, resolving it
        // here also triggers its own six lookups when it is first created, so a missing dependency
        // there surfaces as a failure of this definition.
        return new EntryInteractor((AppointmentApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppointmentApi.class), null, null),
                (LocationPermissionRequestDeniesStorageRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationPermissionRequestDeniesStorageRepository.class), null, null),
                (DeviceInteractor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null),
                (HomeInteractor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeInteractor.class), null, null),
                (ReferralsInteractor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReferralsInteractor.class), null, null));
    }
}
