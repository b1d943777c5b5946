/*
 * Keeps a per-person cache of "important" items with badge counts, built from network data and
 * from prescription lists, and reads badge totals back out of it. Network data enters through
 * refreshImportant or read and goes to updateImportantsCache. That method merges server items with
 * one generated prescriptions item per saved user, drops anything that expired before today and
 * saves the rest. Badge reads group stored items by pid and pass them through
 * resetBadgesIfNotCurrent, which zeroes prescriptions badges for users whose notifications are
 * off. The current-pid cache flow applies the same filtering and zeroing to each emission.
 */
package app.interactors

import app.api.ImportantDataSource
import app.storage.ScheduleDao
import app.utils.parseZonedDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.DeepLinkType
import ru.fenrania.jaldenia.domain.models.Deeplink
import ru.fenrania.jaldenia.domain.models.ImportantData
import ru.fenrania.jaldenia.domain.models.ImportantItemData
import ru.fenrania.jaldenia.domain.models.QuaneTec
import ru.fenrania.jaldenia.domain.models.UserData
import ru.fenrania.jaldenia.domain.models.isNotificationsEnabled

class ImportantInteractor(
    private val importantNetRepository: ImportantDataSource,
    private val importantStorageRepository: ScheduleDao,
    val profileInteractor: ProfileInteractor
) {

    // The store as the user-top badge counter reads it
    val storageRepository get() = importantStorageRepository

    // Единственный диплинк для prescriptions
    private val deeplink = Deeplink(DeepLinkType.PRESCRIPTIONS_TODAY)

    /**
     * Keys come from groupBy, so a requested pid with no stored items is missing from the result
     * rather than mapped to zero.
     */
    suspend fun getUserBadges(pids: List<Long>): Map<Long, Int> {
        val usersNotificationsSettings = profileInteractor.getSavedUsers()
            .associate { it.pid to it.isNotificationsEnabled() }

        // A pid with stored items that is not among the saved users falls back to notifications
        // off, so its prescriptions badges count as zero.
        return importantStorageRepository.getImportantsForPids(pids)
            .groupBy { it.pid }
            .mapValues { (pid, items) ->
                val isNotificationsEnabled = usersNotificationsSettings[pid] ?: false
                // Example: a prescriptions item with 3 badges and another item with 2 sum to 5
                // with notifications on and to 2 with them off; null badges count as 0.
                items.resetBadgesIfNotCurrent(isNotificationsEnabled).sumOf { it.badges ?: 0 }
            }
    }

    /**
     * Если у пользователя отключены уведомления, бейджи диплинка "Prescriptions" обнуляются.
     * Остальные элементы возвращаются без изменений.
     */

    fun List<ImportantItemData>.resetBadgesIfNotCurrent(isNotificationsEnabled: Boolean): List<ImportantItemData> = map {
        // Only items whose deeplink equals the prescriptions deeplink are touched, and only when
        // notifications are off.
        if (it.deeplink == deeplink && !isNotificationsEnabled)
            it.copy(badges = 0)
        else
            it
    }

    /**
     * Sums badges over all stored items except those of the current pid, using the same per-user
     * zeroing as getUserBadges.
     */
    suspend fun getAllWithoutCurrentBadges(): Int {
        val usersNotificationsSettings = profileInteractor.getSavedUsers()
            .associate { it.pid to it.isNotificationsEnabled() }

        val currentPid = profileInteractor.getCurrentPidOrNull()
        // When getCurrentPidOrNull returns null, filterNot drops only items whose pid compares
        // equal to null.
        return importantStorageRepository.getAllImportants().filterNot { it.pid == currentPid }
            .groupBy { it.pid }
            .mapValues { (pid, items) ->
                val isNotificationsEnabled = usersNotificationsSettings[pid] ?: false
                items
                    .resetBadgesIfNotCurrent(isNotificationsEnabled)
                    .sumOf { it.badges ?: 0 }
            }
            .values
            .sum()
    }

    /**
     * Builds one prescriptions item per saved user, with the pid as text for its id. Its badge
     * count is carried over from the first stored prescriptions item for that pid, or 0. Example:
     * a stored badge of 4 for pid 7 gives id "7" with 4 badges.
     */
    private suspend fun generateImportantPrescriptionsForAllUsers(urlId: String) = importantStorageRepository
        .getAllImportants().let { importants ->
            profileInteractor.getSavedUsers()
                .map {
                    ImportantItemData(
                        id = "${it.pid}",
                        pid = it.pid,
                        badges = importants.find { importantItem ->
                            importantItem.pid == it.pid && importantItem.deeplink == deeplink
                        }?.badges ?: 0,
                        expireAt = ZonedDateTime.now()
                            .truncatedTo(ChronoUnit.DAYS)
                            .plusDays(1)
                            .toString(),
                        backgroundImageUrl = urlId,
                        deeplink = deeplink
                    )
                }.toSet()
        }

    /**
     * Replaces each saved user's prescriptions item with a count of the prescriptions that have
     * that pid. Prescriptions for other pids are ignored, and a user with none gets 0.
     */
    suspend fun recalculateImportantPrescriptionBadges(prescriptions: List<QuaneTec>) {
        val pids = profileInteractor.getSavedUsers()
            .map { it.pid }
        val skippedPrescriptionUrl = importantStorageRepository.getStoredDate()
        // Computed once, so every pid gets the same expiry, the start of tomorrow in the system
        // zone.
        val expiredAt = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).plusDays(1)
        pids.forEach { pid ->
            val pidPrescriptions = prescriptions.filter { it.pid == pid }
            val newData = ImportantItemData(
                id = "$pid",
                pid = pid,
                badges = pidPrescriptions.size,
                expireAt = expiredAt.toString(),
                backgroundImageUrl = skippedPrescriptionUrl,
                deeplink = deeplink,
            )
            importantStorageRepository.updateImportant(newData)
        }
    }

    suspend fun updateImportantsCache(importants: ImportantData) {
        val skippedPrescriptionUrl = importants.images.skippedPrescriptionUrl
        // Generated items read the cache as it stands before this save, so their badges keep the
        // last stored values.
        val importantsToSave = generateImportantPrescriptionsForAllUsers(skippedPrescriptionUrl)
            .plus(importants.items)
            .let {
                // Keeps items expiring at or after today's midnight: one expiring at today's 00:00
                // stays, and one at yesterday's 00:00 is dropped.
                val currentTime = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                it.filter { item ->
                    val expireAt = item.expireAt.parseZonedDateTime()
                    expireAt.isEqual(currentTime) || expireAt.isAfter(currentTime)
                }
            }

        importantStorageRepository.saveImportants(importantsToSave)
        // Runs after the save, with the url that was just written into every generated item.
        importantStorageRepository.deleteByUrl(skippedPrescriptionUrl)
    }


    /**
     * The fetched data goes through the same merge and expiry filter as a single-item read.
     */
    suspend fun refreshImportant() {
        val loadedImportant = importantNetRepository.fetchImportants()

        loadedImportant
            .items
            .filter { it.id.contains("@") }
            .distinctBy { it.id.split("@")[1] }
            .associate { it.id.split("@")[1] to it.pushTitlePlural }

        updateImportantsCache(loadedImportant)
    }

    /**
     * Each collection subscribes anew to the stored flow through the wrapping collector.
     */
    fun getImportantsCacheFlowForCurrentPid(): Flow<List<ImportantItemData>> =
        ImportantsCacheFlow(importantStorageRepository.getImportantsFlow(), this)

    /**
     * Загружает важное с указанным id как прочитанное и обновляет кэш
     */
    suspend fun read(id: String) {
        // Only the requested id is fetched, and the response still goes through the full merge
        // with generated prescriptions items.
        val importants = importantNetRepository.fetchImportantsByIds(listOf(id))
        updateImportantsCache(importants)
    }

    private class ImportantsCacheFlow(
        private val upstream: Flow<List<ImportantItemData>>,
        private val interactor: ImportantInteractor
    ) : Flow<List<ImportantItemData>> {
        override suspend fun collect(collector: FlowCollector<List<ImportantItemData>>) {
            upstream.collect(ImportantsCacheCollector(collector, interactor))
        }
    }

    private class ImportantsCacheCollector(
        private val collector: FlowCollector<List<ImportantItemData>>,
        private val interactor: ImportantInteractor
    ) : FlowCollector<List<ImportantItemData>> {
        override suspend fun emit(value: List<ImportantItemData>) {
            // The current user is looked up on every emission, so switching users takes effect at
            // the next database emission.
            val currentUser: UserData? = interactor.profileInteractor.getCurrentUser()
            // With no current user, the filter keeps only items whose pid equals null, and
            // notifications count as off.
            val filtered = value.filter { it.pid == currentUser?.pid }
            val mapped = with(interactor) {
                filtered.resetBadgesIfNotCurrent(currentUser?.isNotificationsEnabled() ?: false)
            }
            collector.emit(mapped)
        }
    }
}
