/*
 * Runs the debug screen's first load as a suspend block. It takes the HostResolver from the
 * presenter's host store, resolves the current host off the main thread, and then updates the
 * presenter's view.
 */
package app.hosts

import app.ext.withIO
import app.interactors.HostResolver
import ru.fenrania.jaldenia.ui.screens.debug.DebugPresenter
import kotlin.coroutines.Continuation

/**
 * The debug screen's first load: shows the production and development hosts and marks the one in
 * use (the stored host, else the configured base URL).
 */
class HostLoadingJob(
    private val presenter: DebugPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val hosts = presenter.hostStore.value as HostResolver
        // The resolve runs inside withIO; the view calls that follow use its result.
        val current = withIO { hosts.resolveHost() }
        presenter.viewState.showHosts(hosts.hostsConfig.prod.url, hosts.hostsConfig.dev.url)
        // The toggle goes by the resolved host's type, so the view marks the production or
        // development entry.
        presenter.viewState.toggleCurrentHost(current.type)
    }
}
