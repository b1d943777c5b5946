/*
 * Submit handler for the analyzes result copy request. When delivery by e-mail is chosen it checks
 * the address; on failure it writes a form error message into the presenter state and calls
 * updateState instead of submitting. Otherwise, and for any other delivery type, it launches
 * SubmitResultCopyBlock in a presenter coroutine with a handler from ErrorHandling.
 */
package calraro;

import analyzes2.AnalyzesDetailState;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import ui.taxdeduction.ReceiveType;
import validation.EmailValidator;
import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter;

public final class ValidateAndSubmitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AnalyzesResultCopyDetailFragment fragment;

    public ValidateAndSubmitAction(AnalyzesResultCopyDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AnalyzesResultCopyDetailPresenter presenter = fragment.getPresenter();
        AnalyzesDetailState state = presenter.state;
        String email = state.email;
        ReceiveType receiveType = state.receiveType;
        ReceiveType emailType = ReceiveType.Email;
        // Starts false and is set true only on the passing branch, so exactly one of the two
        // blocks below runs.
        boolean isValid = false;
        // Delivery by e-mail needs a non-empty, well-formed address
        if (receiveType == emailType && (email.length() == 0 || !((EmailValidator) presenter.emailValidator.getValue()).isValid(email))) {
            // The mask keeps every field of the state except the e-mail error
            presenter.state = AnalyzesDetailState.copy(presenter.state, null, null, null, false, false, null, null, null, null,
                    presenter.getContext().getString(ru.fenrania.fdocmob.R.string.form_email_error), null, false, false, false,
                    false, 32255);
        } else {
            // Example: Email with an empty address fails, while a non-e-mail type with an empty
            // address reaches here and is submitted.
            isValid = true;
        }
        if (!isValid) {
            // Runs only after the error message has been written into the state.
            presenter.updateState(null);
        }
        if (isValid) {
            // The ErrorHandling handler is attached to the launch, and the submit block receives
            // the presenter.
            CoroutinesExtKt.launch(presenter, ErrorHandling.createHandler(presenter, null), new SubmitResultCopyBlock(presenter, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
