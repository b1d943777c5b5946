/*
 * Click handler that checks the form before saving. It reads the e-mail and both dates from the
 * presenter's uiState. It then runs two checks, each of which writes its own error text into
 * uiState. If either check fails, it pushes the updated state; if both pass, it starts the save
 * coroutine. The two checks are independent, so both errors can appear from a single submit.
 */
package solrorex.coroutines;

import java.time.LocalDate;

import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.garnezo.SolroRexDetailState;
import app.ext.CoroutinesExtKt;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import ui.taxdeduction.ReceiveType;
import validation.EmailValidator;

public final class SubmitFormAction extends Lambda implements Function0 {
    public final SolroRexDetailFragment this$0;

    public SubmitFormAction(SolroRexDetailFragment solroRexDetailFragment) {
        super(0);
        this.this$0 = solroRexDetailFragment;
    }

    @Override
    public final Object invoke() {
        SolroRexDetailPresenter presenter = this.this$0.getPresenter();
        String email = presenter.uiState.email;
        // The dates are read before any copy, and neither error copy changes the date fields, so
        // both checks see the values as they were submitted.
        LocalDate dateStart = presenter.uiState.dateStart;
        LocalDate dateEnd = presenter.uiState.dateEnd;
        // The request is sent only when the e-mail and the date range pass validation.
        boolean valid = true;
        // The e-mail is checked only when the receive type is Email. An empty string fails without
        // calling the validator, because || short-circuits.
        if (presenter.uiState.receiveType == ReceiveType.Email && (email.length() == 0 || !((EmailValidator) presenter.emailValidator.getValue()).isValid(email))) {
            // Mask 64511 = 65535 − 1024 clears only bit 10, so the e-mail error text goes into
            // position 10 and every other field is kept.
            presenter.uiState = SolroRexDetailState.copy$default(presenter.uiState, null, null, false, null, null, null, null, null, null, null, presenter.getContext().getString(ru.fenrania.fdocmob.R.string.form_email_error), null, false, false, false, false, 64511);
            valid = false;
        }
        // Fails only when both dates are set and the start is strictly later: a start of the 10th
        // and an end of the 5th fails, equal dates pass, and a missing date is never an error
        // here.
        if (dateStart != null && dateEnd != null && dateStart.isAfter(dateEnd)) {
            // Mask 65503 = 65535 − 32 clears only bit 5, so the end-date error goes into position
            // 5, the same slot SetEndDateUpdate later clears.
            presenter.uiState = SolroRexDetailState.copy$default(presenter.uiState, null, null, false, null, null, presenter.getContext().getString(ru.fenrania.fdocmob.R.string.form_date_end_error), null, null, null, null, null, null, false, false, false, false, 65503);
            valid = false;
        }
        if (!valid) {
            // Runs once, after both checks have written their errors into uiState, so every error
            // found is already in place when it is called.
            presenter.updateState(null);
        }
        if (valid) {
            // Runs only when no error was found. The save runs as OnSaveCoroutine, with failures
            // routed through the handler from ErrorHandling.
            CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.handler(presenter, null), new OnSaveCoroutine(presenter, null));
        }
        return Unit.INSTANCE;
    }
}
