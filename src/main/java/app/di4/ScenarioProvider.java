package app.di4;

import app.api.DoctorDataSource;
import app.interactors.AnalyticsReporter;
import app.interactors.FavoriteDoctorsInteractor;
import app.interactors.ProfileInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import storage.FavoriteDoctorsStorageRepository;

/**
 * Builds FavoriteDoctorsInteractor from local storage, a doctor data source, ProfileInteractor and
 * AnalyticsReporter.
 */
public final class ScenarioProvider extends Lambda implements Function2 {
    public static final ScenarioProvider INSTANCE = new ScenarioProvider();

    public ScenarioProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        df.a_2 scope = (df.a_2) obj;
        af.a_2 parametersHolder = (af.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ProfileInteractor and AnalyticsReporter are singles in the root module, so this
        // interactor shares those instances with the others that take them.
        return new FavoriteDoctorsInteractor((FavoriteDoctorsStorageRepository) scope.a(Reflection.getOrCreateKotlinClass(FavoriteDoctorsStorageRepository.class), null, null), (DoctorDataSource) scope.a(Reflection.getOrCreateKotlinClass(DoctorDataSource.class), null, null), (ProfileInteractor) scope.a(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null), (AnalyticsReporter) scope.a(Reflection.getOrCreateKotlinClass(AnalyticsReporter.class), null, null));
    }
}
