/*
 * Reacts to a finished-download broadcast. It asks DownloadManager for the file's content URI and
 * MIME type and passes both to a viewer in an ACTION_VIEW intent, started from the held activity.
 */
package main

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Opens a file once DownloadManager has finished downloading it; a failed download has no file and
 * is left alone, and so is a file no app can open.
 */
class DownloadReceiver(private val activity: Activity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The id is -1 when the broadcast carries none; no download then matches, and the method
        // returns at the next line.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = manager.getUriForDownloadedFile(downloadId) ?: return
        val view = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, manager.getMimeTypeForDownloadedFile(downloadId))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // Started from the activity rather than the receiver's context, so the intent needs no
            // NEW_TASK flag.
            activity.startActivity(view)
        } catch (e: ActivityNotFoundException) {
            // Nothing to open it with: the download stays in the system's Downloads.
        }
    }
}
