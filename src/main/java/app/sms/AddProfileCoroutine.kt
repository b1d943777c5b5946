/*
 * Adds a family member for the presenter's user and then routes back to BelroLor. Progress is
 * shown here but never hidden in this class.
 */
package app.sms

import app.ext.withIO
import app.interactors.ProfileInteractor
import com.google.gson.internal.h_2.h
import ru.fenrania.jaldenia.ui.screens.auth.sms.SmsPresenter

class AddProfileCoroutine(
    private val presenter: SmsPresenter,
    private val password: String,
    private val smsCode: String
) {

    suspend operator fun invoke() {
        presenter.viewState.showProgress()
        val encoded = h(password)
        // If userId is null or not a decimal number, parseLong throws NumberFormatException, and
        // backTo is then never reached.
        withIO {
            (presenter.profileStore.value as ProfileInteractor).addFamilyMember(
                smsCode,
                java.lang.Long.parseLong(presenter.userId),
                encoded
            )
        }
        presenter.router.backTo(BelroLor())
    }

}
