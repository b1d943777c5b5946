package app.config

import androidx.annotation.StringRes
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo

/**
 * Shows messages over the current screen (MainActivity implements it through MainView).
 */
interface ConfigService {
    fun showError(errorInfo: ErrorInfo?, msgId: Int?)

    /** An alert under the common error title; the button runs [action]. */
    fun showErrorDialog(
        @StringRes messageResId: Int? = null,
        message: String? = null,
        @StringRes negativeButtonTitleResId: Int? = null,
        @StringRes buttonTitleResId: Int = android.R.string.ok,
        action: () -> Unit = {}
    )

    /** An alert; a title and a message each come as a resource or as text. */
    fun showAlert(
        @StringRes titleResId: Int? = null,
        title: String? = null,
        @StringRes messageResId: Int? = null,
        message: String? = null,
        @StringRes negativeButtonTitleResId: Int? = null,
        @StringRes buttonTitleResId: Int = android.R.string.ok,
        action: () -> Unit = {},
        isCancelable: Boolean = true
    )

    fun showSnackbar(@StringRes messageResId: Int)

    fun showReviewDialogIfNecessary(hasUpdatePrescription: Boolean)
}
