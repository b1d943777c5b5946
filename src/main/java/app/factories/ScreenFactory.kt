/*
 * A Cicerone Creator for the PIN input fragment. It builds the fragment by class name through
 * FragmentByName with a bundle of the mode and the first entered PIN, letting the given
 * FragmentFactory instantiate it.
 */
package app.factories

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.tasks.FragmentByName
import com.github.terrakok.cicerone.androidx.Creator
import pininput.PinInputMode

/**
 * Creates the PIN input screen in [mode]; [firstEnteredPin] is null for the first of the two
 * entries (the keys PinInputFragment's presenter binder reads). [defaultsMask] is the
 * default-arguments mask the call was compiled with; the screen reads nothing from it.
 */
class ScreenFactory(
    private val mode: PinInputMode,
    private val firstEnteredPin: String?,
    @Suppress("unused") private val defaultsMask: Int
) : Creator<FragmentFactory, Fragment> {

    /**
     * On the second entry firstEnteredPin carries the first PIN, so the screen can compare the two
     * entries.
     */
    override fun create(argument: FragmentFactory): Fragment =
        FragmentByName(
            "ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment",
            bundleOf("mode" to mode, "firstEnteredPin" to firstEnteredPin)
        ).create(argument)
}
