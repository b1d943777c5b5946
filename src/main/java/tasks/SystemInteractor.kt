/*
 * Singleton screen creator. Each create call builds a fresh replenishment fragment by class name
 * with no arguments, so the object itself holds no state.
 */
package tasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.tasks.FragmentByName
import com.github.terrakok.cicerone.androidx.Creator

/** The balance top-up screen (the balance tile of the balance screen), built afresh each time. */
object SystemInteractor : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment =
        FragmentByName("ru.fenrania.jaldenia.ui.screens.balance.replenishment.ReplenishmentFragment", null).create(argument)
}
