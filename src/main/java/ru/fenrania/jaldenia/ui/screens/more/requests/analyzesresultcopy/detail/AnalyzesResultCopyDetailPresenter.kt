/*
 * Backs a detail screen for requesting a copy of analysis results. It holds a single
 * AnalyzesDetailState: updateState replaces it and pushes it to the view with showContent, while
 * loadUserData and loadClinics assign it directly without pushing. The init block builds the first
 * state and starts loadContentSuspend under a loading error handler. Once a month is chosen,
 * loadMonthAnalyzes fetches that month's analyses and turns each one into a one-line label.
 * Deleting asks for confirmation first, then removes the document on the server, runs the delete
 * handler and leaves the screen.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail

import analyzes2.AnalyzeId
import analyzes2.AnalyzeItem
import analyzes2.AnalyzesDetailState
import analyzes2.copy
import calraro.SetFlagStateAction
import calraro.SetCommentStateAction
import calraro.SetProvideToStateAction
import calraro.SetEmailStateAction
import calraro.AnalyzesResultCopyDetailView
import calraro.ClinicOrdComparator
import calraro.loadClinicsSuspend
import calraro.loadContentSuspend
import calraro.loadDocumentTypesSuspend
import calraro.loadMonths as loadMonthsCoroutine
import calraro.ShowContentAction
import android.content.Context
import dates.formatDigitDate
import dates.parseZonedDateTime
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import store.HistoryStore as DeleteHandler
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.ClinicsInteractor
import app.interactors.ItemsRepositoryHolder
import app.interactors.fetchItems
import app.interactors.ProfileInteractor
import app.interactors.SupportInteractor
import kotlinx.coroutines.flow.first
import org.koin.core.component.inject
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyData
import ru.fenrania.jaldenia.domain.models.FeedbackDocument
import ru.fenrania.jaldenia.domain.models.RefValue
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import ru.fenrania.fdocmob.R
import validation.EmailValidator

class AnalyzesResultCopyDetailPresenter(
    val analyzeId: AnalyzeId?,
) : BasePresenter<AnalyzesResultCopyDetailView>() {

    val supportInteractor: SupportInteractor by inject()
    val clinicsInteractor: ClinicsInteractor by inject()
    val profileInteractor: ProfileInteractor by inject()

    @JvmField val emailValidator = lazy { EmailValidator() }
    val analyzesRepository by inject<ItemsRepositoryHolder>()
    private val deleteHandler by inject<DeleteHandler>()
    val context by inject<Context>()

    /**
     * loadClinics reads it to preselect a clinic, and onDelete reads it for the id to delete. A
     * confirmed delete throws if it is still null.
     */
    internal var feedbackDocument: FeedbackDocument? = null

    private lateinit var documentTypes: List<String>
    @JvmField var months: List<String>
    /**
     * Only loadMonthAnalyzes sets it, and only when the response matches the month that is still
     * selected.
     */
    @JvmField var monthAnalyzes: List<AnalyzeItem>
    @JvmField var clinics: List<RefValue>
    @JvmField var state: AnalyzesDetailState

    /**
     * The lists are given empty values here, so nothing reads them unset once the content load
     * starts.
     */
    init {
        val title = context.getString(R.string.analyzesresultcopy_detail_subtitle)
        state = AnalyzesDetailState(title, analyzeId == null, 1316)
        months = emptyList()
        monthAnalyzes = emptyList()
        clinics = emptyList()
        launchUIWithHandler(
            handler = ErrorHandling.loadingHandlerFor(this, ShowContentAction(this) as Function<Unit>),
            block = { loadContentSuspend() },
        )
    }

    suspend fun loadUserData() {
        // The !! throws a NullPointerException when there is no current user. Only the email is
        // copied into the state, and the view is not told.
        val user = profileInteractor.getCurrentUser()!!
        state = state.copy(email = user.email)
    }

    suspend fun loadClinics() {
        if (clinicsInteractor.isCacheValid()) {
            // update
            withIO { loadClinicsSuspend() }
        }

        // Only the first value the clinics flow emits is used. It is sorted with
        // ClinicOrdComparator and mapped to RefValue pairs of id and short title.
        clinics = clinicsInteractor.observeClinics()
            .first()
            .sortedWith(ClinicOrdComparator<Any>())
            .map { RefValue(it.id.toInt(), it.titleShort) }

        val feedbackData = feedbackDocument?.data
        val feedbackClinicId = if (feedbackData is AnalyzesResultCopyData) {
            feedbackData.clinicId
        } else {
            null
        }
        // With no saved document, or one holding other data, feedbackClinicId is null, so no
        // clinic matches and clinic stays null. clinicsLoaded becomes true either way.
        val clinic = clinics.firstOrNull { feedbackClinicId != null && it.id == feedbackClinicId }
        state = state.copy(clinic = clinic, clinicsLoaded = true)
    }

    suspend fun loadDocumentTypes() {
        documentTypes = withIO { loadDocumentTypesSuspend() }
    }

    suspend fun loadMonths() {
        months = withIO { loadMonthsCoroutine() }
    }

    fun loadMonthAnalyzes() {
        // With no month chosen, nothing is fetched and the loading flag stays as it was.
        val month = state.month ?: return

        // The loading flag reaches the view before the request starts.
        updateState { it.copy(isAnalyzesLoading = true) }

        launchUIWithHandler(
            handler = ErrorHandling.handlerFor(this) { updateState(DetailStateReset.INSTANCE) },
        ) {
            val items = withIO {
                analyzesRepository.fetchItems(setOf(month))
                    .results
                    .map {
                        // Each label joins four parts with ", ": the visit date reduced to its
                        // local date and formatted by formatDigitDate, then the name, the
                        // specialty and the doctor's initials.
                        AnalyzeItem(it.id, StringBuilder().run {
                            append(it.visitDateTime.parseZonedDateTime().toLocalDate().formatDigitDate())
                            append(", ")
                            append(it.name)
                            append(", ")
                            append(it.specialty)
                            append(", ")
                            append(it.doctorFullNameInitials)
                            toString()
                        })
                    }
            }

            // A response for a month that is no longer selected is dropped; with no month left
            // selected, nothing else ends the loading.
            if (state.month != month) {
                if (state.month == null) updateState { it.copy(isAnalyzesLoading = false) }
                return@launchUIWithHandler
            }
            monthAnalyzes = items

            // An empty month gives hasMonthAnalyzes false. Both flags go out in one update.
            updateState { it.copy(hasMonthAnalyzes = monthAnalyzes.isNotEmpty(), isAnalyzesLoading = false) }
        }
    }

    /**
     * The first call, with false, only opens the dialog. The call with true deletes on the IO
     * dispatcher, and only after that succeeds does the handler run and the screen close. On a
     * failure the screen stays open.
     */
    fun onDelete(confirmed: Boolean) {
        if (confirmed) {
            launchUIWithHandler(
                handler = ErrorHandling.handlerFor(this),
            ) {
                withIO {
                    supportInteractor.netRepository
                        .deleteDocument(feedbackDocument!!.id)
                }
                deleteHandler.invoke(Unit)
                router.exit()
            }
        } else {
            viewState.showConfirmDeleteDialog()
        }
    }

    /**
     * This ends the screen the same way a confirmed delete does, without the server call.
     */
    fun onDeleteComplete() {
        deleteHandler.invoke(Unit)
        router.exit()
    }

    /**
     * A null transform keeps the current state. Every call, even one that changes nothing, sends
     * the state to the view again.
     */
    fun updateState(transform: ((AnalyzesDetailState) -> AnalyzesDetailState)?) {
        val oldState = state
        state = transform?.invoke(oldState) ?: oldState

        viewState.showContent(state)
    }

    // The fragment's calls that the tree has no member for, written from their names and the
    // state reducers in calraro.
    fun onBackClick() = router.exit()

    /**
     * Each edit builds a calraro reducer with the new value and casts its result back to
     * AnalyzesDetailState.
     */
    fun onProvideToEdit(text: String) = updateState { SetProvideToStateAction(text).invoke(it) as AnalyzesDetailState }

    fun onEmailEdit(text: String) = updateState { SetEmailStateAction(text).invoke(it) as AnalyzesDetailState }

    fun onCommentEdit(text: String) = updateState { SetCommentStateAction(text).invoke(it) as AnalyzesDetailState }

    fun setPolicyChecked(checked: Boolean) = updateState { SetFlagStateAction(checked).invoke(it) as AnalyzesDetailState }

    // The agreement page AgreementLinkSpan (the Java copy of the fragment's span) opens.
    fun showPersonalDataAgreement() = openUrl(context, "https://www.clinic.example/info/use_agreement/")

    companion object {
        const val INITIAL_INDEX = 0
    }
}
