/*
 * Puts the app's local stores behind one object. They cover the device id made on first request,
 * session token and id lookups, pin and clinic choices, debug log writing and a wipe of session
 * data. Nothing is cached here, so each call reads or writes the currently stored value.
 */
package app.interactors

import app.api3.PrescriptionScreen
import app.storage.BiometricsEnabledStorage
import app.storage.CurrentPidStorage
import app.storage.CurrentSessionStorage
import app.storage.DeviceIdStorage
import app.storage.FilesRepository
import app.storage.IsOpmuTypeCheckedStorage
import app.storage.LastReviewDisplayTimeStorage
import app.storage.LocationPermissionRequestDeniesStorageRepository
import app.storage.PinStorage
import app.storage.PinWrongAttemptsStorage
import app.storage.SelectedClinicsStorage
import app.storage.SmsCooldownStorage
import app.storage.SystemStorageRepository
import app.workers.PrescriptionsWorkersRepository
import java.util.UUID

class SystemInteractor(
    val deviceIdStorageRep: DeviceIdStorage,
    val currentSessionStorageRep: CurrentSessionStorage,
    val currentPidStorageRep: CurrentPidStorage,
    val selectedClinicsStorageRepository: SelectedClinicsStorage,
    val pinStorageRep: PinStorage,
    val pinNumberOfWrongEnteredStorageRep: PinWrongAttemptsStorage,
    val isBiometricsEnabledStorageRep: BiometricsEnabledStorage,
    val smsCooldownTimeStorageRep: SmsCooldownStorage,
    val locationPermissionRequestDeniesStorageRep: LocationPermissionRequestDeniesStorageRepository,
    val lastReviewDisplayTimeStorageRep: LastReviewDisplayTimeStorage,
    val isOpmuTypeCheckedStorageRepository: IsOpmuTypeCheckedStorage,
    val systemStorageRep: SystemStorageRepository,
    val prescriptionsWorkersRep: PrescriptionsWorkersRepository,
    val fileRepository: FilesRepository,
    val androidAppRepository: PrescriptionScreen
) {

    /**
     * Reports whatever isCompleted returns on the injected PrescriptionScreen; nothing else is
     * checked.
     */
    fun isAppActual(): Boolean = androidAppRepository.isCompleted()

    suspend fun writeDebugLog(log: String) {
        // The log's hashCode tags the start and end banners so the pair can be matched in the
        // file, and equal texts get equal tags.
        fileRepository.appendLog("\n\n\n ######## Log started:${log.hashCode()} ######## \n\n ")
        fileRepository.appendLog(log)
        fileRepository.appendLog("\n\n\n ######## Log ended:${log.hashCode()} ########")
    }

    // Clear session
    suspend fun clearCurrentSession() {
        // Session storage is reset first and cleared again near the end. The device id, the last
        // review display time, the prescription workers and the files are left alone, so the
        // device id outlives the session.
        currentSessionStorageRep.reset()
        pinStorageRep.delete()
        pinNumberOfWrongEnteredStorageRep.delete()
        isBiometricsEnabledStorageRep.delete()
        smsCooldownTimeStorageRep.delete()
        locationPermissionRequestDeniesStorageRep.delete()
        isOpmuTypeCheckedStorageRepository.delete()
        systemStorageRep.clear()
        currentSessionStorageRep.clear()
        currentPidStorageRep.delete()
        selectedClinicsStorageRepository.delete()
    }

    // Device id
    fun getDeviceId(): String {
        // The first call stores a random UUID and later calls return the stored one, so the id
        // stays the same until its storage is emptied.
        val deviceId: String? = deviceIdStorageRep.get()
        if (deviceId == null) {
            val generatedDeviceId = UUID.randomUUID().toString()
            deviceIdStorageRep.set(generatedDeviceId)
            return generatedDeviceId
        }
        return deviceId
    }

    // UserCurrent
    fun getCurrentSessionId(): Long? = currentSessionStorageRep.getSessionId()

    /**
     * A session counts as present whenever a token is stored, whatever the session id.
     */
    fun hasCurrentSession(): Boolean = currentSessionStorageRep.getToken() != null

    fun getCurrentSessionToken(): String? = currentSessionStorageRep.getToken()

    /**
     * True once any pin is stored; its value is not checked.
     */
    fun hasPin(): Boolean = pinStorageRep.get() != null

    /** The clinic ids chosen in the appointment filter. */
    fun get(): List<Long> = selectedClinicsStorageRepository.get()

    /** Keeps the clinics chosen in the schedule filter for the next one (DataChangeCallback). */
    fun setClinicIds(ids: List<Long>) = selectedClinicsStorageRepository.set(ids)
}
