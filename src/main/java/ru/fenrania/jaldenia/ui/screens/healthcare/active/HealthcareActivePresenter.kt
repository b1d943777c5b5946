/*
 * Loads the user's active healthcare data when the view first attaches, inside the parent's
 * service-contract launcher, and routes program clicks to the detail screen. The loaded data is
 * kept in activeData, which buildEventsWithTitles reads. Titles can therefore only be joined after
 * a load has finished, and before that the builder yields an empty list.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.active

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import app.ext.launchUIWithHandler
import app.ext.withIO
import healthcare.active.data.HealthcareActiveView
import app.interactors.HealthcareInteractor
import moxy.InjectViewState
import org.koin.core.component.inject
import ru.fenrania.jaldenia.domain.models.HealthcareActiveData
import ru.fenrania.jaldenia.domain.models.HealthcareEventData
import ru.fenrania.jaldenia.ui.common.mvp.limited.LimitedByServiceContractPresenter
import ru.fenrania.jaldenia.ui.screens.healthcare.detail.HealthcareDetailFragment

@InjectViewState
class HealthcareActivePresenter : LimitedByServiceContractPresenter<HealthcareActiveView>() {

    private val activeService: HealthcareInteractor by inject()
    /**
     * Written only by loadActive and read by buildEventsWithTitles; a successful reload replaces
     * it.
     */
    @JvmField var activeData: HealthcareActiveData? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchWithServiceContractCheck { loadActive() }
    }

    fun openDetail(id: Long) {
        router.navigateTo(FragmentScreen("HealthcareDetail", true) { HealthcareDetailFragment.newInstance(id) })
    }

    /** The course list's click (ProgramClickReference) opens the programme's detail like a contract's. */
    fun onProgramCLick(id: Long) = openDetail(id)

    // Copies each event with the title of its program, or an empty title when none is found
    fun buildEventsWithTitles(): List<HealthcareEventData> {
        val events = activeData?.events ?: return emptyList()
        return events.map { event ->
            event.copy(title = activeData?.programs?.find { it.id == event.programId }?.title.orEmpty())
        }
    }

    private fun loadActive() {
        // The full-screen error's retry calls loadActive again, which re-fetches the data and
        // overwrites activeData.
        launchUIWithHandler(errorHandler(this) { viewState.showErrorFullscreen(it) { loadActive() } }) {
            activeData = withIO { activeService.getActive() }
            // partition puts programs whose isCourse is false into the first list and course
            // programs into the second. For example, A(isCourse=false) and B(isCourse=true) give
            // contracts [A] and courses [B].
            activeData!!.programs.partition { !it.isCourse }.let { (contracts, courses) -> viewState.setContentState(contracts, courses, buildEventsWithTitles()) }
        }
    }
}
