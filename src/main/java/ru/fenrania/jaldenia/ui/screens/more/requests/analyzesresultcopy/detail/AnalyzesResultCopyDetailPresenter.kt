package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail

import analyzes2.AnalyzeId
import analyzes2.AnalyzeItem
import analyzes2.AnalyzesDetailState
import calraro.AnalyzesResultCopyDetailView
import calraro.ClinicOrdComparator
import calraro.LoadClinicsSuspend
import calraro.LoadContentSuspend
import calraro.LoadDocumentTypesSuspend
import calraro.LoadMonthsCoroutine
import calraro.ShowContentAction
import android.content.Context
import dates.formatDigitDate
import dates.parseLocalDate
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import events.DeleteHandler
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
    private val analyzeId: AnalyzeId?,
) : BasePresenter<AnalyzesResultCopyDetailView>() {

    private val supportInteractor: SupportInteractor by inject()
    private val clinicsInteractor: ClinicsInteractor by inject()
    private val profileInteractor: ProfileInteractor by inject()

    private val emailValidator by lazy { EmailValidator() }
    private val analyzesRepository by inject<ItemsRepositoryHolder>()
    private val deleteHandler by inject<DeleteHandler>()
    private val context by inject<Context>()

    internal var feedbackDocument: FeedbackDocument? = null

    private lateinit var documentTypes: List<String>
    private var months: List<String>
    private var monthAnalyzes: List<AnalyzeItem>
    private var clinics: List<RefValue>
    private var state: AnalyzesDetailState

    init {
        val title = context.getString(R.string.analyzesresultcopy_detail_subtitle)
        // A null analyzeId marks a new request. Otherwise the screen shows an existing one.
        state = AnalyzesDetailState(title, isNewRequest = analyzeId == null)
        months = emptyList()
        monthAnalyzes = emptyList()
        clinics = emptyList()
        launchUIWithHandler(
            exceptionHandler = ErrorHandling.loadingHandlerFor(this, ShowContentAction(this)),
            block = LoadContentSuspend(this),
        )
    }

    suspend fun loadUserData() {
        val user = profileInteractor.getCurrentUser()!!
        state = state.copy(email = user.email)
    }

    suspend fun loadClinics() {
        if (clinicsInteractor.isCacheValid()) {
            // update
            withIO(LoadClinicsSuspend(this))
        }

        // Only the first emission of the clinics flow is taken, so later cache updates do not
        // re-sort or replace this list while the screen is open.
        clinics = clinicsInteractor.observeClinics()
            .first()
            .sortedWith(ClinicOrdComparator())
            .map { RefValue(it.id.toInt(), it.titleShort) }

        val feedbackData = feedbackDocument?.data
        val feedbackClinicId = if (feedbackData is AnalyzesResultCopyData) {
            feedbackData.clinicId
        } else {
            null
        }
        // The feedbackClinicId null check keeps an existing request with no clinic from matching
        // any entry, so the clinic stays unset rather than defaulting.
        val clinic = clinics.firstOrNull { feedbackClinicId != null && it.id == feedbackClinicId }
        state = state.copy(clinic = clinic, clinicsLoaded = true)
    }

    suspend fun loadDocumentTypes() {
        documentTypes = withIO(LoadDocumentTypesSuspend(this))
    }

    suspend fun loadMonths() {
        months = withIO(LoadMonthsCoroutine(this))
    }

    fun loadMonthAnalyzes() {
        // Without a selected month there is nothing to request, so no loading flag is set and the
        // view is not redrawn.
        val month = state.month ?: return

        updateState { it.copy(isAnalyzesLoading = true) }

        launchUIWithHandler(
            exceptionHandler = ErrorHandling.handlerFor(this) { updateState(DetailStateReset) },
        ) {
            // monthAnalyzes is replaced only after the whole list is built. If the request throws,
            // the previous list stays and the handler resets the state instead.
            monthAnalyzes = withIO {
                analyzesRepository.fetchItems(setOf(month))
                    .results
                    .map {
                        // Each label reads as date, name, specialty and doctor, separated by ", ".
                        // For example, a visit on 5 March gives "05.03.2024, Blood test,
                        // Therapist, Ivanov I.I." when formatDigitDate uses dd.MM.yyyy.
                        AnalyzeItem(it.id, StringBuilder().run {
                            append(formatDigitDate(parseLocalDate(it.visitDateTime)))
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

            updateState { it.copy(hasMonthAnalyzes = monthAnalyzes.isNotEmpty(), isAnalyzesLoading = false) }
        }
    }

    fun onDelete(confirmed: Boolean) {
        if (confirmed) {
            launchUIWithHandler(
                exceptionHandler = ErrorHandling.handlerFor(this),
            ) {
                withIO {
                    supportInteractor.netRepository
                        .deleteDocument(feedbackDocument!!.id)
                }
                // Listeners are told and the screen closes only after the server delete returns. A
                // failed delete keeps the screen open.
                deleteHandler.invoke(Unit)
                router.exit()
            }
        } else {
            // An unconfirmed call only asks the user. The same method runs again with true once
            // the dialog is confirmed.
            viewState.showConfirmDeleteDialog()
        }
    }

    fun onDeleteComplete() {
        deleteHandler.invoke(Unit)
        router.exit()
    }

    fun updateState(transform: ((AnalyzesDetailState) -> AnalyzesDetailState)?) {
        val oldState = state
        // A null transform, or one that returns null, keeps the old state but still redraws the
        // view.
        state = transform?.invoke(oldState) ?: oldState

        viewState.showContent(state)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
