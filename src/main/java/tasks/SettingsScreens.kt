package tasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.tasks.FragmentByName
import com.github.terrakok.cicerone.androidx.Creator

/** The settings screen's sub-screens opened without arguments. */
object SettingsScreens {
    /** The family access (BelroLor) screen. */
    @JvmField
    val FAMILY_ACCESS: Creator<FragmentFactory, Fragment> =
        FragmentByName("ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorFragment", null)

    /** The login settings (PIN, biometrics). */
    @JvmField
    val LOGIN_SETTINGS: Creator<FragmentFactory, Fragment> =
        FragmentByName("ru.fenrania.jaldenia.ui.screens.settings.login.LoginSettingsFragment", null)
}
