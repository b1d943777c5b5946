/*
 * Turns each list from the upstream flow into one badge total for the current user. On every
 * emission it looks the user up again and keeps that user's items. It then lets the interactor
 * reset badges, passing true only when a user exists with notifications enabled, and sums the
 * result.
 */
package app.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import ru.fenrania.jaldenia.domain.models.ImportantItemData
import ru.fenrania.jaldenia.domain.models.isNotificationsEnabled

class BadgesFlow(
    private val upstream: Flow<List<ImportantItemData>>,
    private val importantInteractor: ImportantInteractor
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream
            .map { list ->
                val me = importantInteractor.profileInteractor.getCurrentUser()
                // Only items belonging to the current user count towards the badge total
                val feed = list.filter { me?.pid == it.pid }
                val resetItems = with(importantInteractor) {
                    feed.resetBadgesIfNotCurrent(
                        me != null && me.isNotificationsEnabled()
                    )
                }

                // Null badge counts add zero: badges 2, null and 3 give 5, and an empty list gives
                // 0.
                return@map resetItems
                    .sumOf { it.badges ?: 0 }
            }
            .collect(collector)
    }
}
