package navigation

import androidx.core.os.bundleOf
import app.navigation.NavigationCommand
import app.tasks.FragmentByName
import app.ui.auth.FlowType

/**
 * The auth screens the card number screen leads to, each a NavigationCommand keyed by its name.
 */
object Screens {

    /** The onboarding, set as the new root when the user goes back from the card number. */
    class Welcome : NavigationCommand("Welcome", app.tasks.Screen.WELCOME)

    /** Password entry for [cardNumber] (the key AuthPasswordFragment's presenter binder reads). */
    class AuthPassword(cardNumber: String) : NavigationCommand(
        "AuthPassword",
        FragmentByName("ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordFragment", bundleOf("cardNumber" to cardNumber))
    )

    /** Phone entry in [mode], for [cardNumber] when one is known (the keys PhoneFragment reads). */
    class Phone(mode: FlowType, cardNumber: String?) : NavigationCommand(
        "Phone",
        FragmentByName("ru.fenrania.jaldenia.ui.screens.auth.phone.PhoneFragment", bundleOf("mode" to mode, "cardNumber" to cardNumber))
    )
}
