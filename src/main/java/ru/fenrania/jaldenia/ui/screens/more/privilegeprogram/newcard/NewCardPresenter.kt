/*
 * Shows one VelviRelData given at construction and confirms it on request. The data is bound once
 * on first attach, and the action confirms it by id on IO before leaving the screen.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.newcard

import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.PrivilegesInteractor
import moxy.InjectViewState
import org.koin.core.component.inject
import app.privilege.mvp.VelviRelView
import ru.fenrania.jaldenia.domain.models.VelviRelData
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

@InjectViewState
class NewCardPresenter(private val velviRel: VelviRelData) : BasePresenter<VelviRelView>() {

    private val privilegesInteractor: PrivilegesInteractor by inject()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.bindData(velviRel)
    }

    fun onActionClick() {
        viewState.toggleProgressVisibility(true)

        // If confirmVelviRel throws, the handler hides the progress and the screen stays open;
        // router.exit runs only after a successful confirm.
        launchUIWithHandler(errorHandler { viewState.toggleProgressVisibility(false) }) {
            withIO {
                privilegesInteractor.confirmVelviRel(velviRel.id)
            }

            router.exit()
        }
    }
}
