/*
 * The navigation screen for the outdated-app fragment, which is built by class name through the
 * host's FragmentFactory.
 */
package ru.fenrania.jaldenia.ui.common.views.appisoutdated

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.update.AppOutdatedState
import com.github.terrakok.cicerone.androidx.Creator

/** Builds the AppIsOutdatedFragment for [data] (read back under its "data" argument). */
class AppIsOutdatedScreen(private val data: AppOutdatedState) : Creator<FragmentFactory, Fragment> {
    /**
     * bundleOf throws for values it cannot store, so AppOutdatedState must be Serializable or
     * Parcelable. The class-name string must follow the fragment's package and name.
     */
    override fun create(argument: FragmentFactory): Fragment =
        argument.instantiate(javaClass.classLoader!!, "ru.fenrania.jaldenia.ui.common.views.appisoutdated.AppIsOutdatedFragment")
            .apply { arguments = bundleOf("data" to data) }
}
