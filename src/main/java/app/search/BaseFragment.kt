/*
 * Base fragment for screens. It inflates the subclass layout, sets the default status bar color
 * and dark system-bar icons, and then hands control to onViewReady. It also offers a helper that
 * queues a file download through the system DownloadManager. The download carries the WebView
 * cookies for the URL and any extra headers.
 */
package app.search

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.webkit.CookieManager
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import app.ui.getColorOrNull
import moxy.MvpAppCompatFragment
import moxy.MvpView
import ru.fenrania.fdocmob.R

abstract class BaseFragment : MvpAppCompatFragment(), MvpView {

    /**
     * Returns the DownloadManager id of the queued request, which can be used to query or cancel
     * it later.
     */
    fun enqueueDownload(url: String, fileName: String, headers: Map<String, String>? = null): Long {
        val uri = Uri.parse(url)
        // WebView cookies are reused so that downloads needing a logged-in session get the same
        // session the page had.
        val cookie = CookieManager.getInstance().getCookie(url)

        val downloadRequest = DownloadManager
            .Request(uri)
            .setTitle(fileName)
            .setDescription(requireContext().getString(R.string.download_message).format(fileName))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        // The header is added only when cookies exist for this URL, so a null or empty cookie
        // string adds nothing.
        if (!cookie.isNullOrEmpty()) {
            downloadRequest.addRequestHeader("Cookie", cookie)
        }

        // Caller headers are added after the cookie header, and none are added when the map is
        // null.
        headers?.forEach { downloadRequest.addRequestHeader(it.key, it.value) }

        val downloadManager: DownloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return downloadManager.enqueue(downloadRequest)
    }

    @LayoutRes
    abstract fun getLayoutId() : Int

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    abstract fun onViewReady()

    /** Drops the views a subclass keeps cached; subclasses call it from onDestroyView. */
    open fun clearPendingRequests() {}

    /** The same, under the name some screens give it. */
    open fun clearViewCache() {}

    /** The view cache clearing the synthetic view accessors give every fragment; subclasses with a cache override it. */
    @Suppress("FunctionName")
    open fun `_$_clearFindViewByIdCache`() {}

    /**
     * The default color is applied before onViewReady, so a subclass can call applyStatusBarColor
     * there to set its own color.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColor(R.color.default_status_bar)
        onViewReady()
    }

    fun applyStatusBarColor(@ColorRes colorId: Int) {
        // The color is applied only when the context exists and getColorOrNull yields a non-null
        // value; otherwise the bar keeps its current color.
        context.getColorOrNull(colorId)?.let { activity?.window?.statusBarColor = it }
        // тёмные значки на системных панелях
        when {
            // From Android 11, only the light-status-bar appearance bit is set, through the insets
            // controller.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                activity?.window?.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
            // Assigning systemUiVisibility replaces any flags set before, so only these two
            // light-bar flags remain set.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val flags =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                activity?.window?.decorView?.systemUiVisibility = flags
            }
            else -> {
                // Below API 26 the light navigation bar flag does not exist, so only the status
                // bar flag is set.
                val flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                activity?.window?.decorView?.systemUiVisibility = flags
            }
        }
    }
}
