/*
 * Suspend wrappers the interactors use on the app's data sources, in two kinds. Sources written in
 * Java take a Continuation as their last parameter, so suspendCoroutineUninterceptedOrReturn hands
 * them the caller's continuation; the Java method either returns the value at once or returns the
 * suspended marker and later resumes that continuation. The other wrappers only rename calls or
 * fix argument order and nulls. No wrapper keeps state.
 */
package app.interactors

import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import app.api.DeviceGateway
import app.api.DoctorDataSource
import app.api.HealthcareDataSource
import app.api.ImportantDataSource
import app.api.PrescriptionDataSource
import app.api.PrivilegeDataSource
import app.api.ResearchDataSource
import app.api.ServicesApi
import app.api.VersionApi
import app.api.VisitsRepository
import app.api3.LocationProvider
import app.api3.ResourceProvider
import java.util.Calendar
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.fenrania.jaldenia.domain.models.AnalyzesData
import ru.fenrania.jaldenia.domain.models.EpassesData
import ru.fenrania.jaldenia.domain.models.EqueueData
import ru.fenrania.jaldenia.domain.models.HealthcareActiveData
import ru.fenrania.jaldenia.domain.models.HealthcareShowcaseData
import ru.fenrania.jaldenia.domain.models.ImportantData
import ru.fenrania.jaldenia.domain.models.MarksData
import ru.fenrania.jaldenia.domain.models.PrescriptionsData
import ru.fenrania.jaldenia.domain.models.PrivilegesData
import ru.fenrania.jaldenia.domain.models.PromotionsData
import ru.fenrania.jaldenia.domain.models.QuestionsData
import ru.fenrania.jaldenia.domain.models.ReasonsCancellationData
import ru.fenrania.jaldenia.domain.models.ResearchesData
import ru.fenrania.jaldenia.domain.models.ServiceGroupsData
import ru.fenrania.jaldenia.domain.models.ServicesData
import ru.fenrania.jaldenia.domain.models.UpdatePrescriptionMarkForm
import ru.fenrania.jaldenia.domain.models.VersionData
import ru.fenrania.jaldenia.domain.models.VisitsData

/*
 * The suspend form the interactors call on data sources declared in Java, where the
 * continuation is an explicit last parameter.
 */

suspend fun VersionApi.getVersion(): VersionData = suspendCoroutineUninterceptedOrReturn { getVersion(it) }

/**
 * Because the continuation is not intercepted, resuming happens on whatever thread the Java side
 * resumes it from.
 */
suspend fun ServicesApi.getPromotions(): PromotionsData = suspendCoroutineUninterceptedOrReturn { getPromotions(it) }

suspend fun ServicesApi.getServiceGroups(): ServiceGroupsData = suspendCoroutineUninterceptedOrReturn { getServiceGroups(it) }

/**
 * Plain arguments go first and the continuation last, matching the Java signature.
 */
suspend fun ServicesApi.getService(serviceId: Long): ServicesData = suspendCoroutineUninterceptedOrReturn { getService(serviceId, it) }

suspend fun ServicesApi.searchServices(query: String): ServicesData = suspendCoroutineUninterceptedOrReturn { searchServices(query, it) }

// Omitted arguments are sent as null, as VisitsApi.VisitsApiDefaults does
suspend fun VisitsRepository.getVisits(year: Int? = null, month: Int? = null): VisitsData =
    getVisits(year, month, null, null)

/**
 * The caller suspends until the provider resumes with a Location.
 */
suspend fun LocationProvider.getLastLocation(): Location = suspendCoroutineUninterceptedOrReturn { getLastLocation(it) }

suspend fun LocationProvider.getCurrentLocation(): Location = suspendCoroutineUninterceptedOrReturn { getCurrentLocation(it) }

/**
 * One call yields one Location, because a suspension resumes once.
 */
suspend fun LocationProvider.getLocationUpdates(): Location = suspendCoroutineUninterceptedOrReturn { getLocationUpdates(it) }

/*
 * The names the interactors call on data sources implemented in Java (which can't take a
 * Kotlin interface's default bodies), delegating to the operations as implemented.
 */

suspend fun DeviceGateway.getEpasses(): EpassesData = fetchEpasses()

/**
 * From here on each wrapper only gives a data source operation the name the interactors call.
 */
suspend fun DeviceGateway.getEqueue(): EqueueData = fetchQueue()

suspend fun ImportantDataSource.fetchImportants(): ImportantData = readAllImportant()

/**
 * The ids list is passed through as given.
 */
suspend fun ImportantDataSource.fetchImportantsByIds(ids: List<String>): ImportantData = readImportant(ids)

/**
 * A doctor becomes a favourite by attach and stops being one by detach, each with the doctor's id.
 */
suspend fun DoctorDataSource.addFavorite(id: Long) = attach(id)

suspend fun DoctorDataSource.removeFavorite(id: Long) = detach(id)

/**
 * Each healthcare wrapper maps one-to-one onto a fetch with the same result type.
 */
suspend fun HealthcareDataSource.getActiveHealthcare(): HealthcareActiveData = fetchActive()

suspend fun HealthcareDataSource.getShowcase(): HealthcareShowcaseData = fetchShowcase()

// fetchResearches passes its arguments on as search, months, limit and offset
suspend fun ResearchDataSource.getResearches(limit: Int? = null, offset: Int? = null): ResearchesData =
    fetchResearches(null, null, limit, offset)

// The interactor's pids are the months chosen in the list's filter (its searchHistory months)
suspend fun PrescriptionDataSource.getActivePrescriptions(search: String?, pids: Set<String>?): PrescriptionsData =
    fetchPrescriptions(search, pids)

/**
 * Every argument defaults to null and is forwarded in the same order to the paged fetch.
 */
suspend fun PrescriptionDataSource.getHistoryPrescriptions(
    search: String? = null, pids: Set<String>? = null, groupByDate: Int? = null, stringLength: Int? = null
): PrescriptionsData = fetchPrescriptionsPaged(search, pids, groupByDate, stringLength)

/**
 * A single mark goes to updateMark and a list to updateMarks; both answer MarksData.
 */
suspend fun PrescriptionDataSource.updatePrescriptionMark(form: UpdatePrescriptionMarkForm): MarksData = updateMark(form)

suspend fun PrescriptionDataSource.syncMarks(marks: List<UpdatePrescriptionMarkForm>): MarksData = updateMarks(marks)

/**
 * Takes no arguments and answers the list of cancellation reasons.
 */
suspend fun PrescriptionDataSource.getReasonsCancellation(): ReasonsCancellationData = fetchCancellationReasons()

suspend fun PrivilegeDataSource.getPrivileges(): PrivilegesData = fetchPrivileges()

/**
 * acceptProgram answers whatever fetchPrivilegesList returns.
 */
suspend fun PrivilegeDataSource.acceptProgram(): PrivilegesData = fetchPrivilegesList()

/**
 * The same pid goes to a different fetch in each of the three card steps: fetchByCard,
 * fetchByCardDetails and fetchByCardSummary.
 */
suspend fun PrivilegeDataSource.acceptCard(pid: Long): PrivilegesData = fetchByCard(pid)

suspend fun PrivilegeDataSource.confirmCard(pid: Long): PrivilegesData = fetchByCardDetails(pid)

suspend fun PrivilegeDataSource.skipCard(pid: Long): PrivilegesData = fetchByCardSummary(pid)

/**
 * All chosen service pids go in one call.
 */
suspend fun PrivilegeDataSource.activateServices(pids: List<Long>): PrivilegesData = fetchByServices(pids)

/**
 * The four promo arguments are forwarded unchanged and in order.
 */
suspend fun PrivilegeDataSource.activatePromoCode(pid: Long, cardNumber: String, birthDate: Calendar, promoCode: String): PrivilegesData =
    activatePromo(pid, cardNumber, birthDate, promoCode)

/**
 * The uri goes first and the continuation last, as for the other Java-declared sources.
 */
suspend fun ResourceProvider.loadBitmap(uri: Uri): Bitmap = suspendCoroutineUninterceptedOrReturn { loadBitmap(uri, it) }

/**
 * The trailing 0 marks no argument as defaulted, so the repository gets the values here, including
 * the nulls this function's own defaults supply.
 */
suspend fun ItemsRepositoryHolder.fetchItems(months: Set<String>? = null, limit: Int? = null, offset: Int? = null): AnalyzesData =
    suspendCoroutineUninterceptedOrReturn { ItemsRepositoryHolder.`fetchItems$default`(this, months, limit, offset, it, 0) }
