package app.sms

import androidx.core.os.bundleOf
import app.navigation.NavigationCommand
import app.tasks.FragmentByName
import app.ui.auth.FlowType

/** The new password step after the code was checked (the keys NewPasswordFragment's presenter binder reads). */
class NewPassword(mode: FlowType, phoneNumber: String?, smsToken: String) : NavigationCommand(
    "NewPassword",
    FragmentByName(
        "ru.fenrania.jaldenia.ui.screens.auth.newpassword.NewPasswordFragment",
        bundleOf("mode" to mode, "phoneNumber" to phoneNumber, "smsToken" to smsToken)
    )
)

/** The family access screen, which the SMS screen returns to once the member is added. */
class BelroLor : NavigationCommand(
    "BelroLor",
    FragmentByName("ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorFragment", bundleOf())
)
