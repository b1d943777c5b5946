package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.tasks.FragmentByName
import com.github.terrakok.cicerone.androidx.Creator

/**
 * The documents history screen; its fragment is created by its class name (FragmentByName), it
 * takes no arguments.
 */
object DocumentsHistoryScreen : Creator<FragmentFactory, Fragment> by FragmentByName(
    "ru.fenrania.jaldenia.ui.screens.documents.history.DocumentsHistoryFragment", null
)
