/*
 * Zero-argument callback that checks the email before saving. If email delivery is chosen and the
 * email is empty or fails the EmailValidator, it stores an error message in the state and pushes
 * the update. Otherwise it launches the save coroutine.
 */
package app.zenlalia.detail;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import app.solnovik.ZenlaLiaDetailState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter;
import ru.fenrania.fdocmob.R;
import ui.taxdeduction.ReceiveType;
import validation.EmailValidator;

public final class ValidateEmailAction extends Lambda implements Function0 {

    public final ZenlaLiaDetailFragment fragment;

    public ValidateEmailAction(ZenlaLiaDetailFragment zenlaLiaDetailFragment) {
        super(0);
        this.fragment = zenlaLiaDetailFragment;
    }

    @Override
    public final Object invoke() {
        ZenlaLiaDetailPresenter presenter = fragment.getPresenter();
        ZenlaLiaDetailState zenlaLiaDetailState = presenter.state;
        String str = zenlaLiaDetailState.email;
        boolean z = true;
        // Emptiness is tested first, so the lazily created validator is never called for an empty
        // email. email must be non-null whenever Email is chosen, and other receive types skip the
        // check.
        if (zenlaLiaDetailState.receiveType == ReceiveType.Email && ((str.length() == 0) || !((EmailValidator) presenter.emailValidatorLazy.getValue()).isValid(str))) {
            // 64511 is 65535 with only bit 10 (value 1024) cleared, so only the eleventh argument
            // after the state, the error text, is applied.
            presenter.state = ZenlaLiaDetailState.copy(presenter.state, null, null, null, null, false, false, null, null, null, null, presenter.getContext().getString(R.string.form_email_error), null, false, false, false, false, 64511);
            z = false;
        }
        if (!z) {
            presenter.updateState(null);
        }
        if (z) {
            CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.handlerWithOptions(presenter, null), new ZenlaLiaSaveCoroutine(presenter, null));
        }
        return Unit.INSTANCE;
    }
}
