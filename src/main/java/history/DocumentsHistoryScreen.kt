/*
 * Two Cicerone screen creators naming their fragments by class-name string, with null as the
 * second argument.
 */
package history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.tasks.FragmentByName
import com.github.terrakok.cicerone.androidx.Creator

/** The medical card's analyzes and referrals list screens, opened without arguments. */
object DocumentsHistoryScreen {
    /**
     * Named only by string, a renamed or moved fragment is not caught when compiling.
     */
    @JvmField
    val analyzesScreen: Creator<FragmentFactory, Fragment> =
        FragmentByName("ru.fenrania.jaldenia.ui.screens.analyzes.list.AnalyzesListFragment", null)

    @JvmField
    val referralsScreen: Creator<FragmentFactory, Fragment> =
        FragmentByName("ru.fenrania.jaldenia.ui.screens.referrals.ReferralsFragment", null)
}
