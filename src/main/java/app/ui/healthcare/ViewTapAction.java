/*
 * Tap adapter that turns a view callback into a call of the wrapped no-argument action, ignoring
 * the view it receives apart from requiring it to be non-null.
 */
package app.ui.healthcare;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewTapAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final Function0<Unit> $action;

    public ViewTapAction(Function0<Unit> function0) {
        super(1);
        this.$action = function0;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
