/*
 * Shows a screen for cancelling a prescription. The form has a cancellation date, a list of
 * reasons drawn as radio items, a free-text comment and an agreement toggle. Every user edit sends
 * a copy of presenter.formData to the presenter through updateFormData. The presenter answers with
 * updateState, which redraws the date, the checked reason, the agreement tint, the apply button
 * and the sending overlay from the state it receives. showForm builds the reason items for each
 * load, and updateState uses those items' tags to tick the right radio button, while one view
 * animator switches among progress, error and form.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import app.search.BaseFragment
import app.ui.click.ClickDispatcher
import app.ui.getChildViews
import extensions.inflateView
import app.ui.setVisibleOrGone
import extensions.showDatePickerDialog
import app.ui.showKeyboard
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.cancellation.PrescriptionCancellationState
import app.cancellation.PrescriptionCancellationView
import app.cancellation.ReasonLinkSpan
import app.cancellation.copy
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.Prescription
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import ru.fenrania.jaldenia.ui.common.views.CardButton
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator
import java.util.Calendar
import java.util.Date

class PrescriptionCancellationFragment : BaseFragment(), PrescriptionCancellationView {

    @InjectPresenter
    lateinit var presenter: PrescriptionCancellationPresenter

    /**
     * Moxy creates the presenter through this method. The Prescription must be stored as a
     * Serializable in the fragment arguments under paramsKey, and requireArguments throws if the
     * fragment has no arguments.
     */
    @ProvidePresenter
    fun providePresenter() = PrescriptionCancellationPresenter(
        requireArguments().getSerializable(paramsKey) as Prescription
    )

    override fun getLayoutId() = R.layout.fragment_prescription_cancellation

    /**
     * Rebinds the date card with fixed title and subtitle strings and the date formatted by
     * DateUtils with FORMAT_SHOW_DATE, so only the date part appears, in the device locale. It is
     * called from onViewReady with the current date and from updateState with the form's
     * cancelDate.
     */
    fun showDate(date: Date) {
        CardButton.`bindButton$default`(requireView().findViewById<CardButton>(R.id.prescription_cancellation_date_button)!!,
            getString(R.string.prescription_cancellation_date_title),
            getString(R.string.prescription_cancellation_date_subtitle),
            DateUtils.formatDateTime(context, date.time, DateUtils.FORMAT_SHOW_DATE)
        , 56)
    }

    //region ************************************ Лифсайкл ************************************

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    //endregion ************************************************************************************

    //region ******************************** BaseFragment методы *******************************

    override fun onViewReady() {
        requireView().findViewById<MainToolbar>(R.id.prescription_cancellation_toolbar)!!
            .setNavigationAction()

        // Each tap opens the picker and passes the moment of the tap as its maxDate.
        requireView().findViewById<CardButton>(R.id.prescription_cancellation_date_button)!!
            .setOnClickListener { showCancelDatePicker(Date()) }

        requireView().findViewById<EditText>(R.id.prescription_cancellation_comment)!!.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                // Every change of the comment text goes to the presenter at once, and the
                // presenter re-renders the whole form through updateState. A null sequence is
                // stored as an empty comment.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    presenter.run {
                        updateFormData(formData.copy(comment = s?.toString() ?: ""))
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit
            }
        )

        // Each tap flips isAgreed, and the tint set in updateState is the only visible sign of the
        // current value.
        requireView().findViewById<ImageView>(R.id.prescription_cancellation_agreement_button)!!
            .setOnClickListener {
                presenter.run {
                    updateFormData(formData.copy(isAgreed = !formData.isAgreed))
                }
            }

        // 3 — форма отправляется
        requireView().findViewById<AppCompatButton>(R.id.prescription_cancellation_apply_button)!!
            .setOnClickListener(ClickDispatcher(this, 28))

        showDate(Date()) // начальное состояние

    }

    //endregion ************************************************************************************

    //region ******************************** Реализация методов PrescriptionCancellationView *******************************

    override fun showProgress() {
        requireView().findViewById<BetterViewAnimator>(R.id.prescription_cancellation_animator)!!
            .setVisibleChildId(R.id.prescription_cancellation_progress)
    }

    override fun showTitle(title: String) {
        requireView().findViewById<TextView>(R.id.prescription_cancellation_title)!!.text = title
    }

    /**
     * Retry from the error view calls initForm again, which reloads the reasons and shows progress
     * first.
     */
    override fun showError(info: ErrorInfo) {
        requireView().findViewById<BetterViewAnimator>(R.id.prescription_cancellation_animator)!!
            .setVisibleChildId(R.id.prescription_cancellation_error)
        requireView().findViewById<ErrorFullScreenView>(R.id.prescription_cancellation_error)!!
            .showErrorInfo(info) { presenter.initForm() }
    }

    override fun showForm(state: PrescriptionCancellationState) {
        requireView().findViewById<BetterViewAnimator>(R.id.prescription_cancellation_animator)!!
            .setVisibleChildId(R.id.prescription_cancellation_form)

        val reasonsCancellation = state.reasonsCancellation

        // When the reasons are null, neither the reason list nor the agreement text is built here.
        reasonsCancellation?.run {

            val container =
                requireView().findViewById<LinearLayout>(R.id.prescription_cancellation_reasons_list)!!

            // Clears the items from an earlier load so that a retry does not append the reasons
            // twice.
            container.removeAllViews()

            reasons.onEach { reason ->
                val view = container.context.inflateView<View>(R.layout.item_cancellation_reason)
                view.findViewById<TextView>(R.id.item_cancellation_reason_title)!!
                    .text = reason
                // The tag holds the reason text itself. updateState compares it with
                // selectedReason, so two equal reason strings would both be checked.
                view.tag = reason
                // Selecting a reason stores its text, not its position, in the form.
                view.setOnClickListener {
                    presenter.run {
                        updateFormData(formData.copy(selectedReason = reason))
                    }
                }

                container.addView(view)
            }

            // Лицензионное соглашение
            val agreement = getString(R.string.prescription_cancellation_agreement)

            ReasonLinkSpan(
                this@PrescriptionCancellationFragment,
                cancelAgreementLink
            ).let {
                agreement
                    .length
                    .let { end ->
                        val spannable = SpannableString(agreement)
                        // The link span runs from offset 15 to the end of the agreement text; for
                        // a 40-character string that is characters 15 through 39.
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is
                        // inserted at either edge.
                        spannable.setSpan(it, 15, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable
                    }
                    .let { spannableString ->
                        requireView()
                            .findViewById<TextView>(R.id.prescription_cancellation_agreement)!!
                            .apply {
                                setText(spannableString, TextView.BufferType.SPANNABLE)
                                // LinkMovementMethod makes the TextView pass taps on to the
                                // clickable span.
                                movementMethod = LinkMovementMethod.getInstance()
                            }
                    }
            }
        }
    }

    /**
     * Redraws every form control from the given state, and it runs after every edit, including
     * each keystroke in the comment.
     */
    override fun updateState(state: PrescriptionCancellationState) {
        val data = state.form
        showDate(data.cancelDate)

        // радиокнопки причин отмены
        requireView().findViewById<LinearLayout>(R.id.prescription_cancellation_reasons_list)!!
            .getChildViews()
            .onEach { reasonItem ->
                reasonItem.findViewById<AppCompatRadioButton>(R.id.item_cancellation_reason_radio_button)!!.isChecked =
                    reasonItem.tag == data.selectedReason
            }

        // чекбокс лицензионного соглашения
        requireView().findViewById<ImageView>(R.id.prescription_cancellation_agreement_button)!!.imageTintList =
            ContextCompat.getColorStateList(
                requireContext(),
                if (data.isAgreed) android.R.color.black else R.color.secondary_text
            )

        // кнопка отмены предписания доступна только для заполненной формы (2)
        requireView().findViewById<AppCompatButton>(R.id.prescription_cancellation_apply_button)!!.isEnabled =
            state.formState == 2

        // 3 — форма отправляется
        val isMustShowProgress = state.formState == 3
        requireView().findViewById<ProgressOverlay>(R.id.prescription_cancellation_sending_progress)!!
            .setVisibleOrGone(isMustShowProgress)

        // While the form is sending, the comment field is asked to show the keyboard.
        if (isMustShowProgress)
            requireView().findViewById<EditText>(R.id.prescription_cancellation_comment)!!
                .showKeyboard()
    }

    /**
     * The dialog gets a Calendar set to now together with maxDate. The picked year, month and day
     * are set on a fresh Calendar, which keeps the current time of day, so a pick made at 14:20
     * yields that day at 14:20. Calendar.set takes zero-based months, so monthOfYear is used
     * exactly as delivered.
     */
    override fun showCancelDatePicker(maxDate: Date) {
        val calendar = Calendar.getInstance()

        showDatePickerDialog(requireContext(), calendar, null, maxDate) { year, monthOfYear, dayOfMonth ->
            val selectedDate = Calendar.getInstance()
                .apply { set(year, monthOfYear, dayOfMonth) }
                .time
            presenter.run {
                updateFormData(formData.copy(cancelDate = selectedDate))
            }
        }
    }

    //endregion ************************************************************************************

    companion object {
        /**
         * The argument key under which providePresenter reads the Prescription.
         */
        const val paramsKey = "PrescriptionCancellationFragment.params"
    }
}
