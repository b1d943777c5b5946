package app.privilege.card

import app.ext.flowOnIO
import b5.d_2
import ru.fenrania.jaldenia.domain.models.needToJoin
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter

internal suspend inline fun VelviRelPresenter.loadContent() =
    privilegeService.privilegesSource.get()
        .flowOnIO()
        .collect {
            privileges = it
            // A null privileges value or a null profile leaves the screen unchanged apart from
            // storing the value.
            it?.profile?.let { profile ->
                if (profile.needToJoin()) {
                    router.h(
                        d_2("PrivilegeProgram", { PrivilegeProgramScreen() }, true)
                    )
                } else {
                    viewState.showProfile(profile)

                    // isUpdating stays true after the first navigation, so later emissions never
                    // open the NewCard screen again.
                    profile.currentCard?.takeIf { it.showAlert && !isUpdating }?.let { card ->
                        isUpdating = true
                        router.f(
                            d_2("NewCard", { NewCardScreen(card) }, true)
                        )
                    }
                }
            }
        }
