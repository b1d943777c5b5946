/*
 * Shows a form for one request, editable or read-only, whose logic lives in a Moxy presenter
 * reached through the ZenlaLiaDetailView interface. The presenter is built from an ItemId read
 * from the fragment arguments. onViewReady wires text inputs and click actions that forward user
 * input to the presenter. The presenter answers with a ZenlaLiaDetailState passed to showContent,
 * which rebinds every field, its visibility and whether saving is allowed. Choice dialogs are
 * child fragments found by tag or created lazily, and their selections come back through listener
 * objects holding this fragment; load failures swap the content for a fullscreen error view.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail

import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.dialog.DismissListener
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import app.solnovik.ItemId
import app.solnovik.ZenlaLiaDetailState
import app.solnovik.UiVisitItem
import app.zenlalia.detail.DeleteClickAction
import app.zenlalia.detail.LoadSelectedVisitsAction
import app.zenlalia.detail.ZenlaLiaDetailView
import app.zenlalia.detail.ShowContentAction
import app.zenlalia.detail.ShowDocumentTypeAction
import app.zenlalia.detail.ShowFilialsAction
import app.zenlalia.detail.ShowReceiveTypeAction
import app.zenlalia.detail.UserAgreementSpan
import app.zenlalia.detail.ValidateEmailAction
import app.search.BaseFragment
import app.search.Checkable
import app.requestsuccess.SuccessDialog
import dates.currentMonthYearName as formatMonthYear
import app.ui.BulletFormatter
import app.ui.extensions.dpToPx
import app.ui.extensions.setCheckedSafely
import app.ui.getColorOrNull
import app.ui.onClick
import app.ui.showAlertDialog
import choicedialog.ChooseListDialog
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_zenlalia_detail.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenrania.jaldenia.domain.models.RefValue
import ru.fenrania.jaldenia.ui.common.views.OutlinedInput
import brinerex.LabelledBrineRexFragment
import ui.taxdeduction.ReceiveType
import ru.fenrania.fdocmob.R

class ZenlaLiaDetailFragment : BaseFragment(), ZenlaLiaDetailView, Checkable {

    @InjectPresenter
    lateinit var presenter: ZenlaLiaDetailPresenter

    @ProvidePresenter
    fun providePresenter() = ZenlaLiaDetailPresenter(params)

    override fun getLayoutId() = R.layout.fragment_zenlalia_detail

    /**
     * The as? cast yields null both when the key is absent and when the stored value is not an
     * ItemId, so a bad argument does not throw here.
     */
    private val params: ItemId? by lazy {
        arguments?.getSerializable("zenlaLiaDetailParams") as? ItemId
    }

    private val agreeLabel by lazy { getString(R.string.tax_deduction_detail_personal_data_agree_label) }

    private val agreeLinkText by lazy { getString(R.string.tax_deduction_detail_personal_data_agree_link) }

    /**
     * Resolved on first access, which needs an attached context; the !! makes a null result throw
     * at that point.
     */
    private val ceruleanColor by lazy { context.getColorOrNull(R.color.cerulean)!! }

    private val secondaryColor by lazy { context.getColorOrNull(R.color.secondary_text)!! }

    private val primaryColor by lazy { context.getColorOrNull(R.color.cerulean)!! }

    /**
     * Bullet-list spacing in pixels, 10dp and 3dp, computed once and passed to BulletFormatter in
     * showContent.
     */
    private val spacingLarge by lazy { 10.dpToPx().toInt() }

    private val spacingSmall by lazy { 3.dpToPx().toInt() }

    /**
     * A restored instance is reused when one with this tag exists, otherwise a new one is made;
     * either way apply sets a listener bound to this fragment instance. The tag must match the one
     * used in showDocumentTypeDialog, or a restored dialog would not be found.
     */
    private val docTypeDialog: ChooseListDialog<String>
            by lazy {
                (childFragmentManager.findFragmentByTag("zenlaLiaDocTypeDialog") as? ChooseListDialog<String>
                    ?: ChooseListDialog())
                    .apply {
                        listener = TypeSelectionListener(this@ZenlaLiaDetailFragment) as choicedialog.SelectionCallback<String>
                    }
            }

    /**
     * Like the other dialogs this one is looked up by tag, so after recreation a restored
     * instance is rewired by onViewStateRestored.
     */
    private val monthsDialog: LabelledBrineRexFragment<String, String>
            by lazy {
                (childFragmentManager.findFragmentByTag("zenlaLiaMonthsDialog") as? LabelledBrineRexFragment<String, String>
                    ?: LabelledBrineRexFragment<String, String>()).apply {
                    listener = MonthSelectionListener(this@ZenlaLiaDetailFragment) as brinerex.SelectionListener<String>
                }
            }

    /**
     * Items are labelled by their own label text; the tag must stay equal to the one passed in
     * showVisitsSelectorDialog.
     */
    private val visitsDialog: ChooseListDialog<UiVisitItem>
            by lazy {
                (childFragmentManager.findFragmentByTag("zenlaLiaVisitsDialog") as? ChooseListDialog<UiVisitItem>
                    ?: ChooseListDialog())
                    .apply {
                        setItemLabel { it.label }
                        listener = ItemsSelectionListener(this@ZenlaLiaDetailFragment) as choicedialog.SelectionCallback<UiVisitItem>
                    }
            }

    /**
     * Each ReceiveType is shown through its string resource, so this lazy value must first be read
     * while the fragment can resolve strings.
     */
    private val receiveTypeDialog: ChooseListDialog<ReceiveType>
            by lazy {
                (childFragmentManager.findFragmentByTag("zenlaLiaReceiveTypeDialog") as? ChooseListDialog<ReceiveType>
                    ?: ChooseListDialog())
                    .apply {
                        setItemLabel { getString(it.labelRes) }
                        listener = DocTypeSelectionListener(this@ZenlaLiaDetailFragment) as choicedialog.SelectionCallback<ReceiveType>
                    }
            }

    /**
     * Clinics are labelled by RefValue.name, and enabling in showContent keeps this dialog
     * unreachable until clinicsLoaded is true.
     */
    private val clinicDialog: ChooseListDialog<RefValue>
            by lazy {
                (childFragmentManager.findFragmentByTag("zenlaLiaClinicDialog") as? ChooseListDialog<RefValue>
                    ?: ChooseListDialog())
                    .apply {
                        setItemLabel { it.name }
                        listener = ClinicSelectionListener(this@ZenlaLiaDetailFragment) as choicedialog.SelectionCallback<RefValue>
                    }
            }

    /**
     * Hands the event to the presenter's back handling and reports true to the caller.
     */
    override fun canLoadMore(): Boolean {
        presenter.onBackClick()
        return true
    }

    override fun onViewReady() {
        // The same presenter method serves both the toolbar navigation and canLoadMore.
        zenlalia_detail_toolbar.setNavigationAction(presenter::onBackClick)

        zenlalia_detail_provide_to.apply {
            this.hint = getString(R.string.form_provide_to_hint)
            this.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            // Every text change goes straight to the presenter, which is expected to echo it back
            // in the next state.
            setOnChange(presenter::onProvideToEdit)
        }

        zenlalia_detail_email.apply {
            this.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            this.hint = getString(R.string.form_email_hint)
            setOnChange(presenter::onEmailEdit)
        }

        zenlalia_detail_comment.apply {
            this.minLines = 3
            this.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            this.hint = getString(R.string.form_comment_hint)
            setOnChange(presenter::onCommentEdit)
        }

        // Builds "label link" text where only the link part is clickable: if the label has 10
        // characters, the space sits at index 10, so the span runs from 11 to the end of the text.
        SpannableStringBuilder().also { builder ->
            builder.append(agreeLabel)
            builder.append(" ")
            val link = builder.length
            builder.append(agreeLinkText)
            builder.setSpan(
                UserAgreementSpan(this),
                link,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let { text ->
            zenlalia_detail_policy_agree_text.apply {
                // The text is copied into an immutable SpannedString; LinkMovementMethod is needed
                // or taps on the UserAgreementSpan would not be delivered.
                setText(SpannedString(text), TextView.BufferType.SPANNABLE)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Each row gets an action object holding this fragment, and the presenter later answers
        // with the matching show…Dialog call.
        zenlalia_detail_doc_type.onClick(ShowContentAction(this))

        zenlalia_detail_date.onClick(ShowDocumentTypeAction(this))

        zenlalia_detail_visits.onClick(LoadSelectedVisitsAction(this))

        zenlalia_detail_receive_type.onClick(ShowReceiveTypeAction(this))

        zenlalia_detail_clinic.onClick(ShowFilialsAction(this))

        zenlalia_detail_save_button.onClick(ValidateEmailAction(this))

        // Changes the user makes are forwarded to the presenter; showContent pushes the
        // presenter's value back through setCheckedSafely.
        zenlalia_detail_policy_agree_checkbox.setOnCheckedChangeListener { _, isChecked ->
            presenter.onPolicyAgreeChanged(isChecked)
        }

        zenlalia_detail_delete_button.onClick(DeleteClickAction(this))
    }

    override fun showContent(state: ZenlaLiaDetailState) {
        // The !! calls throw if either color cannot be resolved, so showContent needs an attached
        // context.
        val contentTextColor = context.getColorOrNull(R.color.default_text)!!
        val warningTextColor = context.getColorOrNull(R.color.alert_text)!!

        zenlalia_detail_toolbar.setSubtitle(state.subtitle)

        zenlalia_detail_doc_type.applyState(
            label = getString(R.string.form_doctype),
            data = state.documentType,
            hint = getString(R.string.form_doctype_hint),
            editable = state.isEditable,
            enabled = state.isEditable
        )

        zenlalia_detail_date.applyState(
            label = getString(R.string.form_date_visit),
            icon = R.drawable.ic_calendar,
            data = state.month?.let {
                // YearMonth.parse takes ISO year-month text and throws on any other form; the
                // formatted result has its first character upper-cased with root-locale rules.
                YearMonth.parse(it).formatMonthYear(" ").replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
            },
            hint = getString(R.string.form_date_visit_hint),
            editable = state.isEditable,
            enabled = state.isEditable
        )

        // The "empty" hint is shown only when a month is chosen, loading has finished and that
        // month has no visits; in every other case the normal selection hint is used.
        val visitsHintRes = if (state.month == null || state.isVisitsLoading || state.hasMonthVisits)
            R.string.form_visit_select_hint
        else R.string.form_visit_select_empty

        val visitsSpannable =
            BulletFormatter.buildBulletList(
                state.visits.map { it.label },
                primaryColor,
                spacingLarge,
                spacingSmall
            )

        // With an editable form, no visits in the month and nothing selected, the hint is drawn in
        // the secondary color; otherwise null keeps the default color.
        val visitsHintColor = if (state.isEditable && !state.hasMonthVisits && state.visits.isEmpty())
            secondaryColor else null

        val count = state.visits.size
        // The row is enabled only when the month has visits, and the count badge appears only for
        // two or more selections: three visits show "3", one shows nothing.
        zenlalia_detail_visits.applyState(
            label = getString(R.string.form_visit_select),
            data = visitsSpannable,
            hint = getString(visitsHintRes),
            loading = state.isVisitsLoading,
            textColor = visitsHintColor,
            editable = state.isEditable,
            enabled = state.isEditable && state.hasMonthVisits,
            endText = count,
            endTextVisible = count > 1,
            endTextGravity = Gravity.BOTTOM or Gravity.END
        )

        zenlalia_detail_provide_to.bind(
            label = getString(R.string.form_provide_to),
            data = state.provideTo,
            hint = getString(R.string.form_provide_to_hint),
            enabled = state.isEditable
        )

        // In a read-only request an empty "provide to" field is hidden, while an editable form
        // always shows it.
        zenlalia_detail_provide_to.isVisible = state.isEditable || state.provideTo.isNotBlank()

        zenlalia_detail_receive_type.applyState(
            label = getString(R.string.form_receive_type),
            data = state.receiveType?.let { getString(it.labelRes) },
            hint = getString(R.string.form_receive_type_hint),
            editable = state.isEditable,
            enabled = state.isEditable
        )

        zenlalia_detail_email.bind(
            label = getString(R.string.form_email),
            data = state.email,
            loading = false,
            enabled = state.isEditable,
            error = state.emailError,
            textColorOverride = if (state.emailError != null) warningTextColor else contentTextColor,
        )

        // Email and clinic fields are mutually exclusive and follow the chosen receive type; with
        // no type chosen both are hidden.
        zenlalia_detail_email.isVisible = state.receiveType == ReceiveType.Email

        zenlalia_detail_clinic.applyState(
            label = getString(R.string.form_filial),
            data = state.clinic?.name,
            hint = getString(R.string.form_filial_hint),
            editable = state.isEditable,
            enabled = state.isEditable && state.clinicsLoaded
        )

        zenlalia_detail_clinic.isVisible = state.receiveType == ReceiveType.Filial

        zenlalia_detail_comment.bind(
            label = getString(R.string.form_comment),
            data = state.comment,
            enabled = state.isEditable
        )

        zenlalia_detail_comment.isVisible = state.isEditable || state.comment.isNotBlank()

        // All fields must be filled and the policy checked; e.g. with receive type Email and an
        // empty email the button stays disabled, and Filial needs a clinic.
        zenlalia_detail_save_button.isEnabled =
            state.documentType != null &&
                    state.month != null &&
                    state.visits.isNotEmpty() &&
                    state.receiveType != null &&
                    (state.receiveType != ReceiveType.Filial || state.clinic != null) &&
                    (state.receiveType != ReceiveType.Email || state.email.isNotEmpty()) &&
                    state.policyChecked

        zenlalia_detail_save_button.isVisible = state.isEditable

        zenlalia_detail_delete_button.isVisible = state.isDeletable

        zenlalia_detail_policy_agree_checkbox.setCheckedSafely(state.policyChecked)

        zenlalia_detail_policy_layout.isVisible = state.isEditable

        // Switches the animator back from the error view shown by showErrorFullscreen.
        zenlalia_detail_content_view_animator.setVisibleChildId(zenlalia_detail_content_container.id)

        // Scroll to the email field once each time an email error appears
        when {
            // While there is no error the flag is re-armed, so the next error scrolls again, but
            // repeated states carrying the same error do not scroll after the first one.
            state.emailError == null -> scrollPending = true
            scrollPending -> {
                val scrollView = zenlalia_detail_content_scroll_view
                val targetInput: OutlinedInput? = if (state.emailError != null) zenlalia_detail_email else null
                if (targetInput != null) {
                    // Scrolls so the field sits 32dp below the top edge; focus is requested in a
                    // post so it runs after the current layout pass.
                    scrollView.smoothScrollTo(0, targetInput.y.toInt() - 32.dpToPx().toInt())
                    targetInput.post { targetInput.requestFocus() }
                }
                scrollPending = false
            }
        }
    }

    /**
     * Starts true so the very first email error also triggers a scroll.
     */
    private var scrollPending = true

    override fun showSuccess(message: String) {
        val title = getString(R.string.requests_new_success_title)
        SuccessDialog().apply {
            // message2 is set explicitly to null; closing the dialog by any path hands control to
            // presenter.onClose.
            this.arguments = bundleOf("title" to title, "message" to message, "message2" to null)
            this.listener = object : DismissListener {
                override fun onDismiss() = this@ZenlaLiaDetailFragment.presenter.onClose()
            }
        }.show(childFragmentManager, "zenlaLiaSuccessDialog")
    }

    override fun showConfirmDeleteDialog() {
        // context?. means nothing is shown while detached; only the OK button reaches the
        // presenter, with onDelete(true).
        context?.showAlertDialog(
            titleRes = R.string.tax_deduction_detail_delete_alert_title,
            messageRes = R.string.tax_deduction_detail_delete_alert_message,
            okButtonRes = R.string.tax_deduction_detail_delete_alert_ok_button,
            okListener = { presenter.onDelete(true) }
        )
    }

    /**
     * Reading each lazy property forces it to be created now, which attaches a fresh listener to
     * any dialog restored by the fragment manager before the user can pick from it.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        docTypeDialog
        monthsDialog
        visitsDialog
        receiveTypeDialog
        clinicDialog
    }

    override fun showDocumentTypeDialog(types: List<String>, selectedType: String?) {
        docTypeDialog.showChoices(
            title = getString(R.string.form_doctype),
            items = types,
            checkedItems = selectedType?.let { setOf(it) },
            fragmentManager = childFragmentManager,
            tag = "zenlaLiaDocTypeDialog"
        )
    }

    override fun showMonthSelectorDialog(allMonths: List<String>, selectedMonths: Set<String>) {
        // Months are grouped by their first four characters, each group becoming one labelled
        // section; unselecting is allowed here, unlike the visits dialog.
        monthsDialog.showDialog(
            allItems = allMonths.groupBy { it.take(4) },
            selectedItems = selectedMonths,
            fragmentManager = childFragmentManager,
            tag = "zenlaLiaMonthsDialog",
            allowUnselect = true
        )
    }

    override fun showVisitsSelectorDialog(types: List<UiVisitItem>, selectedTypes: Set<UiVisitItem>) {
        // allowUnselect is false, so the selection cannot be cleared from within this dialog.
        visitsDialog.showChoices(
            title = getString(R.string.common_visits),
            items = types,
            checkedItems = selectedTypes,
            fragmentManager = childFragmentManager,
            tag = "zenlaLiaVisitsDialog",
            allowUnselect = false
        )
    }

    override fun showReceiveTypeDialog(types: List<ReceiveType>, selectedType: ReceiveType?) {
        // A null selection is passed as null checked items rather than an empty set.
        receiveTypeDialog.showChoices(
            title = getString(R.string.form_receive_type),
            items = types,
            checkedItems = selectedType?.let { setOf(it) },
            fragmentManager = childFragmentManager,
            tag = "zenlaLiaReceiveTypeDialog"
        )
    }

    override fun showFilialsDialog(clinics: List<RefValue>, selectedClinic: RefValue?) {
        clinicDialog.showChoices(
            title = getString(R.string.form_filial),
            items = clinics,
            checkedItems = selectedClinic?.let { setOf(it) },
            fragmentManager = childFragmentManager,
            tag = "zenlaLiaClinicDialog"
        )
    }

    /**
     * Shows the error and switches the animator to it; retryCallback is handed to the error view
     * unchanged.
     */
    override fun showErrorFullscreen(info: ErrorInfo, retryCallback: () -> Unit) {
        val errorView = zenlalia_detail_error_fullscreen
        errorView.showErrorInfo(info, retryCallback)
        zenlalia_detail_content_view_animator.setVisibleChildId(errorView.id)
    }

    companion object {

        val BaseDate: LocalDate = LocalDate.of(2000, 1, 1)
    }
}
