/*
 * Supplies fixed navigation destinations as Cicerone creators, each asked for a fragment when its
 * screen opens. Entries built with Screen wrap a lambda that calls a fragment constructor
 * directly. The other entries hand a fully qualified class name to FragmentByName, with null where
 * SmsRequestTask passes its argument bundle. The private constructor limits Screen instances to
 * the companion's entries, and @JvmField exposes every entry as a plain static field, so Java code
 * reads Screen.WELCOME without a Companion accessor.
 */
package app.tasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import ru.fenrania.jaldenia.ui.screens.debug.DebugFragment
import ru.fenrania.jaldenia.ui.screens.debug.logs.DebugLogsFragment
import ru.fenrania.jaldenia.ui.screens.onboarding.OnboardingFragment

/**
 * Screens opened without arguments, each a fragment built afresh on every navigation.
 */
class Screen private constructor(private val fragment: () -> Fragment) : Creator<FragmentFactory, Fragment> {

    /**
     * The FragmentFactory argument is ignored and the lambda runs on every call, so two
     * navigations to the same entry never share a fragment instance.
     */
    override fun create(argument: FragmentFactory): Fragment = fragment()

    companion object {
        /** The onboarding, shown until it is finished. */
        @JvmField
        val WELCOME = Screen { OnboardingFragment() }

        /** The balance and products (More tab). */
        @JvmField
        val BALANCE: Creator<FragmentFactory, Fragment> =
            FragmentByName("ru.fenrania.jaldenia.ui.screens.balance.main_new.NewBalanceFragment", null)

        /** The invoices list (the invoice tile of the balance screen). */
        @JvmField
        val INSTANCE: Creator<FragmentFactory, Fragment> =
            FragmentByName("ru.fenrania.jaldenia.ui.screens.balance.invoices.InvoicesFragment", null)

        /** The visits list (the medical card's history tab). */
        @JvmField
        val visitsScreen: Creator<FragmentFactory, Fragment> =
            FragmentByName("ru.fenrania.jaldenia.ui.screens.visits.list.VisitsListFragment", null)

        /** The prescriptions list. */
        @JvmField
        val prescriptionsScreen: Creator<FragmentFactory, Fragment> =
            FragmentByName("ru.fenrania.jaldenia.ui.screens.prescriptions.list.PrescriptionsListFragment", null)

        /** The debug screen (hosts, network logs), opened by tapping the More tab ten times. */
        @JvmField
        val DEBUG = Screen { DebugFragment() }

        /** The debug screen's list of network log files. */
        @JvmField
        val NETWORK_LOGS = Screen { DebugLogsFragment() }

        /** The documents awaiting signature (from the documents history). */
        @JvmField
        val documentsSign: Creator<FragmentFactory, Fragment> =
            FragmentByName("ru.fenrania.jaldenia.ui.screens.documents.sign.DocumentsSignFragment", null)
    }
}
