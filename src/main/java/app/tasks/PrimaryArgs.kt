/*
 * Builds the primary screen's fragment by handing its class name and a bundle to FragmentByName.
 * Both entries are always put into the bundle, even when null, so the screen finds the keys
 * NFC_TAG and NFC_DATA holding null when no tag or link was given.
 */
package app.tasks

import android.nfc.Tag
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

/**
 * The primary (tabs) screen, with a scanned tag or an NFC link for it to process (the keys
 * PrimaryFragment's presenter binder reads). The fragment is created by its class
 * name (FragmentByName).
 */
class PrimaryArgs(
    private val nfcTag: Tag? = null,
    private val data: String? = null
) : Creator<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment =
        FragmentByName("ru.fenrania.jaldenia.ui.screens.primary.PrimaryFragment", bundleOf("NFC_TAG" to nfcTag, "NFC_DATA" to data)).create(argument)
}
