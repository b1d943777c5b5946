/*
 * Collects a phone number, full name and birthday for account recovery and passes them to
 * RecoveryPresenter. Each text change writes into a presenter field and calls validate. The
 * birthday comes from a date picker that is built once, and the presenter reads it when the picker
 * is dismissed. The Next button calls tryRecovery. The presenter answers through the RecoveryView
 * methods, which toggle the alert, progress, name error state and Next button and fill in the
 * birthday text.
 */
package ru.fenrania.jaldenia.ui.screens.auth.recovery

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import androidx.lifecycle.lifecycleScope
import app.search.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import app.measurement.AppHelpers.setNoSuggestionsInputType
import kotlinx.android.synthetic.main.fragment_recovery.*
import kotlinx.coroutines.delay
import moxy.presenter.InjectPresenter
import app.ui.datepicker.DatePickerBuilder
import app.recovery.RecoveryView
import ru.fenrania.fdocmob.R
import app.ui.setVisible
import java.time.Instant

class RecoveryFragment : BaseFragment(), RecoveryView {

    companion object

    @InjectPresenter
    lateinit var presenter: RecoveryPresenter

    override fun getLayoutId() = R.layout.fragment_recovery

    /**
     * The picker is built on first access only. Its upper bound is the moment it is built, so that
     * limit does not move forward while this fragment lives.
     */
    private val birthdayDialog by lazy {
        DatePickerBuilder(8).run {
            withContext(requireContext())
            withDefaults()
            withTheme()
            setMinDate(Instant.parse("1900-01-01T00:00:00.00Z").toEpochMilli())
            setMaxDate(Instant.now().toEpochMilli())
            withFlags()
            build().apply {
                // The presenter reads the selected date from the dialog when it is dismissed, unless
                // it was cancelled (its Cancel button, back or a tap outside).
                var cancelled = false
                setOnCancelListener { cancelled = true }
                // A cancel is followed by a dismiss, so the flag skips exactly one dismiss and is
                // then reset. For example, cancelling once and then confirming on the next opening
                // reports only the second dismiss.
                setOnDismissListener { if (cancelled) cancelled = false else presenter.onBirthdayDialogDismissed(this) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenStarted waits until the fragment is started. Touching birthdayDialog 300 ms
        // later builds the picker before the first birthday tap, so show() reuses it.
        lifecycleScope.launchWhenStarted {
            delay(300)
            // Инициализация диалога выбора даты
            birthdayDialog
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewReady() {
        // Номер телефона
        with(recovery_phone_edit_text) {
            // The phone field uses a phone keyboard and the mask from R.string.russian_phone_mask.
            // Each change is stored in presenter.phone and revalidated.
            inputType = InputType.TYPE_CLASS_PHONE
            setInputMask(getString(R.string.russian_phone_mask))
            onTextChangedListener = { text ->
                with(presenter) {
                    phone = text
                    validate()
                }
            }
        }
        // Полное имя
        with(recovery_full_name_edit_text) {
            // Suggestions are turned off on the inner edit text of the full-name field.
            findViewById<TextInputEditText>(R.id.edit_text).also { editText ->
                setNoSuggestionsInputType(editText!!)
            }
            onTextChangedListener = { text ->
                with(presenter) {
                    password = text
                    validate()
                }
            }
        }
        // Дата рождения
        recovery_birthday_edit_text.onClickListener = {
            birthdayDialog.show()
        }
        // Панель навигации
        recovery_toolbar.setNavigationAction()
        // Кнопка «Далее»
        recovery_next_button.setOnClickListener {
            // Next only starts the attempt. The presenter reports the result through the alert,
            // progress and button methods below.
            with(presenter) { tryRecovery() }
        }
    }

    override fun hideAlert() {
        recovery_alert.setVisible(false)
    }

    override fun showAlert() {
        // The alert always shows the same wrong-data message, whatever the presenter's reason for
        // calling it.
        recovery_alert.text = getString(R.string.recovery_wrong_data_exception)
        recovery_alert.setVisible(true)
    }

    override fun showProgress() {
        recovery_progress.setVisible(true)
    }

    override fun hideProgress() {
        recovery_progress.setVisible(false)
    }

    override fun setFullNameError(isError: Boolean) {
        recovery_full_name_edit_text.setErrorState(isError)
    }

    override fun enableNextButton() {
        recovery_next_button.isEnabled = true
    }

    override fun disableNextButton() {
        recovery_next_button.isEnabled = false
    }

    /**
     * The birthday field only shows text set by the presenter. Tapping it opens the picker
     * instead.
     */
    override fun fillBirthdayField(birthday: String) {
        recovery_birthday_edit_text.text = birthday
    }
}
