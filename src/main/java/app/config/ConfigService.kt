package app.config

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo

/**
 * Shows messages over the current screen (MainActivity implements it through MainView).
 */
interface ConfigService {
    fun showError(errorInfo: ErrorInfo?, msgId: Int?)
}
