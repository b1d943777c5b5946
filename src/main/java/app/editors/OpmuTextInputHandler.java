/*
 * One-argument callback that forwards a text to the fragment's presenter as a SetDraftNestedField
 * change. Unlike its sibling handlers, it goes through updateState rather than updateForm.
 */
package app.editors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;

public final class OpmuTextInputHandler extends Lambda implements Function1 {
    public final OpmuFragment data;

    public OpmuTextInputHandler(OpmuFragment data) {
        super(1);
        this.data = data;
    }

    @Override
    public final Object invoke(Object data) {
        String v = (String) data;
        // A null text throws here, before any state change is requested.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "text");
        this.data.getPresenter().updateState(new SetDraftNestedField(v));
        return Unit.INSTANCE;
    }
}
