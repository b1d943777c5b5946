/*
 * Registers broadcast receivers through ContextCompat with the exported flag set, returning what
 * ContextCompat.registerReceiver returns, such as a matching sticky intent.
 */
package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * A Kotlin object whose JvmStatic method Java calls as ReceiverCompat.registerReceiver.
 */
object ReceiverCompat {
    /**
     * Registers [receiver] as exported: the broadcasts it listens to (e.g. a finished download)
     * come from system processes, which Android 14 requires to be declared.
     */
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter) =
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
}
