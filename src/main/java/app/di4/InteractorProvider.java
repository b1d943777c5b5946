package app.di4;

import app.api.PrescriptionDataSource;
import domain.AuthUiRequestEvent;
import app.interactors.PrescriptionsEventsInteractor;
import app.interactors.PrescriptionsInteractor;
import app.interactors.ProfileInteractor;
import app.interactors.SystemInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import storage.MarksStorageRepository;
import storage.PrescriptionsCacheStorage;
import storage.PrescriptionsHistoryStorage;
import storage.SystemStorageRepository;

/**
 * Builds PrescriptionsInteractor from nine scope lookups. Argument order must match the
 * constructor, since every value is cast to the type it was asked for.
 */
public final class InteractorProvider extends Lambda implements Function2 {
    public static final InteractorProvider INSTANCE = new InteractorProvider();

    public InteractorProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        df.a_2 scope = (df.a_2) obj;
        af.a_2 parametersHolder = (af.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Its dependencies include ProfileInteractor and PrescriptionsEventsInteractor, and
        // PrescriptionsEventsInteractor itself needs ProfileInteractor. None of them may depend
        // back on PrescriptionsInteractor, or resolution would loop.
        return new PrescriptionsInteractor((SystemInteractor) scope.a(Reflection.getOrCreateKotlinClass(SystemInteractor.class), null, null), (ProfileInteractor) scope.a(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null), (PrescriptionsEventsInteractor) scope.a(Reflection.getOrCreateKotlinClass(PrescriptionsEventsInteractor.class), null, null), (PrescriptionDataSource) scope.a(Reflection.getOrCreateKotlinClass(PrescriptionDataSource.class), null, null), (PrescriptionsHistoryStorage) scope.a(Reflection.getOrCreateKotlinClass(PrescriptionsHistoryStorage.class), null, null), (PrescriptionsCacheStorage) scope.a(Reflection.getOrCreateKotlinClass(PrescriptionsCacheStorage.class), null, null), (MarksStorageRepository) scope.a(Reflection.getOrCreateKotlinClass(MarksStorageRepository.class), null, null), (SystemStorageRepository) scope.a(Reflection.getOrCreateKotlinClass(SystemStorageRepository.class), null, null), (AuthUiRequestEvent) scope.a(Reflection.getOrCreateKotlinClass(AuthUiRequestEvent.class), null, null));
    }
}
