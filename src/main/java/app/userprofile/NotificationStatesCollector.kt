/*
 * Adapts a collector of (pid, notifications-enabled) pairs so it accepts UserData lists, mapping
 * each list element by element before forwarding it.
 */
package app.userprofile

import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.UserData
import ru.fenrania.jaldenia.domain.models.isNotificationsEnabled

class NotificationStatesCollector<T>(
    private val collector: FlowCollector<List<Pair<Long, Boolean>>>
) : FlowCollector<List<UserData>> {
    override suspend fun emit(value: List<UserData>) {
        collector.emit(value.map { it.pid to it.isNotificationsEnabled() })
    }
}
