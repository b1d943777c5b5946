/*
 * Wraps FragmentManager.setFragmentResultListener so screens can pass a plain Kotlin lambda.
 */
package mapper

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Fragment result listeners, as the screens register them. */
object FragmentResults {

    /**
     * Calls [listener] with each result set under [requestKey] on [fragment]'s parent fragment
     * manager (the one the dialogs it shows are added to) while the fragment is at least started.
     */
    @JvmStatic
    fun setListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) {
        // The fragment is the LifecycleOwner, so the listener is removed when it is destroyed;
        // registering again for the same key replaces the earlier listener.
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, result -> listener(key, result) }
    }
}
