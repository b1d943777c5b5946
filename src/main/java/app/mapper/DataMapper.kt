package app.mapper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.ScriptState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.RoomDatabase
import app.data.flow.BlockFlow
import app.data.flow.FlowState
import app.data.flow.FlowStateBlock
import app.entity.FeedbackDocumentEntity
import app.entity.PrescriptionScheduleEntity
import app.entity.UserEntity
import domain.Mapper
import app.util.result.SynchronizedLazy
import app.picker.date.DateParts
import app.picker.dialog.PickerDialog
import app.picker.view.DatePickerView
import app.ui.extensions.AppExtensions
import ui.widgets.GlobalLayoutElevator
import ui.widgets.ShadowOutlineProvider
import ui.visit.UiVisit
import ui.visit.VisitDetailType
import androidx.core.util.Preconditions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.measurement.AppHelpers
import app.measurement.FlagDefaults
import app.measurement.FlagList
import app.measurement.ValueProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import repository.AnalyzesResultCopyDataTypeAlt
import repository.FeedbackDocumentFileList
import repository.SolroRexDataTypeAlt
import repository.ZenlaLiaDataTypeAlt
import repository.PatientDocDataTypeAlt
import repository.TaxDeductionDataTypeAlt
import repository.TerminateContractCancelDataType
import repository.TerminateContractDataType
import ru.fenrania.jaldenia.domain.models.FeedbackDocument
import ru.fenrania.jaldenia.domain.models.FeedbackDocumentFile
import ru.fenrania.jaldenia.domain.models.Gender
import ru.fenrania.jaldenia.domain.models.NotificationsData
import ru.fenrania.jaldenia.domain.models.VelviRelType
import ru.fenrania.jaldenia.domain.models.PushGlobalData
import ru.fenrania.jaldenia.domain.models.ScheduleData
import ru.fenrania.jaldenia.domain.models.UserData
import ru.fenrania.jaldenia.domain.models.VisitData
import ru.fenrania.fdocmob.R
import app.analytics.ArgChecks
import app.analytics.FlagSource
import app.analytics.ScriptFunction
import app.analytics.ScriptObject
import app.analytics.ScriptValue
import app.analytics.StringValue
import v6.ResultUtils
import java.io.Closeable
import java.io.Serializable
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.max

object DataMapper : ValueProvider, Mapper {

    @JvmField
    var resultUtils: ResultUtils? = null

    /**
     * Calls the method [name] of [target]; supports the built-in `hasOwnProperty` when [target] has no such property.
     */
    @JvmStatic
    fun callMethod(target: ScriptObject, name: ScriptValue, state: ScriptState, args: List<Any?>): ScriptValue {
        val methodName = name as StringValue
        if (target.hasProperty(methodName.value)) {
            val property = target.getProperty(methodName.value)
            if (property !is ScriptFunction) {
                throw IllegalArgumentException(String.format("%s is not a function", methodName.value))
            }
            return property.call(state, args)
        }
        // Any name other than hasOwnProperty that the target lacks is an error.
        if ("hasOwnProperty" != methodName.value) {
            throw IllegalArgumentException(String.format("Object has no function %s", methodName.value))
        }
        ArgChecks.checkArgCount("hasOwnProperty", 1, args)
        // Only the first argument is evaluated; args must be an ArrayList or this cast fails.
        if (target.hasProperty(state.evaluate((args as ArrayList<*>)[0] as ScriptValue).asString())) {
            return ScriptValue.TRUE_VALUE
        }
        return ScriptValue.FALSE_VALUE
    }

    @JvmStatic
    fun toUserData(entity: UserEntity): UserData {
        // genderOrdinal must be a valid index into Gender, otherwise this throws.
        val gender = Gender.values()[entity.gender]
        val velviRelType = entity.velviRelType
        // A stored name that is not a VelviRelType constant makes valueOf throw.
        val type = if (velviRelType != null) VelviRelType.valueOf(velviRelType) else null
        val pushEnabled = entity.notificationActivated
        // Notification settings are built only when push is enabled; otherwise they are null.
        val data = if (pushEnabled) {
            NotificationsData(PushGlobalData("\u0423\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f", pushEnabled, false))
        } else {
            null
        }
        return UserData(
            entity.pid, entity.isDeveloper, entity.nickname, entity.firstName, entity.lastName, entity.patronymic,
            gender, entity.birthday, entity.avatar, entity.avatarMini, null, null, null, emptyList(),
            entity.phone, entity.email, entity.emailEdited, entity.balance, entity.programs,
            entity.programsOffer, entity.privileges, type, data, null, entity.systemPhone, entity.age,
            entity.systemStatus, entity.hasServiceContract, entity.serviceContractTypeId
        )
    }

    /**
     * Builds a [FeedbackDocument] from its stored form; the data JSON is parsed by document type,
     * and left null when it is missing, the type is unknown or parsing fails.
     */
    @JvmStatic
    fun toFeedbackDocument(entity: FeedbackDocumentEntity, gson: Gson): FeedbackDocument {
        var data: Serializable? = null
        val dataJson = entity.dataJson
        if (dataJson != null) {
            try {
                when (entity.type) {
                    "PATIENT_TERMINATE_CONTRACT" ->
                        data = gson.fromJson<Serializable>(dataJson, TerminateContractDataType().type)
                    "PATIENT_TERMINATE_CONTRACT_CANCEL" ->
                        data = gson.fromJson<Serializable>(dataJson, TerminateContractCancelDataType().type)
                    "PATIENT_MEDICAL_DOCUMENT_COPY" ->
                        data = gson.fromJson<Serializable>(dataJson, ZenlaLiaDataTypeAlt().type)
                    "PATIENT_MEDICAL_CARD_EXTRACT" ->
                        data = gson.fromJson<Serializable>(dataJson, SolroRexDataTypeAlt().type)
                    "PATIENT_TAX_DEDUCTION" ->
                        data = gson.fromJson<Serializable>(dataJson, TaxDeductionDataTypeAlt().type)
                    "PATIENT_ANALYSE_RESULT" ->
                        data = gson.fromJson<Serializable>(dataJson, AnalyzesResultCopyDataTypeAlt().type)
                    "PATIENT_DOCUMENT" ->
                        data = gson.fromJson<Serializable>(dataJson, PatientDocDataTypeAlt().type)
                    else -> {}
                }
            } catch (e: Exception) {
            }
        }
        // Unlike data, the files JSON is not guarded, so a malformed value throws from here.
        val files: List<FeedbackDocumentFile> =
            gson.fromJson(entity.filesJson, FeedbackDocumentFileList().type)
        return FeedbackDocument(
            entity.feedbackId, entity.type, entity.title, entity.extId, entity.pid, entity.dateCreated,
            entity.dateModified, data, entity.status, entity.commentAuthor, entity.comment, files, entity.readOnly
        )
    }

    /**
     * Collects this flow into [collector] and returns the upstream exception, or null when it completed normally.
     * Exceptions thrown downstream or by cancellation are rethrown.
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    suspend fun <T> Flow<T>.catchImpl(collector: FlowCollector<T>): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    // Remembered so the outer handler can tell a failure from the collector apart
                    // from one raised by the upstream flow.
                    fromDownstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            val downstream = fromDownstream
            // A downstream failure is rethrown unchanged; only exceptions raised by the upstream
            // flow itself are returned.
            if (!(downstream != null && downstream == e)) {
                val job = coroutineContext[Job]
                // An exception that is the job's own cancellation cause is rethrown rather than
                // reported as an upstream error, so cancellation keeps propagating.
                val isCancellationCause = job != null && job.isCancelled && job.getCancellationException() == e
                if (!isCancellationCause) {
                    if (downstream == null) {
                        return e
                    }
                    // If upstream threw a cancellation after downstream failed, the downstream
                    // failure wins and carries the cancellation as suppressed; otherwise the
                    // upstream exception wins and carries the downstream one.
                    if (e is CancellationException) {
                        downstream.addSuppressed(e)
                        throw downstream
                    }
                    e.addSuppressed(downstream)
                    throw e
                }
            }
            throw e
        }
        return null
    }

    /**
     * Collects [flow], cancelling the running [action] whenever a new value arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) {
        // A zero buffer keeps collection in step with mapLatest, so a new value cancels the
        // running action instead of being queued.
        flow.mapLatest(action).buffer(0).collect()
    }

    @JvmStatic
    fun withFlowState(flow: Flow<*>): Flow<*> {
        val state = FlowState()
        val block = FlowStateBlock(state, flow, null)
        return BlockFlow(block)
    }

    /**
     * Returns flow where all subsequent repetitions of the same value are filtered out.
     */
    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /**
     * Returns the first value of [flow].
     *
     * @throws NoSuchElementException if the flow completes without values.
     */
    @JvmStatic
    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    /**
     * Runs [flow] on [context], which must be a [CoroutineDispatcher].
     */
    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> {
        // Any context that is not a CoroutineDispatcher fails this cast.
        val dispatcher = context as CoroutineDispatcher
        return flow.flowOn(dispatcher)
    }

    @JvmStatic
    val RoomDatabase.queryDispatcher: CoroutineDispatcher
        get() = backingFieldMap.getOrPut("QueryDispatcher") {
            queryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher

    @JvmStatic
    val RoomDatabase.transactionDispatcher: CoroutineDispatcher
        get() = backingFieldMap.getOrPut("TransactionDispatcher") {
            transactionExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher

    /**
     * Returns a calendar set to the date shown by the picker in [dialog], or to the current time if there is none.
     */
    @JvmStatic
    fun getPickerCalendar(dialog: PickerDialog): Calendar {
        val calendar = Calendar.getInstance()
        val view: View? = dialog.findViewById(R.id.popup_container)
        val container = view as? ViewGroup
        val childAt = container?.getChildAt(0)
        val picker = childAt as? DatePickerView
        if (picker != null) {
            // The picker must be the first child of the popup container; any other layout leaves
            // the current time.
            val parts = DateParts(picker.date)
            calendar.set(parts.year, parts.month, parts.day)
        }
        return calendar
    }

    @JvmStatic
    fun toScheduleData(entity: PrescriptionScheduleEntity): ScheduleData {
        return ScheduleData(
            entity.scheduleId, entity.subtitle, entity.dayOfWeek, entity.date, entity.dosage, entity.startTimeInMillis,
            entity.prescriptionId
        )
    }

    /**
     * Draws a shadow for this view on [group]: directly when [offsetDp] is set, otherwise once the view is laid out.
     */
    @JvmStatic
    fun View.applyShadow(
        scale: Float = 0.96f,
        alpha: Float = 0.7f,
        group: ViewGroup,
        elevationDp: Int? = null,
        offsetDp: Int? = null
    ) {
        // Elevation defaults to 14 dp when not given.
        val elevation = AppExtensions.dpToPx(elevationDp ?: 14)
        val cornerRadius = resources.getDimensionPixelSize(R.dimen.default_corner_radius).toFloat()
        // A zero offset is treated like no offset and falls through to the layout listener.
        if (offsetDp != null && offsetDp != 0) {
            group.outlineProvider = ShadowOutlineProvider(cornerRadius, scale, alpha, AppExtensions.dpToPx(offsetDp).toInt())
            group.elevation = elevation
        } else if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(
                GlobalLayoutElevator(this, alpha, group, cornerRadius, scale, elevation)
            )
        }
    }

    @Suppress("UNUSED_VARIABLE")
    override fun getValue(): Any? {
        val flags: FlagList = FlagDefaults.DEFAULTS
        return FlagSource.INSTANCE.get().isEnabled()
    }

    @JvmStatic
    fun toFeedbackDocumentEntities(documents: List<FeedbackDocument>, gson: Gson): List<FeedbackDocumentEntity> {
        return documents.map { document ->
            val data = gson.toJson(document.data)
            val files: String = gson.toJson(document.files)
            FeedbackDocumentEntity(
                document.id, document.type, document.title, document.extId, document.pid, document.dateCreated,
                document.dateModified, data, document.status, document.commentAuthor, document.comment, files,
                document.readOnly
            )
        }
    }

    /**
     * Checks that we are in the application's main thread.
     */
    @JvmStatic
    fun checkMainThread() {
        Preconditions.checkState(isMainThread(), "Not in application's main thread")
    }

    /**
     * Closes this [Closeable], adding an exception thrown while closing to [cause] as suppressed.
     */
    @JvmStatic
    fun Closeable?.closeSafely(cause: Throwable?) {
        when {
            this == null -> return
            // Without a pending cause, an exception from close propagates to the caller.
            cause == null -> close()
            else -> try {
                close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }

    @JvmStatic
    fun defaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras {
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }

    /**
     * Converts the params to milliseconds; [day] is clamped to the length of the month.
     */
    @JvmStatic
    fun constructDate(year: Int, month: Int, day: Int): Long {
        val calendar = Calendar.getInstance()
        // The day is set to 1 before changing year and month so a current day such as 31 cannot
        // roll the calendar into the next month; e.g. on Jan 31, setting February would otherwise
        // land in March.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        // For year 2023, month 1 (February) and day 31 the maximum is 28, so the result is Feb 28;
        // time of day stays at the current time.
        val actualMaximum = minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.DAY_OF_MONTH, actualMaximum)
        return calendar.timeInMillis
    }

    @JvmStatic
    fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazy<T>(initializer)

    @JvmStatic
    fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = SynchronizedLazy<T>(initializer)

    /** The same, under the name the privileges for you screen creates its list adapters by. */
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = SynchronizedLazy<T>(initializer)

    /**
     * The document card's download progress (app.documents2.FileDownloadCoroutine): the download's
     * polled DownloadManager statuses, read off the main thread, reach [collector] as 1 once the file
     * is in, null when the download failed, 0 while it runs.
     */
    @JvmStatic
    suspend fun collectOnDispatcher(statuses: Flow<Int>, collector: suspend (Float?) -> Unit) =
        statuses.flowOn(kotlinx.coroutines.Dispatchers.IO).collect { status ->
            collector(when (status) {
                android.app.DownloadManager.STATUS_SUCCESSFUL -> 1f
                android.app.DownloadManager.STATUS_FAILED -> null
                else -> 0f
            })
        }

    /** A lazy value whose initializer runs once under a lock; Java callers cast it to [SynchronizedLazy]. */
    @JvmStatic
    fun <T> lazyInit(create: () -> T): Lazy<T> = SynchronizedLazy<T>(create)

    /** A lazy value in [LazyThreadSafetyMode.SYNCHRONIZED] mode, as Koin's inject hands out. */
    @JvmStatic
    fun <T> lazyMode(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

    @JvmStatic
    fun toUiVisits(visits: List<VisitData>, expandedDetails: Map<Long, Set<VisitDetailType>>): List<UiVisit> {
        return visits.map { toUiVisit(it, expandedDetails) }
    }

    /**
     * Rating is treated as expired when there is no rating deadline or it has passed.
     */
    @JvmStatic
    fun toUiVisit(data: VisitData, expandedDetails: Map<Long, Set<VisitDetailType>>): UiVisit {
        val isRatingExpired = if (data.ratingDisableDate != null) {
            // The rating is expired once the current time is after the deadline; equal times still
            // count as open.
            ZonedDateTime.now().isAfter(AppHelpers.parseZonedDateTime(data.ratingDisableDate!!))
        } else {
            true
        }
        return UiVisit(
            data.id, data.date, data.cabinet, data.doctor, data.clinic.title, data.specialty, data.rating,
            isRatingExpired, data.protocols, data.prescriptions, data.referrals, data.analyzes, data.services,
            expandedDetails[data.id]?.toSet() ?: emptySet()
        )
    }

    /**
     * Plays [animators] together, preceded by an empty animator that lasts as long as the longest of them.
     */
    /** [toUiVisit] under the name the visit screen calls it by. */
    @JvmStatic
    fun toVisitItem(data: VisitData, expandedDetails: Map<Long, Set<VisitDetailType>>): UiVisit = toUiVisit(data, expandedDetails)

    @JvmStatic
    fun AnimatorSet.playAnimatorsTogether(animators: MutableList<Animator>) {
        // Calculate max length & apply
        var animationLength = 0L
        val size = animators.size
        for (i in 0 until size) {
            val animator = animators[i]
            val start = animator.startDelay
            animationLength = max(animationLength, animator.duration + start)
        }
        // A no-op animator whose duration equals the longest delay plus duration keeps the set
        // running until every animator has finished; e.g. durations 300 and 200 with delay 150
        // give 350.
        val zeroAnimator: Animator = ValueAnimator.ofInt(0, 0)
        zeroAnimator.duration = animationLength
        // Inserted at the front of the caller's list, so [animators] is modified and grows by one.
        animators.add(0, zeroAnimator)
        playTogether(animators)
    }

    @JvmStatic
    fun toScheduleEntity(data: ScheduleData, defaultPrescriptionId: Long): PrescriptionScheduleEntity {
        return PrescriptionScheduleEntity(
            data.prescriptionId ?: defaultPrescriptionId, data.scheduleId, data.subtitle, data.dayOfWeek,
            data.date, data.dosage, data.useTimeMs
        )
    }

    /** The date picked in [dialog], at the start of that day in the device's zone. */
    @JvmStatic
    fun toCalendar(dialog: android.app.DatePickerDialog): java.util.Calendar = java.util.Calendar.getInstance().apply {
        clear()
        set(dialog.datePicker.year, dialog.datePicker.month, dialog.datePicker.dayOfMonth)
    }
}
