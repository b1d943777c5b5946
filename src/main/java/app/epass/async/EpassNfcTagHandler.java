/*
 * One-argument callback that passes each NfcTag it receives to the presenter's handleNfcTag and
 * returns Unit; the not-null check rejects a null tag before the presenter is reached.
 */
package app.epass.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.domain.models.NfcTag;
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter;

public final class EpassNfcTagHandler extends Lambda implements Function1 {

    public final EpassPresenter presenter;

    @Override
    public final Object invoke(Object o) {
        NfcTag tag = (NfcTag) o;
        Intrinsics.checkNotNullParameter(tag, "it");
        EpassPresenter presenter = this.presenter;
        presenter.handleNfcTag(tag);
        return Unit.INSTANCE;
    }

    public EpassNfcTagHandler(EpassPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
