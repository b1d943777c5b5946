/*
 * Fragment that acts as the Moxy view for a support-message form with a text field, a row of image
 * attachments and a send button. User input goes one way to the presenter: text edits, the send
 * tap, back presses and files picked elsewhere. The presenter answers through the
 * SupportMessageView callbacks, which update the images, the send button, the progress overlay,
 * the title and the dialogs. Every view is reached through findViewCached, whose cache is tied to
 * the current view and emptied in onDestroyView.
 */
package ru.fenrania.jaldenia.ui.screens.more.support.message

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import app.ui.attachments.AddButtonItem
import app.ui.attachments.AttachmentItemMatcher
import app.ui.attachments.ImageAttachmentDelegate
import app.ui.attachments.ImageAttachmentMatcher
import app.ui.attachments.ImageItemLayoutInflater
import app.ui.attachments.SupportAttachmentDelegate
import app.ui.attachments.SupportItemLayoutInflater
import app.search.BaseFragment
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import dialog.SuccessDialogFragment
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import itemlist.ItemListAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.ext.launchUIWithHandler
import photochooser.AttachmentModels
import ru.fenrania.jaldenia.domain.models.ZalreLiaData
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay
import ru.fenrania.fdocmob.R
import app.support.ScrollToBottomListener
import app.support.ToggleProgressAction as SendErrorListener
import supportmessage.SendMessageJob
import app.support.SupportMessageView
import app.ui.BackPressHelper
import app.ui.TextChangeWatcher
import app.ui.hideKeyboard
import app.ui.setOnClick as setSafeOnClickListener
import app.ui.setVisible

class SupportMessageFragment : BaseFragment(), SupportMessageView {

    companion object {
        private const val ARG_TOPIC = "Topic"
        private const val ARG_BY_DISLIKE = "ByDislike"
    }

    /**
     * Maps view ids to looked-up views. While the fragment has no view, findViewCached returns
     * null without storing anything, so the !! call sites below throw.
     */
    private val viewCache = mutableMapOf<Int, View>()

    @InjectPresenter
    lateinit var presenter: SupportMessagePresenter

    /**
     * Moxy calls this to build the presenter, so the topic and byDislike lazies are first read
     * here, from the fragment arguments.
     */
    @ProvidePresenter
    fun providePresenter(): SupportMessagePresenter {
        return SupportMessagePresenter(topic, byDislike)
    }

    /**
     * requireArguments throws if no arguments were set, and a missing or non-ZalreLiaData topic
     * fails the cast.
     */
    private val topic by lazy { requireArguments().getSerializable(ARG_TOPIC) as ZalreLiaData }
    /**
     * Falls back to false when the flag was not passed.
     */
    private val byDislike by lazy { requireArguments().getBoolean(ARG_BY_DISLIKE, false) }

    private val chooseImageDialog by lazy { AttachmentModels(R.string.support_choose_image_dialog) }
    /**
     * Built once on first use and reused for every later showSuccessDialog call, with a listener
     * holding this fragment.
     */
    private val successDialog by lazy {
        SuccessDialogFragment(
            getString(R.string.support_success_title),
            getString(R.string.support_success_message),
            topic.title
        ).apply {
            listener = DismissListener(this@SupportMessageFragment)
        }
    }

    override fun getLayoutId() = R.layout.fragment_support_message

    /**
     * Items are plain Any values, and each item goes to the delegate whose matcher accepts it.
     * Images get a remove listener and AddButtonItem gets a reload listener, and both use the same
     * layout.
     */
    private val attachmentAdapter: ItemListAdapter by lazy {
        ItemListAdapter(
            adapterDelegateLayoutContainer<AttachmentModels.ImageAttachment, Any>(
                R.layout.support_attachment_image,
                ImageAttachmentMatcher.INSTANCE,
                ImageItemLayoutInflater.INSTANCE,
                ImageAttachmentDelegate(RemoveAttachmentListener(this) as (AttachmentModels.ImageAttachment) -> Unit),
            ),
            adapterDelegateLayoutContainer<AddButtonItem, Any>(
                R.layout.support_attachment_image,
                AttachmentItemMatcher.INSTANCE,
                SupportItemLayoutInflater.INSTANCE,
                SupportAttachmentDelegate(ReloadListener(this) as (AddButtonItem) -> Unit),
            )
        )
    }

    override fun onViewReady() {
        findViewCached<MainToolbar>(R.id.support_toolbar)!!.setNavigationAction(null)

        val scrollView = findViewCached<ScrollView>(R.id.support_scroll_view)!!
        scrollView.addOnLayoutChangeListener(ScrollToBottomListener(scrollView, this))

        // Every text change is forwarded to the presenter, which can then call toggleSendEnabled.
        findViewCached<AppCompatEditText>(R.id.support_message_edit_text)!!
            .addTextChangedListener(TextChangeWatcher(presenter::onMessageTextChanged))
        findViewCached<RecyclerView>(R.id.support_images_container)!!.adapter = attachmentAdapter
        findViewCached<Button>(R.id.support_send_button)!!.setSafeOnClickListener {
            // Focus is cleared and the keyboard hidden before sending, so they do not stay over
            // the progress overlay or the success dialog.
            findViewCached<AppCompatEditText>(R.id.support_message_edit_text)!!.apply {
                clearFocus()
                hideKeyboard()
            }
            // Sends the message in the background; failures go to the error handler
            presenter.launchUIWithHandler(
                ErrorHandling.createErrorHandler(presenter, SendErrorListener(presenter) as Function<Unit>),
                SendMessageJob(presenter, null)
            )
        }

        // A bundle with no chosen file yields null and is ignored. Otherwise the file is appended
        // straight to the presenter's list, and the whole list is re-rendered.
        setFragmentResultListener("takeOrChooseFile") { _, result ->
            AttachmentModels.Companion().getChosenFile(result)?.let {
                presenter.attachments.add(it)
                presenter.viewState.updateImages(presenter.attachments)
            }
        }
        // Back presses are handed to the presenter instead of being handled here.
        BackPressHelper.addBackPressCallback(this, presenter::onBackPressed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops views from the destroyed layout so that a recreated view is looked up fresh and
        // not served stale references.
        viewCache.clear()
    }

    override fun updateImages(attachments: List<AttachmentModels.ImageAttachment>) {
        // With one image the list becomes [image, AddButtonItem]; with two it stays [image,
        // image].
        val items = attachments.toMutableList<Any>()
        // The add button is offered only while fewer than two images are attached
        if (items.size < 2) {
            items.add(AddButtonItem())
        }
        // Binds a read-only copy, so later changes to the local list do not reach the adapter.
        attachmentAdapter.bind(items.toList())
    }

    override fun showAttachImageDialog() {
        chooseImageDialog.showDialog(childFragmentManager)
    }

    override fun showSuccessDialog() {
        successDialog.showIfNotAdded(childFragmentManager)
    }

    override fun setToolbarTitle(title: String) {
        findViewCached<MainToolbar>(R.id.support_toolbar)!!.setTitle(title)
    }

    override fun toggleSendEnabled(isEnabled: Boolean) {
        findViewCached<Button>(R.id.support_send_button)!!.isEnabled = isEnabled
    }

    override fun clearPendingRequests() {
        // Only empties the view cache; the next findViewCached call looks each view up again.
        viewCache.clear()
    }

    override fun toggleOverlayProgress(show: Boolean) {
        // The overlay visibility is driven only by the presenter through this callback.
        findViewCached<ProgressOverlay>(R.id.support_progress_overlay)!!.setVisible(show)
    }

    // Looks views up once and keeps them until the view is destroyed
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(id: Int): T? =
        viewCache.getOrPut(id) { view?.findViewById<T>(id) ?: return null } as T
}
