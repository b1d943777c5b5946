/*
 * Loads the healthcare profile, stores it, splits its programs and shows them, with any failure
 * routed to an error state.
 */
package healthcare.active.data

import app.ext.withIO
import kotlinx.coroutines.launch
import moxy.presenterScope
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import ru.fenrania.jaldenia.ui.screens.healthcare.active.HealthcareActivePresenter

suspend fun HealthcareActivePresenter.loadHealthcareActiveData() = presenterScope.launch(errorHandler { viewState.setErrorState(it) { RetryLambda(this).invoke() } }) {
    viewState.setLoadingState()
    // partition puts isCourse programs first, so programs [A course, B, C course] give courses [A,
    // C] and activeCourse [B].
    withIO { activeService.value.getProfileHealthcare() }.also { healthcareActiveData = it }
        .programs
        .partition { it.isCourse }
        .also { (courses, activeCourse) ->
            (viewState as HealthcareActiveView).setContentState(
                activeCourse,
                courses,
                buildEventsWithTitles()
            )
        }
}
