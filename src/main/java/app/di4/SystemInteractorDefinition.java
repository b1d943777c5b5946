/*
 * Builds a SystemInteractor from fifteen dependencies, each fetched by type from the Koin scope
 * passed as invoke's first argument, with null qualifier and parameters. Eleven are storage types
 * such as DeviceIdStorage, PinStorage, SmsCooldownStorage and IsOpmuTypeCheckedStorage. The other
 * four are SystemStorageRepository, PrescriptionsWorkersRepository, FilesRepository and
 * PrescriptionScreen. The class keeps no state, so its shared INSTANCE serves every call.
 */
package app.di4;

import app.api3.PrescriptionScreen;
import app.interactors.SystemInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.workers.PrescriptionsWorkersRepository;
import app.storage.IsOpmuTypeCheckedStorage;
import app.storage.BiometricsEnabledStorage;
import app.storage.CurrentSessionStorage;
import app.storage.DeviceIdStorage;
import app.storage.LastReviewDisplayTimeStorage;
import app.storage.CurrentPidStorage;
import app.storage.FilesRepository;
import app.storage.LocationPermissionRequestDeniesStorageRepository;
import app.storage.PinStorage;
import app.storage.PinWrongAttemptsStorage;
import app.storage.SelectedClinicsStorage;
import app.storage.SmsCooldownStorage;
import app.storage.SystemStorageRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SystemInteractorDefinition extends Lambda implements Function2 {
    public static final SystemInteractorDefinition INSTANCE = new SystemInteractorDefinition();

    public SystemInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null scope throws NullPointerException here, before any of the fifteen lookups.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Lookups run strictly in argument order, DeviceIdStorage first and PrescriptionScreen
        // last. If any type has no definition, Scope.get throws, the remaining types are never
        // requested and no SystemInteractor is created. Each result is cast to the type at its
        // position, so this list must stay aligned with the SystemInteractor constructor's
        // parameter order. CurrentPidStorage is also requested by PrivilegesInteractorDefinition.
        return new SystemInteractor((DeviceIdStorage) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(DeviceIdStorage.class), null, null), (CurrentSessionStorage) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(CurrentSessionStorage.class), null, null), (CurrentPidStorage) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(CurrentPidStorage.class), null, null), (SelectedClinicsStorage) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(SelectedClinicsStorage.class), null, null), (PinStorage) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(PinStorage.class), null, null), (PinWrongAttemptsStorage) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(PinWrongAttemptsStorage.class), null, null), (BiometricsEnabledStorage) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(BiometricsEnabledStorage.class), null, null), (SmsCooldownStorage) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(SmsCooldownStorage.class), null, null), (LocationPermissionRequestDeniesStorageRepository) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(LocationPermissionRequestDeniesStorageRepository.class), null, null), (LastReviewDisplayTimeStorage) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(LastReviewDisplayTimeStorage.class), null, null), (IsOpmuTypeCheckedStorage) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(IsOpmuTypeCheckedStorage.class), null, null), (SystemStorageRepository) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(SystemStorageRepository.class), null, null), (PrescriptionsWorkersRepository) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(PrescriptionsWorkersRepository.class), null, null), (FilesRepository) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(FilesRepository.class), null, null), (PrescriptionScreen) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(PrescriptionScreen.class), null, null));
    }
}
