/*
 * One-argument callback that casts its argument to a String and forwards it to the fragment's
 * presenter as a SetDraftFieldL form update, returning Unit.
 */
package app.editors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;

public final class OpmuInputFilterHandler extends Lambda implements Function1 {
    public final OpmuFragment data;

    public OpmuInputFilterHandler(OpmuFragment data) {
        super(1);
        this.data = data;
    }

    @Override
    public final Object invoke(Object data) {
        String v = (String) data;
        // A null argument throws here, so the presenter never gets a null text.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "text");

        this.data.getPresenter().updateForm(new SetDraftFieldL(v));
        return Unit.INSTANCE;
    }
}
