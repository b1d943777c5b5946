/*
 * Cicerone asks this creator for a fragment. For kind 1 it hands FragmentByName the registration
 * class name and a bundle that holds the phone number; any other kind throws.
 */
package app.creators

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.tasks.FragmentByName
import com.github.terrakok.cicerone.androidx.Creator

/**
 * Several small screen creators in one class: [kind] picks the screen, [argument] is its value.
 * Kind 1: the registration form for the phone number [argument].
 */
class ScreenCreator(private val argument: Any?, private val kind: Int) : Creator<FragmentFactory, Fragment> {

    /**
     * The parameter called argument is the FragmentFactory and hides the field, so the phone
     * number is read as this.argument. A value that is not a String fails the cast.
     */
    override fun create(argument: FragmentFactory): Fragment = when (kind) {
        1 -> FragmentByName(
            "ru.fenrania.jaldenia.ui.screens.auth.registration.RegistrationFragment",
            bundleOf("RegistrationFragment.PHONE_NUMBER" to this.argument as String)
        ).create(argument)
        else -> throw IllegalArgumentException("unknown screen kind $kind")
    }
}
