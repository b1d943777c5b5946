package navigation

import androidx.core.os.bundleOf
import app.navigation.NavigationCommand
import app.tasks.FragmentByName
import app.ui.auth.FlowType
import pininput.PinInputMode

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

    /** The PIN input in [mode]; [firstEnteredPin] set opens the repeat entry that checks against it. */
    fun pinSetupForRegistration(mode: PinInputMode, firstEnteredPin: String?) =
        NavigationCommand("PinInput", app.factories.ScreenFactory(mode, firstEnteredPin, 0))

    /** The offer to enable biometric sign-in after the PIN is set. */
    fun enableBiometrics() = NavigationCommand(
        "EnableBiometrics",
        FragmentByName("ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics.EnableBiometricsFragment", bundleOf())
    )

    /** The primary (tabs) screen. */
    fun primary() = NavigationCommand("Primary", app.tasks.PrimaryArgs())

    /** The card of analysis [id], titled [title] and dated [date] (CardFragmentFactory's card form). */
    @Suppress("UNCHECKED_CAST")
    fun analyzeCard(id: Long, title: String, date: String?) = NavigationCommand(
        "AnalyzeCard",
        app.tasks.CardFragmentFactory(id, title, date) as com.github.terrakok.cicerone.androidx.Creator<androidx.fragment.app.FragmentFactory, androidx.fragment.app.Fragment>
    )

    /** The sign-in settings, where the PIN is changed. */
    fun loginSettings() = NavigationCommand(
        "LoginSettings",
        FragmentByName("ru.fenrania.jaldenia.ui.screens.settings.login.LoginSettingsFragment", bundleOf())
    )

    /** The choice between registering by phone and through the state services (ESIA). */
    fun registrationTypes() = NavigationCommand(
        "RegistrationTypes",
        FragmentByName("ru.fenrania.jaldenia.ui.screens.auth.registration_types.RegistrationTypesFragment", bundleOf())
    )

    /** Phone entry in [mode] with no card number known. */
    fun phone(mode: FlowType) = Phone(mode, null)
}
