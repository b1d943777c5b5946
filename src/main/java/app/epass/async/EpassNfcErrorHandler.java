/*
 * One-argument callback for NFC read failures. It takes the exception and launches
 * TagErrorCoroutine for the Ndef tag source with the exception's message, and errors inside that
 * coroutine go to the presenter's default handler. The launched job is not kept anywhere.
 */
package app.epass.async;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.domain.models.NfcTagSource;
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter;

public final class EpassNfcErrorHandler extends Lambda implements Function1 {

    public final EpassPresenter presenter;

    @Override
    public final Object invoke(Object o) {
        Exception e = (Exception) o;
        // The cast above lets null through, so a null exception fails at this check and no
        // coroutine is launched.
        Intrinsics.checkNotNullParameter(e, "it");
        CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.defaultHandler(presenter), new TagErrorCoroutine(presenter, NfcTagSource.Ndef, e.getMessage(), null));
        return Unit.INSTANCE;
    }

    public EpassNfcErrorHandler(EpassPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
