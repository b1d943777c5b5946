/*
 * Koin single-definition body that builds a ProfileInteractor from eleven scope lookups: profile
 * and user repositories, several storage repositories, the current pid and session storages,
 * ContractService, NotificationsDisableEvent and SystemInteractor. The lookups run left to right
 * in constructor order with no qualifier or parameters, so the first missing default binding
 * throws and every later one is left unresolved.
 */
package app.di4;

import app.api.ProfileRepository;
import app.interactors.ProfileInteractor;
import app.interactors.SystemInteractor;
import app.storage.CurrentPidStorage;
import app.storage.CurrentSessionStorage;
import app.storage.FamilyCandidatesRepository;
import app.storage.FavoriteDoctorsStorageRepository;
import app.storage.SeeYouStorageRepository;
import app.storage.ProfileDocumentsStorageRepository;
import app.storage.UserRepository;
import services.ContractService;
import events.NotificationsDisableEvent;

public final class VisitFacadeDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless, so this one shared instance can serve every invocation.
     */
    public static final VisitFacadeDefinition INSTANCE = new VisitFacadeDefinition();

    public VisitFacadeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // These casts throw ClassCastException unless the caller passes a Koin Scope as receiver
        // and a ParametersHolder as argument.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        // Null arguments are rejected before any of the eleven lookups run, so a bad call never
        // resolves dependencies.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Argument order must match ProfileInteractor's constructor exactly; several parameters
        // are storage types, so reordering two of them could still fail only at the point of
        // resolution. CurrentPidStorage and CurrentSessionStorage come from the same scope as the
        // other collaborators, so the interactor shares whatever instances that scope holds.
        return new ProfileInteractor((ProfileRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                (UserRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                (FavoriteDoctorsStorageRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FavoriteDoctorsStorageRepository.class), null, null),
                (FamilyCandidatesRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FamilyCandidatesRepository.class), null, null),
                (SeeYouStorageRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SeeYouStorageRepository.class), null, null),
                (CurrentPidStorage) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CurrentPidStorage.class), null, null),
                (CurrentSessionStorage) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CurrentSessionStorage.class), null, null),
                (ProfileDocumentsStorageRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileDocumentsStorageRepository.class), null, null),
                (ContractService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContractService.class), null, null),
                (NotificationsDisableEvent) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationsDisableEvent.class), null, null),
                (SystemInteractor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SystemInteractor.class), null, null));
    }
}
