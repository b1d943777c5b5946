/*
 * Definition lambda that builds FavoriteDoctorsInteractor from four unqualified bindings: the
 * favorite-doctors storage, the doctor data source, ProfileInteractor and AnalyticsReporter.
 * AppModule2 binds its result under the FavoriteDoctorsInteractor key.
 */
package app.di4;

import app.api.DoctorDataSource;
import app.interactors.AnalyticsReporter;
import app.interactors.FavoriteDoctorsInteractor;
import app.interactors.ProfileInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.storage.FavoriteDoctorsStorageRepository;

public final class ScenarioProvider extends Lambda implements Function2 {
    public static final ScenarioProvider INSTANCE = new ScenarioProvider();

    public ScenarioProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups run in argument order, so the storage and the data source are resolved before
        // the two interactors. ProfileInteractor and AnalyticsReporter are root singles in
        // AppModule2, so this interactor shares those objects with every other holder of those
        // keys.
        return new FavoriteDoctorsInteractor((FavoriteDoctorsStorageRepository) scope.get(Reflection.getOrCreateKotlinClass(FavoriteDoctorsStorageRepository.class), null, null), (DoctorDataSource) scope.get(Reflection.getOrCreateKotlinClass(DoctorDataSource.class), null, null), (ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null), (AnalyticsReporter) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsReporter.class), null, null));
    }
}
