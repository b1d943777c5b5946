package pincheck

import android.nfc.Tag
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import ru.fenrania.jaldenia.domain.models.Deeplink

/**
 * The PIN check screen with what it passes on once the PIN is right: a notification deeplink, a
 * scanned tag or an NFC link (the keys PinCheckFragment's presenter binder reads). The navigator's
 * FragmentFactory instantiates the fragment by its class name.
 */
class PinCheckArgs(
    private val deeplink: Deeplink? = null,
    private val nfcTag: Tag? = null,
    private val data: String? = null
) : Creator<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment = argument.instantiate(PinCheckArgs::class.java.classLoader!!, FRAGMENT).apply {
        arguments = bundleOf("DEEPLINK_DATA" to deeplink, "NFC_TAG" to nfcTag, "NFC_DATA" to data)
    }

    private companion object {
        const val FRAGMENT = "ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckFragment"
    }
}
