/*
 * Resolves a healthcare programme and its version list from the showcase fetched on the IO
 * dispatcher and passes both to the view on first attach. The presenter may be given a programme
 * id, a showcase id, or both. The resolved pair is stored in program and items.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.versions

import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.healthcare2.HealthcareVersionsView
import app.healthcare2.UiVersion
import app.interactors.HealthcareInteractor
import moxy.InjectViewState
import org.koin.core.component.inject
import ru.fenrania.jaldenia.domain.models.DeepLinkType
import ru.fenrania.jaldenia.domain.models.Deeplink
import ru.fenrania.jaldenia.domain.models.HealthcareProgramData
import ru.fenrania.jaldenia.domain.models.HealthcareShowcaseData
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import showcase.findProgramWithVersions
import showcase.findVersionWithProgram

@InjectViewState
class HealthcareVersionsPresenter(
    private val programId: Long? = null,
    private val showcaseId: Long? = null
) : BasePresenter<HealthcareVersionsView>() {
    val service: HealthcareInteractor by inject()

    @JvmField var program: HealthcareProgramData? = null

    @JvmField var items: List<UiVersion> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchUIWithHandler(errorHandler(this) { viewState.showErrorFullscreen(it) {} }) {
            // When nothing resolves, program stays null and items is empty, and the view still
            // receives setContentState.
            val version = resolveVersion()
            program = version?.first
            items = version?.second.orEmpty()
            viewState.setContentState(program, items)
        }
    }

    /**
     * The deeplink carries programId as given, so it is null when only showcaseId was supplied.
     */
    override fun findDeeplinks(): List<Deeplink> =
        listOf(Deeplink(DeepLinkType.PROGRAM_DETAIL, programId = programId))

    // Looks up by program id first, then falls back to the showcase id
    private suspend fun resolveVersion(): Pair<HealthcareProgramData, List<UiVersion>>? {
        val data: HealthcareShowcaseData = withIO { service.getShowcase() }
        // The elvis also falls back when programId is set but no programme matches it. With both
        // ids null, the result is null.
        return programId?.let(data::findProgramWithVersions)
            ?: showcaseId?.let(data::findVersionWithProgram)
    }
}
