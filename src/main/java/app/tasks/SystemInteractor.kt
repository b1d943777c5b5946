/*
 * Holds a closed set of argument-free navigation creators built the same way as Screen: a private
 * constructor wraps a fragment-producing lambda, exposed as @JvmField static entries alongside
 * plain FragmentByName creators.
 */
package app.tasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import ru.fenrania.jaldenia.ui.screens.auth.AuthFragment

/**
 * Screens opened without arguments (see [Screen]), each a fragment built afresh on every navigation.
 */
class SystemInteractor private constructor(private val fragment: () -> Fragment) : Creator<FragmentFactory, Fragment> {

    /**
     * The FragmentFactory passed in is unused; each call runs the lambda and returns a new
     * fragment.
     */
    override fun create(argument: FragmentFactory): Fragment = fragment()

    companion object {
        /** The authorisation screen, opened when the onboarding is finished. */
        @JvmField
        val INSTANCE = SystemInteractor { AuthFragment() }

        /** The history of the user's requests (More tab). */
        @JvmField
        val REQUESTS_HISTORY: Creator<FragmentFactory, Fragment> =
            FragmentByName("ru.fenrania.jaldenia.ui.screens.more.requests.history.RequestsHistoryFragment", null)

        /** The healthcare programmes showcase (bought from the active programmes screen). */
        @JvmField
        val SHOWCASE = SystemInteractor {
            // This lambda calls FragmentByName with a new, empty FragmentFactory instead of the
            // one given to create, so SHOWCASE never uses the navigator's factory.
            FragmentByName("ru.fenrania.jaldenia.ui.screens.healthcare.showcase.HealthcareShowcaseFragment", null).create(FragmentFactory())
        }
    }
}
