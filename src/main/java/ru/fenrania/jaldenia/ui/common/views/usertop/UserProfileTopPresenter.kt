/*
 * Presenter for the user profile header: it keeps one live subscription that pairs the current
 * user with a badge count and pushes both to the view. On first attach it registers
 * resubscribeToCachedUser as the handler for unit events from cachedUser, starts the subscription
 * and launches ProfileTopLoad. Each resubscribe cancels the job in cachedUserJob before starting a
 * new one. openProfileSelection is separate and only opens the family dialog.
 */
package ru.fenrania.jaldenia.ui.common.views.usertop

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import app.ext.launchUI
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.BadgesFlow
import app.interactors.ImportantInteractor
import app.interactors.ProfileInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import family.model.ShortUserWithFullNameData
import moxy.InjectViewState
import org.koin.core.component.inject
import ru.fenrania.jaldenia.domain.models.ProfileSelectionOpened
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import services.ContractService
import userprofile.ProfileTopLoad
import app.userprofile.UserProfileView

@InjectViewState
class UserProfileTopPresenter : BasePresenter<UserProfileView>() {

    val userRepository: ProfileInteractor by inject()
    private val cachedUser: ContractService by inject()
    val importantItems: ImportantInteractor by inject()

    /**
     * Holds the single active header subscription, so old collectors stop before a new one starts.
     */
    private var cachedUserJob: Job? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        subscribeUnitEvent(cachedUser, ::resubscribeToCachedUser)

        resubscribeToCachedUser()
        launchUI(ProfileTopLoad(this, null))
    }

    fun resubscribeToCachedUser() {
        // Without this cancel, every resubscribe would add another collector calling showUser.
        cachedUserJob?.cancel()

        // Errors inside the collection go to the ErrorHandling handler built for this presenter.
        cachedUserJob = launchUIWithHandler(
            handler = ErrorHandling.handler(this)
        ) {
            // Объединяем поток пользователя и поток важных меток
            combine(
                userRepository.userStorage.getUserFlow(userRepository.getCurrentPid())
                    .mapNotNull { it?.let { user ->
                        ShortUserWithFullNameData(
                            user.pid,
                            user.avatar,
                            user.firstName,
                            user.lastName
                        )
                    } },
                BadgesFlow(importantItems.storageRepository.getItemsFlow(), importantItems)
            ) { user, badgesCount ->
                Pair(user, badgesCount)
            }.collect { (user, badgesCount) ->
                // Количество меток достаем на IO потоке
                val allBadges = withIO {
                    importantItems.getAllWithoutCurrentBadges()
                }

                // Saved users are read again on each combined emission, so this flag updates only
                // when the user or badge flow emits.
                val savedRepositoryResult = userRepository.getSavedUsers()
                // Saved pids [5, 7] with current pid 5 gives true; [5] alone or an empty list
                // gives false.
                val hasSavedProfiles = savedRepositoryResult.any { it.pid != user.pid }

                // combine waits for both flows, and mapNotNull drops null users, so nothing is
                // shown until a non-null user arrives.
                viewState.showUser(user, badgesCount, allBadges, hasSavedProfiles)
            }
        }
    }

    /** Reloads the header: the current user's subscription starts afresh. */
    fun refresh() = resubscribeToCachedUser()

    /**
     * Posts ProfileSelectionOpened to appConfig before the dialog opens.
     */
    fun openProfileSelection() {
        appConfig.post(ProfileSelectionOpened())
        viewState.showFamilyDialog()
    }
}
