/*
 * Opens the PIN check screen. create packs the three optional payloads into a Bundle and lets
 * FragmentByName build PinCheckFragment through the given FragmentFactory.
 */
package pincheck

import android.nfc.Tag
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.tasks.FragmentByName
import com.github.terrakok.cicerone.androidx.Creator
import ru.fenrania.jaldenia.domain.models.Deeplink

/**
 * The PIN check screen with what it passes on once the PIN is right: a notification deeplink, a
 * scanned tag or an NFC link (the keys PinCheckFragment's presenter binder reads). The fragment is
 * created by its class name (FragmentByName).
 */
class PinCheckArgs(
    private val deeplink: Deeplink? = null,
    private val nfcTag: Tag? = null,
    private val data: String? = null
) : Creator<FragmentFactory, Fragment> {

    /**
     * Null payloads are still put under their keys, so when the screen opens without one, the
     * fragment finds that key holding null.
     */
    override fun create(argument: FragmentFactory): Fragment =
        FragmentByName("ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckFragment", bundleOf("DEEPLINK_DATA" to deeplink, "NFC_TAG" to nfcTag, "NFC_DATA" to data)).create(argument)
}
