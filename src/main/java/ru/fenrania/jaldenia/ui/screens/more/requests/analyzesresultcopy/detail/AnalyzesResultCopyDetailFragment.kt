/*
 * A Moxy-backed screen for filling in or viewing a request for a copy of analysis results. The
 * presenter pushes an AnalyzesDetailState into showContent, which redraws every field, each
 * field's visibility and whether the save button is enabled from that state alone. User input
 * flows the other way: text edits, checkbox changes and taps go to presenter methods or to action
 * objects built with this fragment, and the presenter answers through the show*Dialog methods. The
 * four selector dialogs are created lazily and first looked up by tag in the child fragment
 * manager, so a dialog restored after recreation gets its listener back. Dismissing the success
 * dialog reports back to the presenter.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail

import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import analyzes2.AnalyzeId
import analyzes2.AnalyzeItem
import analyzes2.AnalyzesDetailState
import calraro.AnalyzesResultCopyDetailView
import calraro.ShowAnalyzesSelectorAction
import calraro.ShowFilialsAction
import calraro.ShowMonthSelectorAction
import calraro.ShowReceiveTypeAction
import calraro.ValidateAndSubmitAction
import ru.fenrania.jaldenia.ui.screens.more.requests.applyState
import ru.fenrania.jaldenia.ui.screens.more.requests.bind
import app.search.BaseFragment
import app.search.Checkable
import choicedialog.ChooseListDialog
import dates.currentMonthYearName
import app.dialog.DismissListener
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import utils.dpToPx
import app.ui.extensions.AppExtensions
import brinerex.SelectionListener
import kotlinx.android.synthetic.main.fragment_analyzesresultcopy_detail.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ui.taxdeduction.ReceiveType
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.RefValue
import app.requestsuccess.SuccessDialog
import brinerex.LabelledBrineRexFragment
import app.ui.BulletFormatter
import app.ui.getColorOrNull
import app.ui.setClickAction
import app.ui.showAlertDialog
import java.time.YearMonth

/**
 * Serves both as the presenter's view and as a Checkable, whose canLoadMore hands the back action
 * to the presenter.
 */
class AnalyzesResultCopyDetailFragment : BaseFragment(), AnalyzesResultCopyDetailView,
    Checkable {

    companion object

    @InjectPresenter
    lateinit var presenter: AnalyzesResultCopyDetailPresenter

    /**
     * params is null when the argument is missing or is not an AnalyzeId, and that null goes to
     * the presenter unchanged.
     */
    @ProvidePresenter
    fun providePresenter() = AnalyzesResultCopyDetailPresenter(params)

    override fun getLayoutId() = R.layout.fragment_analyzesresultcopy_detail
    /**
     * Read once on first access; the key must match the one used when the fragment's arguments
     * were built.
     */
    private val params by lazy {
        arguments?.getSerializable("analyzesResultCopyDetailParams") as? AnalyzeId
    }

    private val personalDataLabel by lazy { getString(R.string.tax_deduction_detail_personal_data_agree_label) }
    private val personalDataLink by lazy { getString(R.string.tax_deduction_detail_personal_data_agree_link) }
    /**
     * The !! turns an unresolved color into a crash, so these colors must only be read while the
     * fragment is attached.
     */
    private val ceruleanColor by lazy { context.getColorOrNull(R.color.cerulean)!! }
    private val secondaryTextColor by lazy { context.getColorOrNull(R.color.secondary_text)!! }
    private val accentColor by lazy { context.getColorOrNull(R.color.cerulean)!! }
    /**
     * Converted from dp to pixels once and passed to BulletFormatter as the bullet list's indents.
     */
    private val paddingLarge by lazy { 10.dpToPx().toInt() }
    private val paddingSmall by lazy { 3.dpToPx().toInt() }

    // True while the next email error should scroll the form to the email field
    private var firstRender = true

    /**
     * Reuses a dialog already attached under this tag (after recreation) before creating a new
     * one; the tag must match the one passed when showing it in showMonthSelectorDialog.
     */
    private val monthDialog by lazy {
        (childFragmentManager.findFragmentByTag("analyzesResultCopyMonthDialog") as? LabelledBrineRexFragment<String, String>
            ?: LabelledBrineRexFragment<String, String>()).apply {
            // The listener holds this fragment, and the cast lets the month listener fit the
            // dialog's String-typed listener slot.
            listener = MonthSelectionListener(this@AnalyzesResultCopyDetailFragment) as SelectionListener<String>
        }
    }

    private val analyzesDialog by lazy {
        (childFragmentManager.findFragmentByTag("analyzesResultCopyAnalyzesDialog") as? ChooseListDialog<AnalyzeItem>
            ?: ChooseListDialog<AnalyzeItem>()).apply {
            setItemLabel(ItemValueSelector.INSTANCE)
            listener = ItemSelectionListener(this@AnalyzesResultCopyDetailFragment)
        }
    }

    private val receiveTypeDialog by lazy {
        (childFragmentManager.findFragmentByTag("analyzesResultCopyReceiveTypeDialog") as? ChooseListDialog<ReceiveType>
            ?: ChooseListDialog<ReceiveType>()).apply {
            // The mapper gets the dialog itself, unlike the other dialogs, which use shared
            // singleton mappers.
            setItemLabel(LabelStringMapper(this))
            listener = TypeSelectionListener(this@AnalyzesResultCopyDetailFragment)
        }
    }

    private val clinicDialog by lazy {
        (childFragmentManager.findFragmentByTag("analyzesResultCopyClinicDialog") as? ChooseListDialog<RefValue>
            ?: ChooseListDialog<RefValue>()).apply {
            setItemLabel(RefValueNameMapper.INSTANCE)
            listener = ClinicSelectionListener(this@AnalyzesResultCopyDetailFragment)
        }
    }

    /**
     * Only wires callbacks and static setup; field values arrive later through showContent.
     */
    override fun onViewReady() {
        analyzesresultcopy_detail_toolbar.setNavigationAction(presenter::onBackClick)

        analyzesresultcopy_detail_provide_to.apply {
            setHint(getString(R.string.form_provide_to_hint))
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            setOnChange(presenter::onProvideToEdit)
        }
        analyzesresultcopy_detail_email.apply {
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            setHint(getString(R.string.form_email_hint))
            setOnChange(presenter::onEmailEdit)
        }
        analyzesresultcopy_detail_comment.apply {
            setMinLines(3)
            setInputType(
                InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE
            )
            setHint(getString(R.string.form_comment_hint))
            setOnChange(presenter::onCommentEdit)
        }

        // Policy
        val builder = SpannableStringBuilder()
        // Builds "label link", where only the link part is tappable; linkStart is taken after the
        // label and the space, so a 7-character label gives a span starting at 8.
        builder.append(personalDataLabel)
        builder.append(" ")
        val agreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                presenter.showPersonalDataAgreement()
            }
        }
        val linkStart = builder.length
        builder.append(personalDataLink)
        builder.setSpan(
            agreementSpan,
            linkStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Copied into an immutable SpannedString, so the span flags no longer matter once the text
        // is set.
        val spannedString = SpannedString(builder)
        analyzesresultcopy_detail_policy_agree_text.setText(spannedString, TextView.BufferType.SPANNABLE)

        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan and the
        // agreement is not shown.
        analyzesresultcopy_detail_policy_agree_text.movementMethod = LinkMovementMethod.getInstance()

        // Buttons
        analyzesresultcopy_detail_date.setClickAction { ShowMonthSelectorAction(this).invoke() }
        analyzesresultcopy_detail_analyzes.setClickAction { ShowAnalyzesSelectorAction(this).invoke() }
        analyzesresultcopy_detail_receive_type.setClickAction { ShowReceiveTypeAction(this).invoke() }
        analyzesresultcopy_detail_clinic.setClickAction { ShowFilialsAction(this).invoke() }
        analyzesresultcopy_detail_save_button.setClickAction { ValidateAndSubmitAction(this).invoke() }

        // Checkbox changes flow only to the presenter; the box's shown state is set back from
        // state in showContent.
        analyzesresultcopy_detail_policy_agree_checkbox.setOnCheckedChangeListener(::onPolicyChecked)
        // Passes false here, while the confirmation dialog's positive button passes true, so the
        // presenter can tell a first tap from a confirmed delete.
        analyzesresultcopy_detail_delete_button.setClickAction { presenter.onDelete(false) }
    }

    override fun showContent(state: AnalyzesDetailState) {
        // Fetched on every render; like the lazy colors, these crash if no color can be resolved.
        val defaultTextColor = context.getColorOrNull(R.color.default_text)!!
        val alertTextColor = context.getColorOrNull(R.color.alert_text)!!

        analyzesresultcopy_detail_toolbar.setSubtitle(state.subtitle)

        val monthTitle = getString(R.string.form_date_analyze_material)
        // The month string must parse with YearMonth.parse (ISO year-month), or parsing throws; a
        // null month leaves the value empty.
        val monthValue = state.month
            ?.let { YearMonth.parse(it) }
            ?.currentMonthYearName(" ")
            ?.replaceFirstChar { it.uppercase() }
        val monthDescription = getString(R.string.form_date_analyze_material_hint)
        val monthIcon = R.drawable.ic_calendar
        analyzesresultcopy_detail_date.applyState(
            monthTitle,
            monthValue,
            monthDescription,
            iconRes = monthIcon,
            editable = state.isEditable,
            enabled = state.isEditable
        )

        // True only once a month is chosen, loading has finished and that month has no analyses;
        // it swaps the hint for the empty-month message.
        val noMonthAnalyzes = state.month != null && !state.isAnalyzesLoading && !state.hasMonthAnalyzes

        val analyzesString = BulletFormatter.buildBulletList(state.analyzes.map { it.label },
            accentColor, paddingLarge, paddingSmall)
        // Secondary color only in the editable, nothing-available, nothing-selected case; null
        // leaves the widget's default.
        val analyzesCountTextColor = if (state.isEditable && !state.hasMonthAnalyzes && state.analyzes.isEmpty()) {
            secondaryTextColor
        } else {
            null
        }
        val analyzesTitle = getString(R.string.form_analyze_select)
        val analyzesError = getString(if (noMonthAnalyzes) R.string.form_analyze_select_empty else R.string.form_analyze_select_hint)
        // Editable alone is not enough; the selector also stays disabled until the chosen month
        // has analyses.
        val analyzesEnabled = state.isEditable && state.hasMonthAnalyzes
        val analyzesLoading = state.isAnalyzesLoading
        val analyzesTextGravity = Gravity.END or Gravity.BOTTOM
        val analyzesValue = analyzesString
        val analyzesCountValue = state.analyzes.size
        // Passed as showCounter, so one selected item shows no counter while three show a counter
        // of 3.
        val analyzesCountTextBold = state.analyzes.size > 1
        analyzesresultcopy_detail_analyzes.applyState(
            analyzesTitle,
            analyzesValue,
            analyzesError,
            isLoading = analyzesLoading,
            valueGravity = analyzesTextGravity,
            editable = state.isEditable,
            enabled = analyzesEnabled,
            counterColor = analyzesCountTextColor,
            counter = analyzesCountValue,
            showCounter = analyzesCountTextBold
        )

        val provideToTitle = getString(R.string.form_provide_to)
        val provideToValue = state.provideTo
        val provideToDescription = getString(R.string.form_provide_to_hint)
        val provideToEditable = state.isEditable
        analyzesresultcopy_detail_provide_to.bind(
            provideToTitle,
            provideToValue,
            editable = provideToEditable,
            description = provideToDescription
        )
        // In read-only mode a blank value hides the field rather than showing an empty row.
        analyzesresultcopy_detail_provide_to.isVisible = state.isEditable || provideToValue.isNotBlank()

        val receiveTypeTitle = getString(R.string.form_receive_type)
        val receiveTypeValue = state.receiveType?.let { getString(it.labelRes) }
        val receiveTypeDescription = getString(R.string.form_receive_type_hint)
        analyzesresultcopy_detail_receive_type.applyState(
            receiveTypeTitle,
            receiveTypeValue,
            receiveTypeDescription,
            editable = state.isEditable,
            enabled = state.isEditable
        )

        val emailTitle = getString(R.string.form_email)
        val emailValue = state.email
        val emailEnabled = state.isEditable
        val emailError = state.emailError
        // Red text goes with a non-null emailError, on top of the error text itself.
        val emailColor = if (emailError != null) alertTextColor else defaultTextColor
        analyzesresultcopy_detail_email.bind(
            emailTitle,
            emailValue,
            enabled = emailEnabled,
            editable = emailEnabled,
            errorText = emailError,
            textColor = emailColor
        )
        // The email field appears only for the Email receive type and the clinic field only for
        // Filial, matching the save rule below.
        analyzesresultcopy_detail_email.isVisible = state.receiveType == ReceiveType.Email

        val clinicTitle = getString(R.string.form_filial)
        val clinicValue = state.clinic?.name
        val clinicDescription = getString(R.string.form_filial_hint)
        // Stays disabled until the clinic list has loaded, even when the form is editable.
        val clinicEnabled = state.isEditable && state.clinicsLoaded
        analyzesresultcopy_detail_clinic.applyState(
            clinicTitle,
            clinicValue,
            clinicDescription,
            editable = state.isEditable,
            enabled = clinicEnabled
        )
        analyzesresultcopy_detail_clinic.isVisible = state.receiveType == ReceiveType.Filial

        val commentTitle = getString(R.string.form_comment)
        val commentValue = state.comment
        val commentEnabled = state.isEditable
        analyzesresultcopy_detail_comment.bind(commentTitle, commentValue, editable = commentEnabled)
        analyzesresultcopy_detail_comment.isVisible = state.isEditable || commentValue.isNotBlank()

        // For example, Filial with no clinic, or Email with an empty address, keeps saving
        // disabled; other receive types need neither, and a whitespace-only email passes isEmpty.
        analyzesresultcopy_detail_save_button.isEnabled = state.run {
            month != null
                    && analyzes.isNotEmpty()
                    && receiveType != null
                    && !(receiveType == ReceiveType.Filial && clinic == null)
                    && !(receiveType == ReceiveType.Email && email.isEmpty())
                    && policyChecked
        }
        analyzesresultcopy_detail_save_button.isVisible = state.isEditable
        analyzesresultcopy_detail_delete_button.isVisible = state.isDeletable
        // Sets the checkbox from state through the helper rather than assigning isChecked
        // directly.
        AppExtensions.setCheckedSafely(analyzesresultcopy_detail_policy_agree_checkbox, state.policyChecked)
        analyzesresultcopy_detail_policy_layout.isVisible = state.isEditable

        // Switches back to the form, undoing any earlier showErrorFullscreen.
        analyzesresultcopy_detail_content_view_animator.setVisibleChildId(analyzesresultcopy_detail_content_container.id)

        // With no error the flag resets, so the next error scrolls again; while an error persists,
        // only the first render showing it scrolls, so later renders with the same error do not
        // keep jumping. The early return ends showContent, which has nothing after this block.
        if (state.emailError == null) {
            firstRender = true
        } else {
            if (!firstRender) return
            val errorView: View? = if (state.emailError != null) analyzesresultcopy_detail_email else null
            if (errorView != null) {
                // Scrolls so the field's y position, less a 32 dp margin, comes to the top of the
                // view.
                analyzesresultcopy_detail_content_scroll_view.smoothScrollTo(
                    0,
                    errorView.y.toInt() - 32.dpToPx().toInt()
                )
                // Focus is posted so it runs after the current pass, once the scroll has been
                // started.
                errorView.post { errorView.requestFocus() }
            }
            firstRender = false
        }
    }

    /**
     * The bare reads below only force the lazy properties, whose initializers find restored
     * dialogs by tag and set their listeners; their order does not matter.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Re-attach listeners to dialogs restored by the fragment manager
        monthDialog
        analyzesDialog
        receiveTypeDialog
        clinicDialog
    }

    /**
     * Groups by the first four characters, so month strings beginning with a year fall under that
     * year; the tag must match the lookup in monthDialog, and several months may be picked.
     */
    override fun showMonthSelectorDialog(allMonths: List<String>, selectedMonths: Set<String>) {
        val monthsByYear = allMonths.groupBy { it.take(4) }
        monthDialog.showDialog(
            monthsByYear,
            selectedMonths,
            childFragmentManager,
            "analyzesResultCopyMonthDialog",
            singleSelection = false
        )
    }

    /**
     * A new dialog on every call; its dismissal, not the submit itself, is what calls
     * presenter.onDeleteComplete.
     */
    override fun showSuccess(message: String) {
        val title = getString(R.string.requests_new_success_title)
        SuccessDialog()
            .apply {
                arguments = bundleOf("title" to title, "message" to message, "message2" to null)
                listener = object : DismissListener {
                    override fun onDismiss() {
                        this@AnalyzesResultCopyDetailFragment.presenter.onDeleteComplete()
                    }
                }
            }
            .show(childFragmentManager, "analyzesResultCopySuccessDialog")
    }

    /**
     * Single choice: the current clinic becomes a one-item set, or null when none is selected; the
     * tag matches the clinicDialog lookup.
     */
    override fun showFilialsDialog(clinics: List<RefValue>, selectedClinic: RefValue?) {
        val dialog = clinicDialog
        val dialogTitle = getString(R.string.form_filial)
        val dialogData = clinics
        val dialogSelected = selectedClinic?.let { setOf(it) }
        val dialogFm = childFragmentManager
        val dialogTag = "analyzesResultCopyClinicDialog"
        ChooseListDialog.showSingleChoice(dialog, dialogTitle, dialogData, dialogSelected, dialogFm, dialogTag)
    }

    /**
     * Same single-choice pattern as the clinic dialog, with the tag that receiveTypeDialog looks
     * up.
     */
    override fun showReceiveTypeDialog(types: List<ReceiveType>, selectedType: ReceiveType?) {
        val dialog = receiveTypeDialog
        val dialogTitle = getString(R.string.form_receive_type)
        val dialogData = types
        val dialogSelected = selectedType?.let { setOf(it) }
        val dialogFm = childFragmentManager
        val dialogTag = "analyzesResultCopyReceiveTypeDialog"
        ChooseListDialog.showSingleChoice(dialog, dialogTitle, dialogData, dialogSelected, dialogFm, dialogTag)
    }

    /**
     * The current selection is passed as is, and the tag matches the analyzesDialog lookup.
     */
    override fun showAnalyzesSelectorDialog(types: List<AnalyzeItem>, selectedTypes: Set<AnalyzeItem>) {
        val dialog = analyzesDialog
        val dialogTitle = getString(R.string.analyzes_home_title)
        val dialogData = types
        val dialogFm = childFragmentManager
        val dialogTag = "analyzesResultCopyAnalyzesDialog"
        dialog.showChoices(dialogTitle, dialogData, selectedTypes, dialogFm, dialogTag, false)
    }

    /**
     * Always returns true after asking the presenter to handle going back.
     */
    override fun canLoadMore(): Boolean {
        presenter.onBackClick()
        return true
    }

    /**
     * Fills the error view with the retry callback and makes it the visible child; the next
     * showContent switches back to the form.
     */
    override fun showErrorFullscreen(info: ErrorInfo, retryCallback: () -> Unit) {
        val view = analyzesresultcopy_detail_error_fullscreen
        view.showErrorInfo(info, retryCallback)
        analyzesresultcopy_detail_content_view_animator.setVisibleChildId(view.id)
    }

    /**
     * Does nothing while detached, because of context?; only the positive button calls
     * onDelete(true).
     */
    override fun showConfirmDeleteDialog() {
        context?.showAlertDialog(
            titleId = R.string.tax_deduction_detail_delete_alert_title,
            messageId = R.string.tax_deduction_detail_delete_alert_message,
            positiveId = R.string.tax_deduction_detail_delete_alert_ok_button,
            onPositive = { presenter.onDelete(true) }
        )
    }

    /**
     * buttonView is unused; the signature only has to match OnCheckedChangeListener so the method
     * reference in onViewReady compiles.
     */
    private fun onPolicyChecked(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.setPolicyChecked(isChecked)
    }

}
