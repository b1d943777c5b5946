/*
 * Builds a HomeInteractor from six dependencies, each fetched by type from the Koin scope passed
 * as invoke's first argument. They are an ActiveAppointmentsStore, a LastCacheUpdateMsStorage, an
 * AppointmentApi, a ProfileRepository, a ProfileInteractor and a ReferralsInteractor.
 */
package app.di4;

import app.api.AppointmentApi;
import app.api.ProfileRepository;
import app.interactors.HomeInteractor;
import app.interactors.ProfileInteractor;
import app.interactors.ReferralsInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.storage.ActiveAppointmentsStore;
import app.storage.LastCacheUpdateMsStorage;
import kotlin.jvm.internal.Intrinsics;

public final class HomeInteractorDefinition extends Lambda implements Function2 {
    public static final HomeInteractorDefinition INSTANCE = new HomeInteractorDefinition();

    public HomeInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null scope throws NullPointerException here, before any of the six lookups.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Lookups run in constructor-argument order, ActiveAppointmentsStore first and
        // ReferralsInteractor last. The first Scope.get that throws stops the rest.
        // ProfileInteractor is also requested by BalanceInteractorDefinition, and the
        // ReferralsInteractor lookup may in turn resolve two more dependencies if the scope uses
        // ReferralsInteractorDefinition.
        return new HomeInteractor((ActiveAppointmentsStore) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(ActiveAppointmentsStore.class), null, null), (LastCacheUpdateMsStorage) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(LastCacheUpdateMsStorage.class), null, null), (AppointmentApi) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(AppointmentApi.class), null, null), (ProfileRepository) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (ProfileInteractor) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null), (ReferralsInteractor) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(ReferralsInteractor.class), null, null));
    }
}
