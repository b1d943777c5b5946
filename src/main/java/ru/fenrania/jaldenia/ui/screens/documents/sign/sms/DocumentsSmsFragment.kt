/*
 * Shows the SMS confirmation step for signing documents. The Moxy presenter drives the screen
 * through the DocumentsSmsView callbacks, and the fragment turns user input into presenter calls.
 * Typing a complete code starts a check, and the resend link asks the presenter for a new code.
 * The presenter answers with progress, wrong-code, description and countdown updates. newInstance
 * builds the screen, and the presenters binder reads its argument keys to construct the presenter.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign.sms

import android.widget.TextView

import app.search.BaseFragment as BaseMvpFragment

import com.google.gson.internal.h_2

import app.ext.launchUIWithHandler

import app.documents.sms.CheckSmsCoroutine
import app.documents.sms.DocumentsSmsView
import app.documents.sms.SmsExceptionHandlerRef
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo

import ru.fenrania.jaldenia.ui.common.exceptions.createExceptionHandler

import app.ui.getColorCompat
import app.ui.getColorOrNull
import app.ui.setVisible
import app.ui.showKeyboard

import kotlinx.android.synthetic.main.fragment_sms.*

import moxy.presenter.InjectPresenter

import ru.fenrania.jaldenia.ui.screens.auth.views.SmsCodeInput

import ru.fenrania.fdocmob.R
import androidx.core.os.bundleOf
import ru.fenrania.jaldenia.domain.models.SmsRequestData

class DocumentsSmsFragment : BaseMvpFragment(), DocumentsSmsView {

    @InjectPresenter
    lateinit var presenter: DocumentsSmsPresenter

    override fun getLayoutId(): Int = R.layout.fragment_sms

    /**
     * This is lazy because requireContext fails before the fragment is attached; the color is
     * first resolved when showDescription runs.
     */
    private val ceruleanColor by lazy {
        requireContext().getColorCompat(R.color.cerulean)
    }

    override fun onViewReady() {
        sms_code_input.onCodeChangedListener = { code ->
            val smsPresenter = presenter
            // A complete 4-digit code is checked right away
            if (code.length == 4) {
                // The check runs in a coroutine started through launchUIWithHandler, and failures
                // go to an exception handler built around the presenter; a code of any other
                // length starts nothing.
                smsPresenter.launchUIWithHandler(
                    smsPresenter.createExceptionHandler(SmsExceptionHandlerRef(smsPresenter) as (ErrorInfo) -> Unit),
                    CheckSmsCoroutine(smsPresenter, code, null)
                )
            }
        }

        sms_toolbar.setNavigationAction(null)
        sms_resend_code.setOnClickListener { presenter.resendSmsCode() }
        // Opens the keyboard on the code input so the code can be typed without tapping the field
        // first.
        sms_code_input.showKeyboard()
    }

    override fun showProgress() {
        sms_progress.setVisible(true)
    }

    override fun hideProgress() {
        sms_progress.setVisible(false)
    }

    override fun showWrongPin() {
        sms_code_input.clearCode()
        sms_code_input.shakeAndVibrate()
    }

    override fun showDescription(cachedPhone: String, viaPhone: String) {
        val description = h_2.f(getString(R.string.sms_description),
                ceruleanColor, cachedPhone, viaPhone)
        sms_code_description.setText(description, TextView.BufferType.SPANNABLE)
    }

    override fun resendSms() {
        sms_resend_code.text = getString(R.string.sms_resend_code)
        // Makes the link active again, with its text, a cerulean color and taps enabled; if the
        // color lookup gives null, the previous text color stays.
        context.getColorOrNull(R.color.cerulean)?.let { sms_resend_code.setTextColor(it) }
        sms_resend_code.isClickable = true
    }

    override fun updateResendCountdown(countDownSecs: Int) {
        // While counting down, the link shows the seconds left in the secondary text color and
        // ignores taps, so resendSmsCode can't run until resendSms restores it.
        sms_resend_code.text = getString(R.string.sms_resend_code_sec, countDownSecs)
        context.getColorOrNull(R.color.secondary_text)?.let { sms_resend_code.setTextColor(it) }
        sms_resend_code.isClickable = false
    }

    companion object {
        /** The screen for [smsRequestData], confirming the signature of the documents [ids]. */
        fun newInstance(smsRequestData: SmsRequestData, ids: List<Int>) = DocumentsSmsFragment().apply {
            // The ids go in as an IntArray under the same keys the presenters binder reads back,
            // so renaming a key here breaks presenter creation.
            arguments = bundleOf("requestSmsData" to smsRequestData, "ids" to ids.toIntArray())
        }
    }
}
