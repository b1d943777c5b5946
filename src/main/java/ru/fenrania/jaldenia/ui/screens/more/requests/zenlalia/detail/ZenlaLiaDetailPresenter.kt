/*
 * Drives a form for a feedback request. On creation it loads the existing document when an id is
 * given, then fills the shared state with the user's email, the sorted clinics, month titles and
 * document types, and pushes it to the view once. Every state change goes through updateState,
 * which swaps in a new state and re-sends the whole of it, so the edit handlers only return
 * copies. Visits for a chosen month load separately and ignore replies for a month that is no
 * longer selected. Both delete and close invoke deleteCallback with Unit before leaving through
 * the router.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail

import android.content.Context
import store.HistoryStore as AuthUiRequestListener
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.ClinicsInteractor
import app.interactors.ProfileInteractor
import app.interactors.SupportInteractor
import app.interactors.VisitsInteractor
import app.zenlalia.detail.ClinicOrdComparator
import app.zenlalia.detail.ZenlaLiaDetailView
import app.zenlalia.detail.ProvideToStateUpdater
import app.zenlalia.detail.EmailStateUpdater
import app.zenlalia.detail.FlagStateUpdater
import app.zenlalia.detail.CommentStateUpdater
import dates.formatDigitDate
import app.measurement.parseLocalDate
import ig.emitError
import ig.emitLoadingError
import app.solnovik.ItemId
import app.solnovik.ZenlaLiaDetailState
import app.solnovik.copy
import app.solnovik.UiVisitItem
import kotlinx.coroutines.flow.first
import validation.EmailValidator
import org.koin.core.component.inject
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.FeedbackDocument
import ru.fenrania.jaldenia.domain.models.ZenlaLiaData
import ru.fenrania.jaldenia.domain.models.RefValue
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

class ZenlaLiaDetailPresenter(
    private val request: ItemId?
) : BasePresenter<ZenlaLiaDetailView>() {

    val repository: SupportInteractor by inject()
    private val fetcher: ClinicsInteractor by inject()
    val documentService: ProfileInteractor by inject()
    private val visitsService: VisitsInteractor by inject()

    private val deleteCallback: AuthUiRequestListener by inject()
    val context: Context by inject()

    var feedbackDocument: FeedbackDocument? = null

    /**
     * The second argument is true exactly when no request id was passed, so a new form and an
     * existing document start from different states.
     */
    @JvmField var state = ZenlaLiaDetailState(
        context.getString(R.string.zenlalia_detail_subtitle),
        request == null, 2632
    )
    @JvmField var titles: List<String> = emptyList()
    @JvmField var visits: List<UiVisitItem> = emptyList()
    @JvmField var clinics: List<RefValue> = emptyList()
    @JvmField var attachments: List<String> = emptyList()

    /**
     * lazy defers building the EmailValidator until its value is first read.
     */
    @JvmField val emailValidatorLazy = lazy { EmailValidator() }

    /**
     * Инициализация.
     */
    init {
        // If any step fails, the handler passed to emitLoadingError re-sends whatever state
        // exists. The document must be loaded before loadContent, because loadClinics reads
        // feedbackDocument to preselect a clinic.
        launchUIWithHandler(emitLoadingError { updateState() }) {
            if (request != null) {
                val data = repository.loadFeedbackDocument(request.value)
                feedbackDocument = data
            }
            loadContent(this@ZenlaLiaDetailPresenter)
        }
    }

    /**
     * Подгружает данные для выбора посещения.
     */
    fun loadMonthVisits() {
        // Does nothing when no month is selected; otherwise the loading flag is shown before the
        // request starts.
        val month = state.month ?: return
        updateState { copy(isVisitsLoading = true) }
        launchUIWithHandler(emitError {
            updateState { copy(isVisitsLoading = false) }
        }) {
            val result = withIO {
                // Only the first page of at most 10 visits for that single month is fetched, and
                // each visit becomes one label such as "date, clinic, specialty, doctor".
                visitsService.repository.getVisitsPage(limit = 10, offset = 0, search = null, months = setOf(month))
                    .visits.map {
                        val date = parseLocalDate(it.date).formatDigitDate()
                        val hospital = it.clinic.titleShort.trim()
                        val specialty = it.specialty.title
                        val doctor = it.doctor.nameInitials
                        UiVisitItem(
                            it.id,
                            "$date, $hospital, $specialty, $doctor"
                        )
                    }
            }
            // A response for a month that is no longer selected is dropped; with no month left
            // selected, nothing else ends the loading.
            if (state.month != month) {
                if (state.month == null) updateState { copy(isVisitsLoading = false) }
                return@launchUIWithHandler
            }
            // The list is stored before updateState, so the view reads the new visits together
            // with the flag saying whether any exist.
            visits = result
            updateState { copy(hasMonthVisits = result.isNotEmpty(), isVisitsLoading = false) }
        }
    }

    /**
     * A call with false only opens the confirmation dialog, and a call with true performs the
     * delete. The delete expects feedbackDocument to be set, which init does only when a request
     * id was given.
     */
    fun onDelete(isConfirmed: Boolean) {
        if (isConfirmed) {
            launchUIWithHandler(emitError()) {
                withIO { repository.netRepository.deleteDocument(feedbackDocument!!.id) }
                deleteCallback(Unit)
                router.exit()
            }
        } else {
            viewState.showConfirmDeleteDialog()
        }
    }

    fun onClose() {
        deleteCallback(Unit)
        router.exit()
    }

    /**
     * With no factory, the current state is re-sent unchanged; loadContent and the load error
     * handler use this to redraw.
     */
    fun updateState(stateFactory: (ZenlaLiaDetailState.() -> ZenlaLiaDetailState)? = null) {
        state = stateFactory?.invoke(state) ?: state
        viewState.showContent(state)
    }

    // The fragment's calls that the tree has no member for, written from their names and the
    // state updaters in app.zenlalia.detail.
    fun onBackClick() = router.exit()

    /**
     * Each updater is applied to the current state, and its result is cast back to
     * ZenlaLiaDetailState before it is rendered.
     */
    fun onProvideToEdit(text: String) = updateState { ProvideToStateUpdater(text).invoke(this) as ZenlaLiaDetailState }

    fun onEmailEdit(text: String) = updateState { EmailStateUpdater(text).invoke(this) as ZenlaLiaDetailState }

    fun onCommentEdit(text: String) = updateState { CommentStateUpdater(text).invoke(this) as ZenlaLiaDetailState }

    fun onPolicyAgreeChanged(checked: Boolean) = updateState { FlagStateUpdater(checked).invoke(this) as ZenlaLiaDetailState }

    companion object {


        /**
         * Загружает данные для заполнения формы.
         */
        private suspend fun loadContent(view: ZenlaLiaDetailPresenter) {
            // The steps run in order. The email and clinic steps write view.state without
            // rendering, so nothing appears until the final updateState. A failure in any step
            // skips the rest and reaches the handler set up in init.
            loadUserEmail(view)
            loadClinics(view)
            loadTitles(view)
            loadAttachments(view)
            // The loaded form is shown (the end of the same load in app.zenlalia.detail's loadContent).
            view.updateState()
        }


        private suspend fun loadUserEmail(view: ZenlaLiaDetailPresenter) {
            val user = view.documentService.getCurrentUser()
            // Throws if getCurrentUser returns null.
            view.state = view.state.copy(email = user!!.email)
        }

        private suspend fun loadClinics(view: ZenlaLiaDetailPresenter) {
            if (view.fetcher.isCacheValid()) withIO { view.fetcher.updateCache() }
            // Only the first emitted clinic list is used. It is sorted with ClinicOrdComparator
            // and then reduced to id and short-title pairs, with each id converted by toInt.
            view.clinics = view.fetcher.observeClinics().first()
                .sortedWith(ClinicOrdComparator<Any>())
                .map { RefValue(it.id.toInt(), it.titleShort) }
            val feedbackData: ZenlaLiaData? = view.feedbackDocument?.data as? ZenlaLiaData
            // A clinic is preselected only when the loaded document holds ZenlaLiaData whose
            // clinicId matches a loaded clinic; otherwise clinic is null. clinicsLoaded becomes
            // true in either case.
            val selectedClinic: RefValue? = feedbackData?.let { data ->
                view.clinics.find { it.id == data.clinicId }
            }
            view.state = view.state.copy(clinic = selectedClinic, clinicsLoaded = true)
        }


        private suspend fun loadTitles(view: ZenlaLiaDetailPresenter) {
            // Month titles are kept in a presenter field rather than in state, and the same holds
            // for attachments below.
            view.titles = withIO { view.visitsService.repository.getMonths().months }
        }

        private suspend fun loadAttachments(view: ZenlaLiaDetailPresenter) {
            view.attachments = withIO { view.repository.netRepository.getDocTypes().types }
        }
    }
}
