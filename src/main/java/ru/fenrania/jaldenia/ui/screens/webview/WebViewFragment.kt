/*
 * Loads a URL into a WebView under a titled toolbar: newInstance writes the url and title into the
 * arguments, and onViewReady reads them back. It also defines the Serializable ESIA result that a
 * fragment result bundle carries, which getEsiaResult reads out.
 */
package ru.fenrania.jaldenia.ui.screens.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import app.search.BaseFragment
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import java.io.Serializable

/** A web page inside the app under a toolbar with [title]; the state services (ESIA) sign-in opens here. */
class WebViewFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_webview

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewReady() {
        // Throws IllegalStateException when the fragment has no arguments, so create it through
        // newInstance.
        val args = requireArguments()
        requireView().findViewById<MainToolbar>(R.id.webview_toolbar)!!.apply {
            title = args.getString(ARG_TITLE)
            setNavigationAction()
        }
        requireView().findViewById<WebView>(R.id.webview)!!.apply {
            // The SetJavaScriptEnabled lint warning is suppressed on the method because of this
            // line.
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            // The !! throws NullPointerException if the bundle holds no url.
            loadUrl(args.getString(ARG_URL)!!)
        }
    }

    /** The view [id] of this screen's layout (the web view its back click walks). */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * What the ESIA sign-in handed back under the request key "REQUEST_ESIA_AUTH": the phone the SMS
     * code goes to and how it is sent, the ESIA id, or the error to show instead.
     */
    class EsiaResult(
        @JvmField val phone: String?,
        @JvmField val smsType: Int?,
        @JvmField val smsChannel: String?,
        @JvmField val smsTarget: String?,
        @JvmField val esiaId: String?,
        @JvmField val errorMessage: String?
    ) : Serializable

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "title"
        private const val KEY_ESIA_RESULT = "esiaResult"

        /**
         * Arguments are kept across fragment recreation, which is why the url and title travel in
         * the bundle rather than in fields.
         */
        fun newInstance(url: String, title: String) = WebViewFragment().apply {
            arguments = bundleOf(ARG_URL to url, ARG_TITLE to title)
        }

        /** The ESIA result in a fragment result [bundle]; null when it holds none. */
        fun getEsiaResult(bundle: Bundle): EsiaResult? = bundle.getSerializable(KEY_ESIA_RESULT) as? EsiaResult
    }
}
