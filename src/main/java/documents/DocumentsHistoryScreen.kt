package documents

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.tasks.FragmentByName
import com.github.terrakok.cicerone.androidx.Creator

/** The More tab's screens opened without arguments. */
object DocumentsHistoryScreen {
    /** The user's documents. */
    @JvmField
    val MY_DOCUMENTS: Creator<FragmentFactory, Fragment> =
        FragmentByName("ru.fenrania.jaldenia.ui.screens.more.mydocuments.MyDocumentsFragment", null)

    /** The active healthcare programme. */
    @JvmField
    val HEALTHCARE_ACTIVE: Creator<FragmentFactory, Fragment> =
        FragmentByName("ru.fenrania.jaldenia.ui.screens.healthcare.active.HealthcareActiveFragment", null)

    /** Today's prescription events (the prescriptions list's schedule button, Home's prescriptions block). */
    @JvmField
    val PRESCRIPTIONS_TODAY: Creator<FragmentFactory, Fragment> =
        FragmentByName("ru.fenrania.jaldenia.ui.screens.prescriptions.today.PrescriptionsTodayFragment", null)

    /** The privilege programme card. */
    @JvmField
    val PRIVILEGE_CARD: Creator<FragmentFactory, Fragment> =
        FragmentByName("ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelFragment", null)

    /** About the app. */
    @JvmField
    val ABOUT_APP: Creator<FragmentFactory, Fragment> =
        FragmentByName("ru.fenrania.jaldenia.ui.screens.more.aboutapp.AboutAppFragment", null)

    /** The saved payment cards (from the settings screen). */
    @JvmField
    val PAYMENT_CARDS: Creator<FragmentFactory, Fragment> =
        FragmentByName("ru.fenrania.jaldenia.ui.screens.settings.paymentcards.PaymentCardsFragment", null)
}
