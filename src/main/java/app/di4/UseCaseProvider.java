/*
 * Definition lambda that builds PrescriptionsEventsInteractor from six unqualified bindings:
 * ProfileInteractor, the prescriptions history storage, the events repository, the marks storage,
 * ImportantInteractor and PrescriptionScreen. AppModule2 registers it for the
 * PrescriptionsEventsInteractor key, and InteractorProvider pulls it in while building
 * PrescriptionsInteractor.
 */
package app.di4;

import app.interactors.ImportantInteractor;
import app.interactors.PrescriptionsEventsInteractor;
import app.interactors.ProfileInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.api3.PrescriptionScreen;
import app.storage.EventsRepository;
import app.storage.MarksStorageRepository;
import app.storage.PrescriptionsHistoryStorage;

public final class UseCaseProvider extends Lambda implements Function2 {
    public static final UseCaseProvider INSTANCE = new UseCaseProvider();

    public UseCaseProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // PrescriptionsHistoryStorage and MarksStorageRepository are also arguments of
        // PrescriptionsInteractor, so both interactors receive whatever those bindings return. If
        // those bindings are singles, the two interactors work on the same storage objects.
        return new PrescriptionsEventsInteractor((ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null), (PrescriptionsHistoryStorage) scope.get(Reflection.getOrCreateKotlinClass(PrescriptionsHistoryStorage.class), null, null), (EventsRepository) scope.get(Reflection.getOrCreateKotlinClass(EventsRepository.class), null, null), (MarksStorageRepository) scope.get(Reflection.getOrCreateKotlinClass(MarksStorageRepository.class), null, null), (ImportantInteractor) scope.get(Reflection.getOrCreateKotlinClass(ImportantInteractor.class), null, null), (PrescriptionScreen) scope.get(Reflection.getOrCreateKotlinClass(PrescriptionScreen.class), null, null));
    }
}
