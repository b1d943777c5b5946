/*
 * Declares the messages a screen can show: errors, alerts, snackbars and a review prompt, plus two
 * link texts read from string resources. The link getters are default methods that fetch the
 * Android Context from Koin's global container, so Koin must be started with a Context declared
 * before they run. Java callers cannot use Kotlin default arguments. They go through
 * DialogHelper.show or the companion function, pass every argument, and add a bit mask that says
 * which ones to replace with the defaults.
 */
package app.config

import android.content.Context
import androidx.annotation.StringRes
import org.koin.core.context.GlobalContext
import ru.fenrania.fdocmob.R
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

    /**
     * Takes only a resource id; there is no variant that takes message text.
     */
    fun showSnackbar(@StringRes messageResId: Int)

    fun showReviewDialogIfNecessary(hasUpdatePrescription: Boolean)

    /** The page on signing documents that the about screen opens (a resource of the app). */
    fun getInformationSigningUrl(): String =
        GlobalContext.get().get<Context>().getString(R.string.about_app_information_signing_url)

    /** The privacy policy page that the about screen opens (a resource of the app). */
    fun getPrivacyPolicyUrl(): String =
        GlobalContext.get().get<Context>().getString(R.string.about_app_privacy_policy_url)

    /** The Java form of [showAlert]: a set bit of mask leaves that argument at its default. */
    object DialogHelper {
        // Example: mask 40 (bits 8 and 32) sends message as null and the button title as
        // android.R.string.ok, whatever values were passed. A null action becomes an empty lambda
        // even when its bit is clear.
        @JvmStatic
        fun show(
            service: ConfigService, titleResId: Int?, title: String?, messageResId: Int?, message: String?,
            negativeButtonTitleResId: Int?, buttonTitleResId: Int, action: (() -> Unit)?, isCancelable: Boolean,
            mask: Int, marker: Any?
        ) = service.showAlert(
            if (mask and 1 != 0) null else titleResId,
            if (mask and 2 != 0) null else title,
            if (mask and 4 != 0) null else messageResId,
            if (mask and 8 != 0) null else message,
            if (mask and 16 != 0) null else negativeButtonTitleResId,
            if (mask and 32 != 0) android.R.string.ok else buttonTitleResId,
            if (mask and 64 != 0 || action == null) ({}) else action,
            if (mask and 128 != 0) true else isCancelable
        )
    }

    /**
     * Example: mask 12 (bits 4 and 8) sends negativeButtonTitleResId as null and sets the button
     * to android.R.string.ok. There is no isCancelable argument, because showErrorDialog has none.
     */
    companion object {
        /**
         * The handlers' call of [showErrorDialog] on [service]: a set bit of [mask] leaves that
         * argument at its default (bit 0 the message resource ... bit 4 the action).
         */
        @JvmName("showError\$default")
        fun showErrorDialogMasked(
            service: ConfigService, messageResId: Int?, message: String?, negativeButtonTitleResId: Int?,
            buttonTitleResId: Int, action: (() -> Unit)?, mask: Int, marker: Any?
        ) = service.showErrorDialog(
            if (mask and 1 != 0) null else messageResId,
            if (mask and 2 != 0) null else message,
            if (mask and 4 != 0) null else negativeButtonTitleResId,
            if (mask and 8 != 0) android.R.string.ok else buttonTitleResId,
            if (mask and 16 != 0 || action == null) ({}) else action
        )
    }
}
