/*
 * Collects the stored privileges and routes the card screen from the profile. A profile that must
 * join replaces the screen with the join fragment. Otherwise the profile is bound, and a card
 * alert opens the new-card screen.
 */
package app.privilege.card

import app.tasks.RefreshListener
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join.PrivilegeProgramJoinFragment
import app.ext.flowOnIO
import app.navigation.NavigationCommand
import ru.fenrania.jaldenia.domain.models.needToJoin
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter

internal suspend inline fun VelviRelPresenter.loadContent() =
    privilegeService.privilegesStorageRep.get()
        .flowOnIO()
        .collect {
            // Every emission replaces privileges, even a null one. Without a profile, nothing else
            // happens.
            privileges = it
            it?.profile?.let { profile ->
                if (profile.needToJoin()) {
                    router.replaceScreen(
                        NavigationCommand("PrivilegeProgram", { PrivilegeProgramJoinFragment() }, true)
                    )
                } else {
                    viewState.bindData(profile)

                    // isUpdating is set before navigating, so later emissions don't open the
                    // new-card screen again.
                    profile.currentCard?.takeIf { it.showAlert && !isUpdating }?.let { card ->
                        isUpdating = true
                        router.navigateTo(
                            NavigationCommand("NewCard", RefreshListener(card, 19), true)
                        )
                    }
                }
            }
        }

/** The cached privileges load the card screen launches on its first view attach. */
class VelviRelLoadCoroutine(private val presenter: VelviRelPresenter, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.loadContent()
}
