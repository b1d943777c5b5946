/*
 * Runs the step after a tag has been processed. It turns off the content loading indicator on the
 * presenter's view and then picks a dialog by the tag source. An Ndef source can show the cancel
 * dialog, a QR source shows the info dialog, and any other source shows nothing. Its only state is
 * the presenter and source it was built with.
 */
package app.epass.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import ru.fenrania.jaldenia.domain.models.NfcTag;
import ru.fenrania.jaldenia.domain.models.NfcTagSource;
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter;

@DebugMetadata(
        c = "ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter$onTagProcessingSuccess$1",
        f = "EpassesPresenter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class TagProcessingSuccessContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final EpassPresenter presenter;
    public final NfcTagSource source;

    public TagProcessingSuccessContinuation(EpassPresenter presenter, NfcTagSource source, Continuation<? super TagProcessingSuccessContinuation> completion) {
        super(1, (Continuation) completion);
        this.presenter = presenter;
        this.source = source;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // create returns a fresh copy carrying the same presenter and source, so each run gets its
        // own continuation.
        return (Continuation) new TagProcessingSuccessContinuation(this.presenter, this.source, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1) {
        Continuation completion = (Continuation) p1;
        // invoke builds a fresh copy with the given completion and runs its body at once with
        // Unit. It returns Unit whatever the body returns.
        TagProcessingSuccessContinuation continuation = new TagProcessingSuccessContinuation(this.presenter, this.source, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before any view is touched.
        ResultKt.throwOnFailure(result);
        ((EpassView) this.presenter.getViewState()).setContentLoading(false);
        if (this.source == NfcTagSource.Ndef) {
            NfcTag tag = this.presenter.currentNfcTag;
            // The cancel dialog appears only if there is no current tag or the current tag also
            // came from Ndef. A current tag from another source suppresses it.
            if (tag == null || tag.getSource() == NfcTagSource.Ndef) {
                ((EpassView) this.presenter.getViewState()).showCancelDialog();
            }
        } else if (this.source == NfcTagSource.Qr) {
            ((EpassView) this.presenter.getViewState()).showInfoDialog();
        }

        return Unit.INSTANCE;
    }
}
