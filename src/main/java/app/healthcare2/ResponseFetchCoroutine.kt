/*
 * Fetches the showcase by delegating to the presenter's service loadShowcase and returning its
 * result.
 */
package app.healthcare2

import ru.fenrania.jaldenia.ui.screens.healthcare.versions.HealthcareVersionsPresenter

private class ResponseFetchCoroutine(
    private val presenter: HealthcareVersionsPresenter
) {

    /**
     * Загружает данные с сервера.
     */
    suspend fun invoke() = presenter.service.loadShowcase()
}
