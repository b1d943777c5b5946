/*
 * Runs the e-pass screen: it keeps the family's profiles, the pass cards, the selected card and
 * the electronic queue, and pushes them to an EpassView. NFC tags arrive through subscriptions on
 * the EpassInteractor and are handled by tag type: register or unregister a pass, open a door or
 * turnstile, or join a queue. Registering needs chosen family members first, so a REGISTER_PASS
 * tag can send control to the member chooser. Queue data is turned into a sorted list of cabinet
 * entries and then narrowed to the selected card's owner. Work is started from onFirstViewAttach,
 * and the subscriptions made there are removed in onDestroy.
 */
package ru.fenrania.jaldenia.ui.screens.epass

import android.content.Context
import family.choosing.ChoosingMode
import app.epass.async.AddToQueueResponseCoroutine
import app.epass.async.CabinetQueueStatusComparator
import app.epass.async.EmptyUnitCallback
import app.epass.async.EpassEventHandler
import app.epass.async.EpassInitAction
import app.epass.async.EpassLoader
import app.epass.async.EpassNfcErrorHandler
import app.epass.async.EpassNfcTagHandler
import app.epass.async.EpassView
import app.epass.async.EqueueLoader
import app.epass.async.IndexComparator
import app.epass.async.InitFamilyData
import app.epass.async.OpenDoorCoroutine
import app.epass.async.PositionChainComparator
import app.epass.async.RegisterPassCoroutine
import app.epass.async.SelectUsersCoroutine
import app.epass.async.StartTimeChainComparator
import app.epass.async.TagErrorCoroutine
import app.epass.async.TagProcessingSuccessContinuation
import app.epass.async.UiCabinetQueue
import app.epass.async.UiEpass
import app.epass.async.UiEqueuePosition
import app.epass.async.UnregisterPassCoroutine
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import ru.fenrania.jaldenia.ui.common.exceptions.defaultErrorHandler
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandlerWithAction
import app.ext.flowOnIO
import app.ext.launchUI
import app.ext.launchUIWithHandler
import app.ext.withIO
import family.model.FamilyData
import app.interactors.EpassInteractor
import app.interactors.ProfileInteractor
import app.interactors.SystemInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.onEach
import moxy.InjectViewState
import org.koin.core.component.get
import ru.fenrania.jaldenia.domain.models.EpassData
import ru.fenrania.jaldenia.domain.models.EpassesData
import ru.fenrania.jaldenia.domain.models.EqueueData
import ru.fenrania.jaldenia.domain.models.NfcTag
import ru.fenrania.jaldenia.domain.models.NfcTagSource
import ru.fenrania.jaldenia.domain.models.TagType
import ru.fenrania.jaldenia.domain.models.exceptions.NoInternetException
import ru.fenrania.jaldenia.ui.common.mvp.limited.LimitedByServiceContractPresenter

@InjectViewState
class EpassPresenter(
    val passId: String?
) : LimitedByServiceContractPresenter<EpassView>() {

    /**
     * The card whose owner and card number drive queue filtering and highlighting; it stays null
     * until selectCard picks an index that exists.
     */
    @JvmField var selectedCard: UiEpass? = null
    /**
     * Set after a successful registration to the pid of the last chosen family member.
     */
    var lastPassId: Long? = null
    var queueData: EqueueData? = null
    /**
     * Cancelled when the view detaches and when a load error is handled.
     */
    @JvmField var pendingJob: Job? = null
    /**
     * The tag being processed; a REGISTER_PASS tag is kept here until registerPass finishes or no
     * member is left to choose.
     */
    @JvmField var currentNfcTag: NfcTag? = null

    /**
     * Members chosen for the next registration; cleared when a selection starts and after a
     * successful registration.
     */
    @JvmField val selectedFamilies = mutableSetOf<FamilyData>()
    /**
     * Cabinet ids compared against each entry's cabinetId; entries whose cabinet is in this set
     * get a disabled button.
     */
    @JvmField val seenQueueIds = mutableSetOf<Long>()

    val nfcBus by lazy { get<EpassInteractor>() }
    val storage by lazy { get<ProfileInteractor>() }
    val queueRepository by lazy { get<SystemInteractor>() }
    val context by lazy { get<Context>() }

    /**
     * An empty set here makes reloadData load the family data again.
     */
    var profiles = MutableStateFlow(emptySet<FamilyData>())

    /**
     * Starts with one empty UiEpass, so index 0 is always present before real cards load.
     */
    val cards = arrayListOf(UiEpass())
    var queueItems = emptyList<UiCabinetQueue>()

    // Ticks every two seconds to refresh the queue
    val refreshTimer =
        (0..Int.MAX_VALUE).asFlow()
            .flowOnIO()
            .cancellable()
            .onEach { delay(2000L) }

    /**
     * The members to choose from are the profiles that no card's user already covers, so a member
     * who has a pass is never offered again.
     */
    fun selectFamilyData(
        options: String? = null,
        mode: ChoosingMode = ChoosingMode.Default,
        autoAction: Boolean = true
    ) {
        selectedFamilies.clear()
        // Family members that have no card yet
        val unselected =
            profiles.value - (cards
                .mapNotNull { it.user }
                .toSet())

        // Nobody is left to register, so the pending tag is dropped rather than left waiting.
        if (unselected.isEmpty()) {
            currentNfcTag = null
            return
        }

        when {
            // Only a single candidate with autoAction enabled skips the dialog; two or more
            // candidates, or autoAction false, always show the chooser.
            unselected.size != 1 || !autoAction ->
                viewState.showChoosingFamilyMembersDialog(
                    unselected.toList(),
                    mode
                )

            else -> {
                selectedFamilies += unselected.first()
                launchUIWithHandler(
                    errorHandlerWithAction { },
                    SelectUsersCoroutine(options, this)
                )
            }
        }
    }

    /**
     * On first call with nothing chosen this only starts the selection and returns; the options
     * string is handed on so the registration can go ahead once members are picked.
     */
    suspend fun registerPass(
        options: String
    ) {
        if (selectedFamilies.isEmpty()) {
            selectFamilyData(options)
            return
        }

        val profileIds =
            selectedFamilies.map { it.pid }
        val r: EpassesData = withIO(
            RegisterPassCoroutine(
                this,
                options,
                profileIds
            )
        )

        if (r.success) {
            // Only the last pid of the list is kept; with members [A, B] chosen, B's pid is
            // stored.
            lastPassId = profileIds.last()
            selectedFamilies.clear()
            viewState.showMessage(r.text)
        } else viewState.showErrorMessage(r.text)

        // Runs on success and on an error reply, but not when the network call throws, because the
        // exception leaves the method first.
        currentNfcTag = null
    }

    /**
     * A missing connection leads to a full reload; any other error is shown with a retry that also
     * ends in reloadData.
     */
    fun handleLoadError(h: ErrorInfo) {
        pendingJob?.cancel()

        when {
            h.throwable is NoInternetException -> reloadData()
            else -> viewState.addToQueue(h, ::onExceptionRetry)
        }
    }

    /**
     * The init action always runs, while family data is fetched only when no profiles are loaded
     * yet.
     */
    fun reloadData() {
        launchWithServiceContractCheck(true, EpassInitAction(this))
        if (profiles.value.isEmpty())
            launchUIWithHandler(
                errorHandler(EpassEventHandler(this)),
                InitFamilyData(this)
            )
    }

    /**
     * Keeps only entries whose pid matches the selected card's user and sets each entry's button
     * from seenQueueIds before showing the list.
     */
    fun filterQueueByCard() {
        val profileId = selectedCard?.user?.pid
        queueItems
            .filter { it.pid == profileId }
            .map {
                it.copy(
                    enableButton = it.cabinetId !in seenQueueIds
                )
            }
            .let(viewState::showCabinets)
    }

    /**
     * When queueData is null the previous queueItems are kept, and only the help text or filtering
     * below runs.
     */
    fun rebuildQueueItems() {
        queueData?.let { data ->
            queueItems =
                data.cabinets
                    .flatMap { cabinet ->
                        val doctor =
                            data.doctors.find { it.id == cabinet.doctorId }
                        // Doctor and speciality lookups give null when no id matches, and the
                        // entry is still built.
                        val speciality =
                            data.specialty.find { it.id == cabinet.specialityId }
                        // The public queue plus the family members' own positions, so the family's
                        // places appear among everyone else's.
                        val publicQueue =
                            buildList {
                                addAll(cabinet.publicQueue)
                                addAll(
                                    cabinet.familyQueue.mapNotNull { it.queuePosition }
                                )
                            }

                        // One UiCabinetQueue per family queue entry; a cabinet with two family
                        // entries gives two items that share the same public queue list.
                        cabinet.familyQueue.map { familyQueue ->
                            UiCabinetQueue(
                                familyQueue.pid,
                                cabinet.id,
                                cabinet.name,
                                doctor,
                                speciality,
                                publicQueue
                                    .filter { !it.cardNumber.isNullOrBlank() }
                                    .map {
                                        // Positions without a card number are dropped first, and
                                        // the one whose card number equals the selected card's is
                                        // flagged.
                                        it.run {
                                            UiEqueuePosition(
                                                id,
                                                position,
                                                markTime,
                                                scheduleTime,
                                                startReceptionTime,
                                                endReceptionTime,
                                                cardNumber,
                                                status,
                                                statusText,
                                                selectedCard?.card?.cardNumber == it.cardNumber
                                            )
                                        }
                                    }
                                    .sortedWith(IndexComparator<UiEqueuePosition>()),
                                familyQueue.state,
                                familyQueue.queuePosition?.status,
                                true
                            )
                        }
                    }
                    .sortedWith(
                        StartTimeChainComparator<UiCabinetQueue>(
                            PositionChainComparator<UiCabinetQueue>(
                                CabinetQueueStatusComparator<UiCabinetQueue>(),
                                nullsFirst(naturalOrder<Int>())
                            ),
                            nullsFirst(naturalOrder<String>())
                        )
                    )
        }

        when {
            // Without a card the help text is shown with both flags false, whatever the queue
            // holds.
            selectedCard?.card == null ->
                viewState.showHelpText(false, false)

            queueItems.isNotEmpty() -> filterQueueByCard()
            else -> viewState.showHelpText(
                true,
                selectedCard?.card?.hasQr() ?: false
            )
        }
    }

    /**
     * The keys match those used to subscribe in onFirstViewAttach, so both NFC handlers are
     * detached.
     */
    override fun onDestroy() {
        nfcBus.scanNfcTagEvent.unsubscribe("EpassPresenter.ReadNfcEvent")
        nfcBus.scanNfcErrorEvent.unsubscribe("EpassPresenter.ErrorNfcEvent")

        super.onDestroy()
    }

    private suspend fun loadQueueStatus(
        options: String
    ) {
        // Without a selected card there is nothing to queue, so the tag is ignored quietly.
        val uiPass = selectedCard ?: return
        val r: EpassData = withIO(
            AddToQueueResponseCoroutine(
                this,
                options,
                uiPass
            )
        )

        when {
            r.success -> viewState.showMessage(r.text)
            else -> viewState.showErrorMessage(r.text)
        }
    }

    private suspend fun openDoorOrTurnstile(
        options: String
    ) {
        val r: EpassData = withIO(
            OpenDoorCoroutine(
                this,
                options
            )
        )

        when {
            r.success -> viewState.showMessage(r.text)
            else -> viewState.showErrorMessage(r.text)
        }
    }

    /**
     * The tag is stored at once so that updateNfcState and registerPass can see it while it is
     * being processed.
     */
    fun handleNfcTag(
        nfcTag: NfcTag
    ) {
        currentNfcTag = nfcTag

        launchUIWithHandler(
            errorHandler { h ->
                val message =
                    h.messageRes
                        ?.let(context::getString)
                        ?: h.message

                launchUIWithHandler(
                    defaultErrorHandler(),
                    TagErrorCoroutine(
                        this@EpassPresenter,
                        nfcTag.source,
                        message
                    )
                )
                // A failed tag of any type is cleared, including a REGISTER_PASS tag.
                currentNfcTag = null
            }
        ) {
            // Ndef tags get dialogs and a warning, while other sources only show a loading state.
            if (nfcTag.source == NfcTagSource.Ndef) {
                viewState.showInfoDialog()
                updateNfcState()
                viewState.showPassWarning()
            } else viewState.setContentLoading(true)

            // The 500 ms pause comes before the request for every tag type.
            delay(500L)

            when (nfcTag.type) {
                TagType.REGISTER_PASS ->
                    registerPass(nfcTag.id)

                // The unregistration runs in its own coroutine, so this branch does not wait for
                // it before the success continuation.
                TagType.UNREGISTER_PASS ->
                    selectedCard?.user?.let {
                        launchUIWithHandler(
                            defaultErrorHandler(),
                            UnregisterPassCoroutine(
                                setOf(it),
                                this@EpassPresenter
                            )
                        )
                    }

                TagType.DOOR,
                TagType.TURNSTILE ->
                    openDoorOrTurnstile(nfcTag.id)

                TagType.QUEUE ->
                    loadQueueStatus(nfcTag.id)

                else -> { }
            }

            // A registration tag stays pending until the pass is registered
            if (nfcTag.type != TagType.REGISTER_PASS)
                currentNfcTag = null

            // The continuation runs 1500 ms after dispatch, whether or not the request showed an
            // error message.
            delay(1500L)
            launchUIWithHandler(
                defaultErrorHandler(),
                TagProcessingSuccessContinuation(
                    this@EpassPresenter,
                    nfcTag.source
                )
            )
        }
    }

    /**
     * The confirm dialog appears when no tag is pending or the pending tag came from Ndef, and not
     * for other sources.
     */
    fun updateNfcState() {
        if (currentNfcTag == null ||
            currentNfcTag!!.source == NfcTagSource.Ndef
        ) viewState.showConfirmDialog()
    }

    override fun detachView(view: EpassView?) {
        super.detachView(view)
        // Cancelling after detaching stops pending work from reaching a view that is gone.
        pendingJob?.cancel()
    }

    fun selectCard(index: Int) {
        // An index past the end leaves the previous selection in place, but the queue is still
        // rebuilt.
        if (cards.size > index)
            selectedCard = cards[index]

        rebuildQueueItems()
    }

    fun removeFromQueue(
        cabinetId: Long,
        confirm: Boolean
    ) {
        when {
            // The first call only asks for confirmation; the dialog is expected to call again with
            // confirm set to true.
            !confirm ->
                viewState.showConfirmExitFromQueueDialog(cabinetId)

            else ->
                launchUIWithHandler(
                    errorHandlerWithAction { }
                ) {
                    // The queue display is reset before the card check, so it is cleared even when
                    // no card is selected.
                    viewState.resetQueue()

                    val card =
                        selectedCard?.card ?: return@launchUIWithHandler
                    val cardId = card.cardId

                    withIO {
                        nfcBus.epassNetRepository.removeFromQueue(cardId, cabinetId)
                    }

                    // The local list is changed only after the server call returns; if that call
                    // throws, queueItems stays as it was.
                    val items = queueItems.toMutableList()
                    items.removeIf { it.cabinetId == cabinetId }
                    queueItems = items

                    if (queueItems.isNotEmpty()) {
                        filterQueueByCard()
                    } else {
                        viewState.showHelpText(
                            true,
                            selectedCard?.card?.hasQr() ?: false
                        )
                    }
                    viewState.setContentState(cards)
                }
        }
    }

    /**
     * Everything runs under the service contract check: both NFC subscriptions, the family data
     * load and two loaders started side by side.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchWithServiceContractCheck {
            nfcBus.scanNfcTagEvent.subscribe(
                "EpassPresenter.ReadNfcEvent",
                EpassNfcTagHandler(this@EpassPresenter)
            )

            nfcBus.scanNfcErrorEvent.subscribe(
                "EpassPresenter.ErrorNfcEvent",
                EpassNfcErrorHandler(this@EpassPresenter)
            )

            launchUIWithHandler(
                errorHandler(EpassEventHandler(this@EpassPresenter)),
                InitFamilyData(this@EpassPresenter)
            )

            // The queue and pass loaders are launched separately, so neither waits for the other.
            launchUI(EqueueLoader(this@EpassPresenter))
            launchUI(EpassLoader(this@EpassPresenter))
        }
    }

    /** The retry offered with a load error: the screen is loaded again. */
    fun onExceptionRetry() = reloadData()

    companion object {
        const val STATE_INDEX = 0
        const val DEFAULT_VALUE = 0
    }
}
