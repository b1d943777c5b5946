package app.di4;

import app.interactors.ImportantInteractor;
import app.interactors.PrescriptionsEventsInteractor;
import app.interactors.ProfileInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.api3.PrescriptionScreen;
import storage.EventsRepository;
import storage.MarksStorageRepository;
import storage.PrescriptionsHistoryStorage;

/**
 * Builds PrescriptionsEventsInteractor from six scope lookups, including ProfileInteractor and
 * ImportantInteractor.
 */
public final class UseCaseProvider extends Lambda implements Function2 {
    public static final UseCaseProvider INSTANCE = new UseCaseProvider();

    public UseCaseProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        df.a_2 scope = (df.a_2) obj;
        af.a_2 parametersHolder = (af.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // None of these dependencies may ask for PrescriptionsInteractor. That one already depends
        // on this interactor, so a lookup back to it would loop.
        return new PrescriptionsEventsInteractor((ProfileInteractor) scope.a(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null), (PrescriptionsHistoryStorage) scope.a(Reflection.getOrCreateKotlinClass(PrescriptionsHistoryStorage.class), null, null), (EventsRepository) scope.a(Reflection.getOrCreateKotlinClass(EventsRepository.class), null, null), (MarksStorageRepository) scope.a(Reflection.getOrCreateKotlinClass(MarksStorageRepository.class), null, null), (ImportantInteractor) scope.a(Reflection.getOrCreateKotlinClass(ImportantInteractor.class), null, null), (PrescriptionScreen) scope.a(Reflection.getOrCreateKotlinClass(PrescriptionScreen.class), null, null));
    }
}
