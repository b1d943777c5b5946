/*
 * A Cicerone Creator that builds the phone entry fragment by its class name through
 * FragmentByName. It passes the mode and the optional card number in a bundle and forwards the
 * navigator's FragmentFactory to do the instantiation.
 */
package app.factories

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.tasks.FragmentByName
import app.ui.auth.FlowType
import com.github.terrakok.cicerone.androidx.Creator

/**
 * Creates the phone entry screen in [mode], for [cardNumber] when one is known (the keys
 * PhoneFragment reads). [defaultsMask] is the default-arguments mask the call was compiled with;
 * the screen reads nothing from it.
 */
class PhoneScreenArgs(
    private val mode: FlowType,
    private val cardNumber: String?,
    @Suppress("unused") private val defaultsMask: Int
) : Creator<FragmentFactory, Fragment> {

    /**
     * A null cardNumber is still put under its key, with a null value.
     */
    override fun create(argument: FragmentFactory): Fragment =
        FragmentByName(
            "ru.fenrania.jaldenia.ui.screens.auth.phone.PhoneFragment",
            bundleOf("mode" to mode, "cardNumber" to cardNumber)
        ).create(argument)
}
