/*
 * Shows one document on a screen: either a PDF file rendered into a PdfRendererView or an HTML
 * body loaded into a WebView, plus the action buttons that the document's status allows. The
 * screen reads its URL, title and UiDocument from the fragment arguments. The Moxy presenter
 * receives the URL and the document when it is built, then calls back through DocumentView to show
 * content, progress, dialogs and downloads. Every view lookup goes through findCachedView, whose
 * cache is emptied in onDestroyView and clearPendingRequests. Contract termination runs in a fixed
 * order: an alert dialog, then an agreement dialog, then navigation to the detail screen.
 */
package ru.fenrania.jaldenia.ui.screens.documents.card

import ui.dialogs.TerminateContractDialog as TerminateContractAgreeDialog
import ui.dialogs.TerminateContractListener
import android.os.Build
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import app.search.BaseFragment
import com.rajat.pdfviewer.PdfRendererView
import app.ext.launchIO
import app.ext.launchUIWithHandler
import dialog.SuccessDialogFragment
import app.tasks.ActionKind
import app.documents2.DocumentDownloadAction
import app.documents2.DocumentView
import app.documents2.EmailInputHandler
import app.documents2.FileDownloadCoroutine
import app.documents2.TerminateContractDialog
import app.documents2.TerminateContractView
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import app.ui.setOnClick
import app.ui.setVisibleOrGone
import java.io.File
import app.mapper.DataMapper
import moxy.presenter.InjectPresenter
import app.navigation.NavigationCommand as FragmentScreen
import app.tasks.ClinicsListCallback
import textinput.TextInputDialog
import textinput.TextInputType
import textinput.TextInputView
import utils.dpToPx as DpToPx
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator
import app.documents.UiDocument

class DocumentCardFragment : BaseFragment(), DocumentView {

	@InjectPresenter
	lateinit var presenter: DocumentCardPresenter

	/**
	 * Maps a view id to its looked-up view; only non-null lookups are stored, so a view not yet
	 * inflated is searched for again on the next call.
	 */
	private val viewCache = LinkedHashMap<Int, View?>()

	override fun getLayoutId(): Int = R.layout.fragment_document_card

	private val navigationIconRes = R.drawable.ic_baseline_arrow_blue

	/** URL документа */
	val pdfUrl: String by DataMapper.lazyInit {
		requireArguments().getString("PARAMS_URL")?.replace("http://", "https://") ?: ""
	}

	/** Заголовок документа */
	private val documentTitle: String by DataMapper.lazyInit {
		requireArguments().getString("PARAMS_TITLE") ?: ""
	}

	/**
	 * Read from the "PARAMS_DOC" serializable argument, using the typed getter on API 33 and
	 * later; the final cast throws if the argument is absent or of another type, since null cannot
	 * be cast to the non-null UiDocument.
	 */
	val document: UiDocument by DataMapper.lazyInit {
		val arguments = requireArguments()
		(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			arguments.getSerializable(
				"PARAMS_DOC",
				UiDocument::class.java
			)
		} else {
			@Suppress("DEPRECATION")
			arguments.getSerializable("PARAMS_DOC") as? UiDocument
		}) as UiDocument
	}

	override fun onViewReady() {
		val toolbar = findCachedView(R.id.document_card_toolbar) as MainToolbar
		toolbar.setTitle(documentTitle)

		// тулбар скрыт, если заголовок пуст
		toolbar.setVisibleOrGone(toolbar.title.isNotEmpty(), View.GONE)

		toolbar.setNavigationIcon(toolbar.context?.let { ContextCompat.getDrawable(it, navigationIconRes) })

		toolbar.inflateMenu(R.menu.menu_protocol)
		// The file menu item runs a DocumentDownloadAction bound to this fragment.
		toolbar.setOnMenuItemClick(
			R.id.menu_item_file,
			DocumentDownloadAction(this) as () -> Unit
		)

		toolbar.setNavigationOnClickListener {
			// Back navigation leaves the screen through the presenter's router rather than the
			// fragment manager.
			presenter.router.exit()
		}

		// Buttons are set up here from the argument document and again after each content load.
		updateActionButtons()
	}

	/**
	 * Отображает кнопки действий над документом
	 */
	fun updateActionButtons() {
		val status = document.status
		// доступное действие зависит от статуса документа
		val actionKind = when (ActionKind.ordinal(status)) {
			// Ordinal 0 offers the action only when the document can be signed; ordinal 2 always
			// gets Completed; any other status shows no action button.
			0 -> {
				if (document.canSign()) {
					ActionKind.Available
				} else {
					null
				}
			}
			2 -> ActionKind.Completed
			else -> null
		}
		// The method only makes views visible and never hides them, so repeated calls keep buttons
		// that were shown earlier.
		if (actionKind != null) {
			// Отображаем кнопку действий с документом
			(findCachedView(R.id.document_card_button) as AppCompatButton).run {
				setText(app.documents2.DocumentActionMapper.getActionTitleRes(actionKind))
				isVisible = true
				// The click passes the chosen kind back to the presenter.
				setOnClick { presenter.action(actionKind) }
			}
		}

		// Отображаем кнопку расторжения соглашения
		if (document.typeId == "PATIENT_OPMU" && ActionKind.ordinal(status) == 2) {
			(findCachedView(R.id.document_card_more_button) as ImageView).run {
				// Shown only for the "PATIENT_OPMU" type at the same status ordinal 2 that yields
				// Completed, so such a document gets both buttons.
				isVisible = true
				setOnClick { presenter.terminateContract() }
			}
		}
	}

	/**
	 * Отображает содержимое PDF
	 */
	override fun showContentFile(file: File) {
		val view = findCachedView(R.id.document_card_pdfview) as PdfRendererView
		view.isVisible = true

		view.initWithFile(file)

		// Looks up the RecyclerView that PdfRendererView inflates internally under the id
		// recyclerView; the !! throws if that layout has no such child.
		val list = view.findViewById<RecyclerView>(R.id.recyclerView)!!
		// добавляем отступ снизу списка
		list.clipToPadding = false
		// 96 dp is converted to pixels for the current density, e.g. 288 px at a density of 3;
		// with clipToPadding off, pages scroll through the padded area instead of being cut at it.
		val paddingBottomPx = 96.DpToPx().toInt()
		list.updatePadding(bottom = paddingBottomPx)
		// Switches the animator from the progress layer to the content layer.
		updateContentVisibility(false)
		updateActionButtons()
	}

	/**
	 * Отображает контент документа в WebView
	 *
	 * @param body - html для отображения
	 */
	override fun showContent(body: String) {
		val widget = findCachedView(R.id.document_card_webview) as WebView

		widget.apply {
			isVisible = true// отображаем WebView для контента
			with(settings) {
				// JavaScript and DOM storage are turned on for the HTML body; wide viewport with
				// overview mode fits the page to the screen width, and the zoom settings let the
				// user enlarge it.
				javaScriptEnabled = true
				domStorageEnabled = true
				useWideViewPort = true
				loadWithOverviewMode = true
				builtInZoomControls = true
				setSupportZoom(true)
			}
			// Sets the starting scale to 100 percent.
			setInitialScale(100)
			// Inside apply, url resolves to the WebView's own current URL, which is null before
			// any page has loaded, and is passed as both the base and the history URL.
			loadDataWithBaseURL(url, body, "text/html", null, url)
		}

		updateContentVisibility(false)
		updateActionButtons()
	}

	/**
	 * указывает на то, нужно ли показать полноэкранный индикатор загрузки
	 *
	 * @param visible - показать ли индикатор
	 */
	override fun setFullscreenProgress(visible: Boolean) {
		val widget = findCachedView(R.id.document_card_progress_overlay) as ProgressOverlay
		// GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
		widget.setVisibility(if (visible) View.VISIBLE else View.GONE)
	}

	/**
	 * Показывает диалог ввода email
	 */
	override fun showEmailInputDialog(emailValue: String?) {
		val inputDialog = TextInputDialog()
		// The arguments configure the dialog as an email field with a header, the
		// presenter-supplied default address and a send label.
		inputDialog.arguments = bundleOf(
			"type" to TextInputType.Email,
			"header" to getString(R.string.documents_card_action_send_to_email),
			"defaultValue" to emailValue,
			"buttonLabelRes" to R.string.common_send
		)
		inputDialog.listener = object : TextInputView {

			override fun onDismiss() {}

			override fun showValue(text: String) {
				// The entered text is handed to EmailInputHandler on the presenter's UI scope,
				// with failures routed to an error handler built for the presenter.
				presenter.launchUIWithHandler(
					ErrorHandling.createHandler(presenter, null),
					{ EmailInputHandler(presenter, text).run() }
				)
			}
		}
		inputDialog.show(childFragmentManager, "EMAIL_INPUT_TAG")
	}

	/**
	 * Показывает информационный диалог
	 */
	override fun showEmailSendSuccess(email: String) {
		// The message embeds the address, and the document name comes from the document's data.
		val dialog = SuccessDialogFragment.newInstance(
			null,
			getString(R.string.documents_card_sent_to_email_message, email),
			document.data.docName,
			R.drawable.ic_success_primary_check,
			0.4f,
			Gravity.CENTER
		)
		dialog.show(childFragmentManager, "EMAIL_SUCCESS_TAG")
	}

	override fun showTerminateContractDialog() {
		val dialog = TerminateContractDialog()
		dialog.listener = object : TerminateContractView {
			override fun onDismiss() {}

			override fun confirm() {
				// Confirmation goes through the presenter's viewState instead of a direct call, so
				// Moxy delivers the second dialog to the attached view.
				presenter.viewState.showTerminateContractAgreeDialog()
			}
		}
		dialog.show(childFragmentManager, "TERMINATE_ALERT_TAG")
	}

	override fun showTerminateContractAgreeDialog() {
		val dialog = TerminateContractAgreeDialog()
		dialog.arguments = bundleOf(
			"title" to getString(R.string.terminatecontract_agree_dialog_title),
			"message" to getString(R.string.terminatecontract_agree_dialog_description),
			"policyText" to getString(R.string.terminatecontract_agree_dialog_policy_text),
			"action" to getString(R.string.common_next_button),
			"checked" to null
		)

		dialog.listener = object : TerminateContractListener {
			override fun onDismiss() {}

			override fun onActionAgreed() {
				// Agreeing opens the "TerminateContractDetail" screen through the presenter's
				// router.
				presenter.router.navigateTo(
					FragmentScreen("TerminateContractDetail", ClinicsListCallback(null, 20), true)
				)
			}
		}
		dialog.show(childFragmentManager, "TERMINATE_AGREE_TAG")
	}

	/**
	 * Ставит файл на загрузку и передаёт id загрузки презентеру
	 */
	override fun downloadDocument(url: String, filename: String, headers: Map<String, String>) {
		// The id returned by enqueueDownload is passed to FileDownloadCoroutine, which runs in the
		// presenter's IO scope.
		val id = enqueueDownload(url, filename, headers) // id загрузки
		presenter.launchIO { FileDownloadCoroutine(presenter, id).run() }
	}

	/**
	 * Переключает аниматор на слой с контентом документа.
	 * @param contentVisible - не используется
	 */
	fun updateContentVisibility(contentVisible: Boolean) {
		// Proceeds only when the animator, the progress view and the WebView are all found, which
		// fails while the fragment has no view.
		if (
			findCachedView(R.id.document_card_content_animator) != null &&
			findCachedView(R.id.document_card_progress) != null &&
			findCachedView(R.id.document_card_webview) != null
		) {
			// The cast throws if the layout is missing; its id picks the animator child to show.
			val view = findCachedView(R.id.document_card_layout) as FrameLayout

			(findCachedView(R.id.document_card_content_animator) as BetterViewAnimator).setVisibleChildId(view.id)
		}
	}

	override fun clearPendingRequests() {
		// Dropping cached views forces fresh lookups on the next findCachedView call.
		viewCache.clear()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing after the view is destroyed keeps the cache from returning views of the old
		// hierarchy once the view is recreated.
		viewCache.clear()
	}

	fun findCachedView(viewId: Int): View? {
		// A cache miss searches the current root view; the result is null while the fragment has
		// no view, and null results are never cached.
		return viewCache[viewId] ?: view?.findViewById<View>(viewId)
			?.also { viewCache[viewId] = it }
	}

	companion object {
	}
}
