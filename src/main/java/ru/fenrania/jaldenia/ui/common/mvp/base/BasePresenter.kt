package ru.fenrania.jaldenia.ui.common.mvp.base

import app.config.ConfigService
import app.navigation.Router
import kotlinx.coroutines.CoroutineScope
import moxy.MvpPresenter
import moxy.MvpView
import moxy.presenterScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandler
import kotlin.coroutines.CoroutineContext

/**
 * The presenters' base: dependencies come from Koin, and coroutines launched on the presenter run
 * in Moxy's presenter scope, so they are cancelled when the presenter is destroyed.
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>(), KoinComponent, CoroutineScope {

    val router: Router by inject()

    val messenger: ConfigService by inject()

    /** Shows an error through the messenger. */
    val errorHandler: ErrorHandler by lazy { ErrorHandler(this) }

    override val coroutineContext: CoroutineContext
        get() = presenterScope.coroutineContext
}
