/*
 * Adapts any Creator into a Cicerone FragmentScreen, so a screen is described by a tag plus a
 * creator rather than by a subclass per screen.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A fragment screen under [tag]: [creator] builds the fragment when the navigator applies the
 * command; with [clearContainer] the new fragment replaces the container's content, otherwise it is
 * added on top.
 */
open class NavigationCommand(
    @JvmField val tag: String,
    @JvmField val creator: Creator<FragmentFactory, Fragment>,
    private val clear: Boolean = true
) : FragmentScreen {

    /**
     * The tag is the key Cicerone uses for this screen's back-stack entry and for backTo lookups.
     */
    override val screenKey: String get() = tag

    override val clearContainer: Boolean get() = clear

    override fun createFragment(factory: FragmentFactory): Fragment = creator.create(factory)
}
