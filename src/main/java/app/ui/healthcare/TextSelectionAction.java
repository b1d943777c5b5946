/*
 * Adapts a two-string callback to a one-string one: the string given at invoke time goes first and
 * the text captured at construction goes second.
 */
package app.ui.healthcare;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSelectionAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final Function2<String, String, Unit> $onTextSelected;
    public final String $text;

    public TextSelectionAction(Function2<? super String, ? super String, Unit> function2, String str) {
        super(1);
        this.$onTextSelected = (Function2<String, String, Unit>) function2;
        this.$text = str;
    }

    @Override
    public Unit invoke(String str) {
        String selected = str;
        // A null argument is rejected here, before the callback runs.
        Intrinsics.checkNotNullParameter(selected, "it");
        this.$onTextSelected.invoke(selected, this.$text);
        return Unit.INSTANCE;
    }
}
