/*
 * Shows progress, then looks for a healthcare program and its version items in the service's
 * cached showcase, first by program id and then by showcase id. Only when neither search matches
 * does it call resolveVersion. Either way the result goes into the presenter's program and items
 * and on to the view.
 */
package app.healthcare2

import app.di.options.ShowcaseHelpers
import ru.fenrania.jaldenia.domain.models.HealthcareProgramData
import ru.fenrania.jaldenia.ui.screens.healthcare.versions.HealthcareVersionsPresenter

internal class HealthcareVersionsLoadCoroutine(
    private val presenter: HealthcareVersionsPresenter
) {
    suspend fun invoke() {
        presenter.viewState.showProgress()

        var data = findVersionsLocally()
        if (data == null) {
            data = presenter.resolveVersion()
            presenter.program = data?.first
            // A null result leaves program null and items empty.
            presenter.items = data?.second.orEmpty()
            presenter.viewState.setContentState(presenter.program, presenter.items)
            return
        }

        presenter.program = data.first
        presenter.items = data.second
        presenter.viewState.setContentState(presenter.program, presenter.items)
    }

    /**
     * Ищет данные локально: сначала по программе, затем по версии.
     */
    private fun findVersionsLocally(): Pair<HealthcareProgramData, List<BaseItem<*>>>? {
        val program = presenter.programId?.let { targetProgramId ->
            presenter.service.showcase?.let { showcase ->
                ShowcaseHelpers.findProgramWithVersions(showcase, targetProgramId)
            }
        }

        if (program == null) {
            // Reached when there is no programId, no showcase, or no match by program. A null
            // showcaseId or showcase yields null here.
            return presenter.showcaseId?.let { targetVersionId ->
                presenter.service.showcase?.let { showcase ->
                    ShowcaseHelpers.findVersionWithProgram(showcase, targetVersionId)
                }
            }
        }

        return program
    }
}
