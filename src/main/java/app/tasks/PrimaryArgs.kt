package app.tasks

import android.nfc.Tag
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

/**
 * The primary (tabs) screen, with a scanned tag or an NFC link for it to process (the keys
 * PrimaryFragment's presenter binder reads). The navigator's FragmentFactory instantiates the
 * fragment by its class name.
 */
class PrimaryArgs(
    private val nfcTag: Tag? = null,
    private val data: String? = null
) : Creator<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment = argument.instantiate(PrimaryArgs::class.java.classLoader!!, FRAGMENT).apply {
        arguments = bundleOf("NFC_TAG" to nfcTag, "NFC_DATA" to data)
    }

    private companion object {
        const val FRAGMENT = "ru.fenrania.jaldenia.ui.screens.primary.PrimaryFragment"
    }
}
