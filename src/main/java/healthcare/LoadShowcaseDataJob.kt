package healthcare

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.HealthcareProgramData
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.healthcare.showcase.HealthcareShowcasePresenter

suspend fun loadShowcaseData(presenter: HealthcareShowcasePresenter) {
    presenter.viewState.setLoadingState()

    val showcase = withIO { presenter.lazyService.value.getShowcase() }
    presenter.phone = showcase.managerPhone

    val programsByGroups = mutableMapOf<Long, MutableList<HealthcareProgramData>>()
    // Groups programs by group id in showcase order; a group id seen first creates its list.
    showcase.programs.forEach { program ->
        programsByGroups.getOrPut(program.programGroupId) { mutableListOf() }
                .add(program)
    }

    // Groups sorted by their order, each with its programs; groups without programs are left out
    val groups = showcase.programGroups
            .sortedWith { a, b -> compareValues(a.order, b.order) }
            .map { it to programsByGroups.getOrDefault(it.id, mutableListOf()) }
            .filter { it.second.isNotEmpty() }
            .toMap()

    presenter.viewState.setContentState(
        showcase.advantages,
        groups
    )
}

/** The showcase load the presenter launches on its first view attach and on a retry. */
class LoadShowcaseDataJob(private val presenter: HealthcareShowcasePresenter, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = loadShowcaseData(presenter)
}
