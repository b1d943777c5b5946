/*
 * Shows the support topics as a list in a dialog and hands the one tapped back to the screen that
 * opened it. The presenter supplies the topics through showContent. showContent fills the
 * container with one TextView per topic, then shows the list and hides the progress bar. A tap
 * posts the fragment result "support.topic" and closes the dialog, and the receiver reads the
 * topic with getTopic.
 */
package ru.fenrania.jaldenia.ui.screens.more.support.choosetopic

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.dialog.BaseThemedDialog
import moxy.presenter.InjectPresenter
import ru.fenrania.jaldenia.domain.models.ZalreLiaData
import ru.fenrania.fdocmob.R
import zalrelia.SupportChooseTopicView
import app.ui.setVisible
import androidx.core.os.bundleOf

class SupportChooseTopicDialogFragment : BaseThemedDialog(), SupportChooseTopicView {

    companion object {

        /**
         * Returns null when "key.topic" is absent or holds something other than ZalreLiaData.
         */
        fun getTopic(bundle: Bundle): ZalreLiaData? {
            return bundle.run {
                when {
                    // The typed getSerializable overload exists only from API 33, and older
                    // versions need the untyped call plus a safe cast.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        return@run getSerializable("key.topic", ZalreLiaData::class.java)
                    }
                    else -> {
                        return@run getSerializable("key.topic") as? ZalreLiaData
                    }
                }
            }
        }
    }

    /**
     * Moxy creates and assigns this through the generated PresentersBinder.
     */
    @InjectPresenter
    lateinit var presenter: SupportChooseTopicDialogPresenter

    override fun getLayoutResId(): Int = R.layout.fragment_support_choose_topic_dialog

    /**
     * Nothing to prepare here, because rows are built only in showContent.
     */
    override fun initViews(rootView: View) {
    }

    /**
     * Hands [topic] to the screen that showed the dialog (result "support.topic", the topic under
     * "key.topic", which [getTopic] reads back) and closes the dialog.
     */
    private fun onTopicClick(topic: ZalreLiaData) {
        parentFragmentManager.setFragmentResult("support.topic", bundleOf("key.topic" to topic))
        dismiss()
    }

    override fun showContent(topics: List<ZalreLiaData>) {
        val layout = requireView().findViewById<LinearLayout>(R.id.support_topics_dialog_items_container)!!
        // Clearing first makes repeat calls replace the rows: two calls with 3 topics leave 3
        // rows, not 6.
        layout.removeAllViews()
        topics.forEach { topic ->
            val text = View.inflate(layout.context, R.layout.support_choose_topic_item, null) as TextView
            text.text = topic.title
            text.setOnClickListener { onTopicClick(topic) }
            layout.addView(text)
        }
        // The list is revealed and the progress bar set to GONE only after every row is added.
        requireView()
            .findViewById<LinearLayout>(R.id.support_topics_dialog_items_container)!!
            .setVisible(isVisible = true, hiddenState = View.GONE)
        requireView()
            .findViewById<ProgressBar>(R.id.support_topics_dialog_progress)!!
            .setVisible(isVisible = false, hiddenState = View.GONE)
    }
}
