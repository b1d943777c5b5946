package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card

import b5.d_2
import app.tasks.ClinicsListCallback
import app.tasks.RefreshListener
import app.promo.PromoCardData
import app.ext.launchUIWithHandler
import app.ext.withIO
import errors.callback
import errors.handlerFor
import helpers.launchWithFinally
import app.interactors.PrivilegesInteractor
import app.interactors.ProfileInteractor
import mapcallbacks.MapClinicsCallback
import moxy.InjectViewState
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

    private val privilegeService: PrivilegesInteractor by inject()
    private val programService: ProfileInteractor by inject()
    var isUpdating = false
    var privileges: PrivilegesData? = null

    /**
     * Does nothing when privileges are not loaded yet or no relative has the card's id.
     */
    fun showRelativePromoCode(promoCard: PromoCardData) {
        privileges?.profile?.services?.relatives?.find {
            it.id == promoCard.id
        }?.let {
            router.f(d_2("PromoCode", RefreshListener(it, 24), true))
        }
    }

    /**
     * Like showRelativePromoCode, this silently ignores unknown ids or unloaded data.
     */
    fun showServiceDetails(promoCard: PromoCardData) {
        privileges?.profile?.services?.services?.find {
            it.id == promoCard.id
        }?.let {
            router.f(d_2("PrivilegeService", ClinicsListCallback(it, 29), true))
        }
    }

    /**
     * Opens the screen even before data loads; both programs are then null.
     */
    fun showPrivilegesForYou() {
        val privilegesForYou = privileges?.profile?.services?.offerProgram
        val clinicsForYou = privileges?.profile?.services?.customProgram
        val data = PrivilegesForYouData(
            privilegeProgram = privilegesForYou,
            customProgram = clinicsForYou
        )
        router.f(d_2("PrivilegesForYou", MapClinicsCallback(data, 24), true))
    }

    /**
     * The refresh spinner is turned on here and switched off in the finally block, so it stops on
     * success and on failure alike.
     */
    fun updateCache() {
        viewState.toggleSwipeToRefreshProgress(true)
        launchWithFinally(
            this,
            {
                privilegeService.updateCache().also {
                    it.profile.offeredCard?.apply {
                        // The offered-card dialog appears only when the refreshed profile asks for
                        // it via showAlert.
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
        // Loading runs only after the service contract check passes; the cached load starts first,
        // then a network refresh.
        checkServiceContract {
            launchUIWithHandler(
                handlerFor(),
                VelviRelLoadCoroutine(this, null)
            )
            updateCache()
        }
    }

    fun activateOfferedCard() {
        // Does nothing without a loaded offered card id.
        privileges?.profile?.offeredCard?.id?.let { id ->
            viewState.toggleSwipeToRefreshProgress(true)
            launchUIWithHandler(launchWithErrorHandler {
                callback(OfferedCardErrorCoroutine(null, this))
            }) {
                withIO {
                    privilegeService.acceptVelviRel(id)
                }
                // The progress is hidden only on success here; failures go to
                // OfferedCardErrorCoroutine instead.
                viewState.toggleSwipeToRefreshProgress(false)
            }
        }
    }
}
