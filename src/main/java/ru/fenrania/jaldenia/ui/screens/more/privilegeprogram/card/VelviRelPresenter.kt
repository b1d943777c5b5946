/*
 * Presenter for the privilege card screen. On first attach, and only inside the service-contract
 * check, it launches VelviRelLoadCoroutine and refreshes the cache. The navigation and activation
 * methods read the privileges field and do nothing while it is null, except showPrivilegesForYou.
 * Refresh and activation both drive the swipe-to-refresh indicator on the view state.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card

import app.navigation.NavigationCommand
import app.tasks.ClinicsListCallback
import app.tasks.RefreshListener
import app.promo.PromoCardData
import app.ext.launchUIWithHandler
import app.ext.withIO
import errors.callback
import ru.fenrania.jaldenia.ui.common.exceptions.createErrorHandler as handlerFor
import helpers.launchWithFinally
import app.interactors.PrivilegesInteractor
import app.interactors.ProfileInteractor
import callbacks.MapClinicsCallback
import moxy.InjectViewState
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandler
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import org.koin.core.component.inject
import velvirel.OfferedCardErrorCoroutine
import app.privilege.card.VelviRelLoadCoroutine
import app.privilege.card.VelviRelView
import ru.fenrania.jaldenia.domain.models.PrivilegesData
import ru.fenrania.jaldenia.domain.models.PrivilegesForYouData
import ru.fenrania.jaldenia.ui.common.mvp.limited.LimitedByServiceContractPresenter

@InjectViewState
class VelviRelPresenter : LimitedByServiceContractPresenter<VelviRelView>() {

    companion object {
        const val TAG_INDEX = 0
    }

    val privilegeService: PrivilegesInteractor by inject()
    private val programService: ProfileInteractor by inject()
    var isUpdating = false
    @JvmField var privileges: PrivilegesData? = null

    /**
     * Finds the relative whose id equals the card's id. With no privileges or no match nothing
     * happens; on a match it opens PromoCode with that relative wrapped in a RefreshListener.
     */
    fun showRelativePromoCode(promoCard: PromoCardData) {
        privileges?.profile?.services?.relatives?.find {
            it.id == promoCard.id
        }?.let {
            router.navigateTo(NavigationCommand("PromoCode", RefreshListener(it, 24), true))
        }
    }

    /**
     * Same lookup as above but over services; a match opens PrivilegeService with a
     * ClinicsListCallback.
     */
    fun onCardSelected(promoCard: PromoCardData) {
        privileges?.profile?.services?.services?.find {
            it.id == promoCard.id
        }?.let {
            router.navigateTo(NavigationCommand("PrivilegeService", ClinicsListCallback(it, 29), true))
        }
    }

    /**
     * Always navigates, even when privileges is null, in which case both programs in the data are
     * null.
     */
    fun showPrivilegesForYou() {
        val privilegesForYou = privileges?.profile?.services?.offerProgram
        val clinicsForYou = privileges?.profile?.services?.customProgram
        val data = PrivilegesForYouData(
            offerProgram = privilegesForYou,
            customProgram = clinicsForYou
        )
        router.navigateTo(NavigationCommand("PrivilegesForYou", MapClinicsCallback(data, 24), true))
    }

    /**
     * The indicator is switched on here and switched off in the finally block, whether the refresh
     * succeeds or fails. Errors go to a handler whose extra callback does nothing.
     */
    fun updateCache() {
        viewState.toggleSwipeToRefreshProgress(true)
        launchWithFinally(
            this,
            {
                privilegeService.updateCache().also {
                    // The offered-card dialog appears only when the refreshed profile has an
                    // offered card with showAlert set.
                    it.profile.offeredCard?.apply {
                        if(showAlert)
                            viewState.showOfferedCardDialog(this)
                    }
                }
            },
            {
                 viewState.toggleSwipeToRefreshProgress(false)
            },
            launchWithErrorHandler { }
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchWithServiceContractCheck {
            launchUIWithHandler(
                handlerFor(),
                VelviRelLoadCoroutine(this, null)
            )
            updateCache()
        }
    }

    /**
     * Runs only when the current offered card has an id.
     */
    fun onActivateOfferedCard() {
        privileges?.profile?.offeredCard?.id?.let { id ->
            viewState.toggleSwipeToRefreshProgress(true)
            // On failure the handler runs OfferedCardErrorCoroutine through callback.
            launchUIWithHandler(launchWithErrorHandler {
                callback(OfferedCardErrorCoroutine(null, this))
            }) {
                // The accept call runs inside withIO, and the indicator is cleared after it
                // returns.
                withIO {
                    privilegeService.acceptVelviRel(id)
                }
                viewState.toggleSwipeToRefreshProgress(false)
            }
        }
    }

    /** The screen's error handler: [onError] runs after the error is shown. */
    fun launchWithErrorHandler(onError: (ErrorInfo) -> Any?) = ErrorHandler(this) { info: ErrorInfo -> onError(info); Unit }
}
