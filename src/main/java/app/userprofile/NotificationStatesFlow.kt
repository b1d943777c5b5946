/*
 * A Flow that turns user lists into pid/notification-flag pairs, lazily; each collect call
 * collects the source flow through a new NotificationStatesCollector.
 */
package app.userprofile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.UserData

class NotificationStatesFlow(
    private val flow: Flow<List<UserData>>
) : Flow<List<Pair<Long, Boolean>>> {

    override suspend fun collect(collector: FlowCollector<List<Pair<Long, Boolean>>>) {
        flow.collect(NotificationStatesCollector<List<UserData>>(collector))
    }
}
