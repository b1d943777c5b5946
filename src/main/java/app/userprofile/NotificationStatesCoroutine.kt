/*
 * Watches stored users and, on each distinct change in their notification flags, launches an IO
 * job that refreshes the presenter's important items.
 */
package app.userprofile

import app.ext.launchIOWithHandler
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import flows.collectOnDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.fenrania.jaldenia.ui.common.views.usertop.UserProfileTopPresenter

suspend fun UserProfileTopPresenter.notificationStates() {
    NotificationStatesFlow(userRepository.userStorage.getAllAsFlow())
        .distinctUntilChanged()
        .collectOnDispatcher { _ ->
            launchIOWithHandler(errorHandler) {
                importantItems.refreshImportant()
            }
        }
}
