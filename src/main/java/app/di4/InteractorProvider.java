/*
 * Definition lambda that assembles PrescriptionsInteractor from nine unqualified bindings in the
 * scope: three interactors, a prescription data source, four storage repositories and the
 * AuthUiRequestEvent. AppModule2 registers it as the single for the PrescriptionsInteractor key.
 */
package app.di4;

import app.api.PrescriptionDataSource;
import app.auth.AuthUiRequestEvent;
import app.interactors.PrescriptionsEventsInteractor;
import app.interactors.PrescriptionsInteractor;
import app.interactors.ProfileInteractor;
import app.interactors.SystemInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.storage.MarksStorageRepository;
import app.storage.PrescriptionsScheduleStorage;
import app.storage.PrescriptionsHistoryStorage;
import app.storage.SystemStorageRepository;

public final class InteractorProvider extends Lambda implements Function2 {
    public static final InteractorProvider INSTANCE = new InteractorProvider();

    public InteractorProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are resolved left to right, SystemInteractor first and AuthUiRequestEvent
        // last, and each get may build its own single along with that single's dependencies. For
        // example, PrescriptionsEventsInteractor needs ProfileInteractor, which is already cached
        // by then because it is the second argument here. If any lookup throws, the singles built
        // before it stay cached and no PrescriptionsInteractor is created; a retry gets those from
        // the cache and builds only what is still missing.
        return new PrescriptionsInteractor((SystemInteractor) scope.get(Reflection.getOrCreateKotlinClass(SystemInteractor.class), null, null), (ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null), (PrescriptionsEventsInteractor) scope.get(Reflection.getOrCreateKotlinClass(PrescriptionsEventsInteractor.class), null, null), (PrescriptionDataSource) scope.get(Reflection.getOrCreateKotlinClass(PrescriptionDataSource.class), null, null), (PrescriptionsHistoryStorage) scope.get(Reflection.getOrCreateKotlinClass(PrescriptionsHistoryStorage.class), null, null), (PrescriptionsScheduleStorage) scope.get(Reflection.getOrCreateKotlinClass(PrescriptionsScheduleStorage.class), null, null), (MarksStorageRepository) scope.get(Reflection.getOrCreateKotlinClass(MarksStorageRepository.class), null, null), (SystemStorageRepository) scope.get(Reflection.getOrCreateKotlinClass(SystemStorageRepository.class), null, null), (AuthUiRequestEvent) scope.get(Reflection.getOrCreateKotlinClass(AuthUiRequestEvent.class), null, null));
    }
}
