/*
 * Shows a read-only protocol preview built from a ProtocolPreviewParams argument. onViewReady
 * fills in the toolbar title, an optional file menu item, a subtitle, a reformatted date and HTML
 * in a WebView, and handles each only when its field is non-null. The Moxy-injected presenter is
 * used only to open the file link.
 */
package ru.fenrania.jaldenia.ui.screens.medicalcard

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import dates.formatDateString
import app.measurement.AppHelpers
import app.search.BaseFragment
import moxy.presenter.InjectPresenter
import app.protocol.preview.ProtocolPreviewParams
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.fdocmob.R

class ProtocolPreviewFragment : BaseFragment() {

    companion object

    @InjectPresenter
    lateinit var presenter: ProtocolPreviewPresenter

    override fun getLayoutId(): Int = R.layout.fragment_protocol_preview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewReady() {
        // The fragment must be created with a ProtocolPreviewParams stored under PROTOCOL_PARAMS;
        // without arguments requireArguments throws, and a missing entry fails the non-null cast.
        val params = requireArguments().getSerializable("PROTOCOL_PARAMS") as ProtocolPreviewParams
        val toolbar = requireView().findViewById<MainToolbar>(R.id.protocol_preview_toolbar)!!
        params.title?.let {
            toolbar.title = it
        }
        toolbar.setNavigationAction(null)
        // The file menu is inflated only when a link exists, so the menu item and its click
        // handler are absent otherwise.
        params.fileLink?.let { link ->
            toolbar.inflateMenu(R.menu.menu_protocol)
            toolbar.setOnMenuItemClick(R.id.menu_item_file) {
                presenter.openUrl(requireContext(), link)
            }
        }
        params.subtitle?.let { subtitle ->
            requireView().findViewById<TextView>(R.id.protocol_preview_subtitle)!!.run {
                text = subtitle
                visibility = View.VISIBLE
            }
        }
        // The date string is parsed with the first format and then rewritten with the second
        // before it is displayed.
        val normalizedDateFormat = AppHelpers.toSimpleDateFormat(1)
        val defaultDateFormat = AppHelpers.toSimpleDateFormat(2)
        params.date?.let { date ->
            requireView().findViewById<TextView>(R.id.protocol_preview_date)!!.text = date.formatDateString(requireContext(), normalizedDateFormat, outputDateFormat = defaultDateFormat)
        }
        params.htmlBase64?.let { html ->
            requireView().findViewById<WebView>(R.id.protocol_preview_html)!!.run {
                settings.setTextZoom(100)
                // The payload is passed with the "base64" encoding, so WebView decodes it itself,
                // and text zoom is fixed at 100 percent.
                loadData(html, "text/html", "base64")
            }
        }
    }
}
