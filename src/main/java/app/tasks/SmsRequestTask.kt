/*
 * Opens the SMS code screen. On each create it packs the flow mode, phone number, request data and
 * optional card number into a Bundle under fixed keys, then passes the Bundle with the screen's
 * class name to FragmentByName, forwarding the navigator's FragmentFactory.
 */
package app.tasks

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.ui.auth.FlowType
import com.github.terrakok.cicerone.androidx.Creator
import ru.fenrania.jaldenia.domain.models.SmsRequestData

/**
 * The SMS code screen for [phoneNumber] in [mode], after the code was requested ([requestSmsData]);
 * [cardNumber] is the card the code was requested for, when known. The keys are those
 * SmsFragment's presenter binder reads.
 */
class SmsRequestTask(
    private val mode: FlowType,
    private val phoneNumber: String,
    private val requestSmsData: SmsRequestData,
    private val cardNumber: String?
) : Creator<FragmentFactory, Fragment> {

    /**
     * A null cardNumber is still stored under its key, with a null value.
     */
    override fun create(argument: FragmentFactory): Fragment = FragmentByName(
        "ru.fenrania.jaldenia.ui.screens.auth.sms.SmsFragment",
        bundleOf("mode" to mode, "phoneNumber" to phoneNumber, "requestSmsData" to requestSmsData, "cardNumber" to cardNumber)
    ).create(argument)
}
