package app.di4;

import app.api3.PrescriptionScreen;
import app.interactors.SystemInteractor;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import platform.AndroidAppRepository;
import storage.AppStateStorage;
import storage.BiometricsEnabledStorage;
import storage.CurrentSessionStorage;
import storage.DeviceIdStorage;
import storage.DeviceLocationStorage;
import storage.FamilyCacheStorage;
import storage.FilesRepository;
import storage.LocationPermissionRequestDeniesStorageRepository;
import storage.PinStorage;
import storage.PinWrongAttemptsStorage;
import storage.PrescriptionsWorkerStorage;
import storage.SmsCooldownStorage;
import storage.SystemStorageRepository;
import coroutine.context.f_2;

/**
 * Widest definition in the module: fifteen dependencies covering device, session, PIN, location,
 * files and app state. Each must be registered, or construction fails when the interactor is first
 * requested.
 */
public final class SystemInteractorDefinition extends m_2 implements p_2 {
    public static final SystemInteractorDefinition INSTANCE = new SystemInteractorDefinition();

    public SystemInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Arguments are resolved strictly in constructor order; adding or reordering a constructor
        // parameter requires the same change here, since the casts only fail at run time.
        return new SystemInteractor((DeviceIdStorage) ((df.a_2) obj).a(t_2.a(DeviceIdStorage.class), null, null), (CurrentSessionStorage) ((df.a_2) obj).a(t_2.a(CurrentSessionStorage.class), null, null), (FamilyCacheStorage) ((df.a_2) obj).a(t_2.a(FamilyCacheStorage.class), null, null), (PrescriptionsWorkerStorage) ((df.a_2) obj).a(t_2.a(PrescriptionsWorkerStorage.class), null, null), (PinStorage) ((df.a_2) obj).a(t_2.a(PinStorage.class), null, null), (PinWrongAttemptsStorage) ((df.a_2) obj).a(t_2.a(PinWrongAttemptsStorage.class), null, null), (BiometricsEnabledStorage) ((df.a_2) obj).a(t_2.a(BiometricsEnabledStorage.class), null, null), (SmsCooldownStorage) ((df.a_2) obj).a(t_2.a(SmsCooldownStorage.class), null, null), (LocationPermissionRequestDeniesStorageRepository) ((df.a_2) obj).a(t_2.a(LocationPermissionRequestDeniesStorageRepository.class), null, null), (DeviceLocationStorage) ((df.a_2) obj).a(t_2.a(DeviceLocationStorage.class), null, null), (AppStateStorage) ((df.a_2) obj).a(t_2.a(AppStateStorage.class), null, null), (SystemStorageRepository) ((df.a_2) obj).a(t_2.a(SystemStorageRepository.class), null, null), (AndroidAppRepository) ((df.a_2) obj).a(t_2.a(AndroidAppRepository.class), null, null), (FilesRepository) ((df.a_2) obj).a(t_2.a(FilesRepository.class), null, null), (PrescriptionScreen) ((df.a_2) obj).a(t_2.a(PrescriptionScreen.class), null, null));
    }
}
