/*
 * Validates the tax deduction form held in the fragment's presenter state, then either shows field
 * errors or starts submission. INN, email and phone are read from the state once at the start.
 * Each failing check replaces presenter.state with a copy carrying an error message from
 * resources, and builds on the previous copy so several errors can show together. SubmitFormTask
 * is launched only when every check passes; otherwise the view is shown the updated state.
 */
package app.taxdeduction;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;
import ru.fenrania.fdocmob.R;
import ui.taxdeduction.ReceiveType;
import ui.taxdeduction.TaxDeductionDetailState;
import validation.EmailValidator;

public final class SubmitFormAction extends Lambda implements Function0 {
    public final TaxDeductionDetailFragment fragment;

    @Override
    public final Object invoke() {
        boolean fieldsValid;
        TaxDeductionDetailPresenter presenter = this.fragment.getPresenter();
        TaxDeductionDetailState taxDeductionDetailState = presenter.state;
        String innText = taxDeductionDetailState.inn;
        String emailText = taxDeductionDetailState.email;
        String phoneText = taxDeductionDetailState.phone;
        boolean formValid = false;
        // An empty INN passes this check. A non-empty one needs at least 12 characters, so "12345"
        // fails and any value of 12 or more characters passes.
        if (innText.isEmpty()) {
            fieldsValid = true;
        } else {
            if (innText.length() < 12) {
                presenter.state = TaxDeductionDetailState.copy$default(presenter.state, null, null, null, presenter.getContext().getString(R.string.form_inn_error), null, null, null, null, null, null, null, null, null, false, false, false, false, 131063);
                fieldsValid = false;
            } else {
                fieldsValid = true;
            }
        }
        // The email is checked only when the receive type is Email. The empty test runs first, so
        // the validator is never called with an empty string.
        if (presenter.state.receiveType == ReceiveType.Email
                && (emailText.length() == 0 || !((EmailValidator) presenter.emailValidator.getValue()).isValid(emailText))) {
            presenter.state = TaxDeductionDetailState.copy$default(presenter.state, null, null, null, null, null, null, null, null, presenter.getContext().getString(R.string.form_email_error), null, null, null, null, false, false, false, false, 130815);
            fieldsValid = false;
        }
        // The phone check decides formValid. A 9-character phone leaves formValid false even if
        // INN and email passed, while 10 or more characters carry over the earlier result.
        if (phoneText.length() < 10) {
            presenter.state = TaxDeductionDetailState.copy$default(presenter.state, null, null, null, null, null, null, null, null, null, null, presenter.getContext().getString(R.string.form_phone_error), null, null, false, false, false, false, 130047);
        } else {
            formValid = fieldsValid;
        }
        if (!formValid) {
            presenter.getViewState().showContent(presenter.state);
        }
        if (formValid) {
            // Submission runs in a UI coroutine with the presenter's default exception handler.
            CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.defaultExceptionHandler(presenter, null), new SubmitFormTask(presenter, null));
        }
        return Unit.INSTANCE;
    }

    public SubmitFormAction(TaxDeductionDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
