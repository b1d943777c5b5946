/*
 * Shows the SMS code entry screen and carries out the SmsView callbacks that the presenter drives.
 * Once the code input holds four characters, it starts a check through the presenter's
 * launchUIWithHandler, wrapping errors with createExceptionHandler. The resend button switches
 * between two states: a countdown, where it is gray and can't be clicked, and an active state, set
 * by showResendSms, where it is accented and clickable.
 */
package ru.fenrania.jaldenia.ui.screens.auth.sms

import android.text.SpannedString
import android.widget.TextView
import app.search.BaseFragment
import com.google.gson.internal.h_2
import ru.fenrania.jaldenia.ui.common.exceptions.createExceptionHandler
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import app.ext.launchUIWithHandler
import kotlinx.android.synthetic.main.fragment_sms.*
import moxy.presenter.InjectPresenter
import ru.fenrania.fdocmob.R
import app.sms.CheckSmsCoroutine
import app.sms.SmsExceptionHandlerTwo
import app.sms.SmsView
import app.ui.focusAndShowKeyboard
import app.ui.getColorCompat
import app.ui.getColorOrNull
import app.ui.setVisibleOrHidden

/**
 * Экран проверки СМС.
 * ---------------------------------------------------------------------------------------------- */

class SmsFragment : BaseFragment(), SmsView {

    /**
     * Set by the Moxy binder through PresenterBinding.bind, and read by onViewReady and the click
     * listeners.
     */
    @InjectPresenter
    lateinit var presenter: SmsPresenter

    override fun getLayoutId(): Int = R.layout.fragment_sms

    /**
     * Lazy, so the context is only looked up when showDescription first runs.
     */
    private val accentColor: Int by lazy { requireContext().getColorCompat(R.color.cerulean) }

    override fun onViewReady() {

        // входящий код из смс
        sms_code_input.setOnCodeChangedListener { smsCode ->
            // код введен полностью
            if (smsCode.length == 4) {
                // Without a session id no check starts and an unknown-error message is shown. For
                // example, a code of "1234" with a null sessionId leads straight to showError.
                presenter.sessionId?.let { sessionId ->
                    presenter.launchUIWithHandler(
                        presenter.createExceptionHandler(SmsExceptionHandlerTwo(presenter) as (ErrorInfo) -> Unit),
                        CheckSmsCoroutine(presenter, smsCode, null)
                    )
                } ?: presenter.messenger.showError(null, R.string.exception_unknown)
            }
        }

        with(sms_toolbar) {
            setNavigationAction(null)
        }

        // Resending goes to the presenter, which is expected to call setResendCountdown and later
        // showResendSms.
        sms_resend_code.setOnClickListener { presenter.resendCode() }

        // автоматически поднимаем клавиатуру для ввода кода
        sms_code_input.focusAndShowKeyboard()
    }

    /**
     * Текст с описанием шага и номером телефона, на который было отправлено СМС.
     * ------------------------------------------------------------------------------------------ */

    override fun showDescription(
        countryPhoneCode: String,
        phone: String?
    ) {
        // A null phone becomes an empty string, so the formatter always gets non-null arguments.
        val descriptionText: SpannedString = h_2.f(
            getString(R.string.sms_description), accentColor, countryPhoneCode, phone ?: ""
        )
        // The SPANNABLE buffer type keeps the spans of the formatted text.
        sms_code_description.setText(descriptionText, TextView.BufferType.SPANNABLE)
    }

    /**
     * Кнопка повторной отправки кода.
     * ------------------------------------------------------------------------------------------ */

    override fun setResendCountdown(timeLeft: Int) {
        // The seconds left fill the format string, so timeLeft 30 shows the countdown text with
        // 30.
        sms_resend_code.text = getString(R.string.sms_resend_code_sec, timeLeft)

        // If the color lookup returns null, the text keeps its current color.
        context.getColorOrNull(R.color.secondary_text)?.let { grayColor ->
            sms_resend_code.setTextColor(grayColor)
        }
        // The button stays disabled until showResendSms makes it clickable again.
        sms_resend_code.setClickable(false)
    }

    override fun showResendSms() {
        sms_resend_code.text = getString(R.string.sms_resend_code)
        context.getColorOrNull(R.color.cerulean)?.let { accentColor ->
            sms_resend_code.setTextColor(accentColor)
        }
        sms_resend_code.setClickable(true)
    }

    override fun showProgress() {
        sms_progress.setVisibleOrHidden(true, 8)
    }

    override fun hideProgress() {
        sms_progress.setVisibleOrHidden(false, 8)
    }

    override fun showKeyboard() {
        sms_code_input.focusAndShowKeyboard()
    }

    override fun showWrongPin() {
        // Clearing the input means the next four characters entered trigger a new check.
        sms_code_input.clearCode()
        sms_code_input.shakeAndVibrate()
    }

    companion object
}
