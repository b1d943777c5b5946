package documents

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.tasks.FragmentByName
import com.github.terrakok.cicerone.androidx.Creator

/**
 * Screens opened without arguments, each a fragment the navigator's FragmentFactory instantiates
 * afresh by its class name on every navigation.
 */
class DocumentsHistoryScreen private constructor(className: String) : Creator<FragmentFactory, Fragment> {

    private val screen = FragmentByName(className, null)

    override fun create(argument: FragmentFactory): Fragment = screen.create(argument)

    companion object {
        /** The user's documents (More tab). */
        @JvmField
        val MY_DOCUMENTS = DocumentsHistoryScreen("ru.fenrania.jaldenia.ui.screens.more.mydocuments.MyDocumentsFragment")

        /** The active healthcare programme. */
        @JvmField
        val HEALTHCARE_ACTIVE = DocumentsHistoryScreen("ru.fenrania.jaldenia.ui.screens.healthcare.active.HealthcareActiveFragment")

        /** The privilege programme card. */
        @JvmField
        val PRIVILEGE_CARD = DocumentsHistoryScreen("ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelFragment")

        /** About the app. */
        @JvmField
        val ABOUT_APP = DocumentsHistoryScreen("ru.fenrania.jaldenia.ui.screens.more.aboutapp.AboutAppFragment")
    }
}
