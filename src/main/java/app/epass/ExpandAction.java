/*
 * No-argument Kotlin function that, when invoked, starts the collapse-button rotation on its
 * holder and then passes its item id, boxed as a Long, to the callback.
 */
package app.epass;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ExpandAction extends Lambda implements Function0 {
    public final EpassItemViewHolder viewHolder;
    public final Function1<Long, Unit> callback;
    public final long itemId;

    public ExpandAction(EpassItemViewHolder epassItemViewHolder, Function1<? super Long, Unit> function1, long j) {
        super(0);
        this.viewHolder = epassItemViewHolder;
        this.callback = (Function1<Long, Unit>) function1;
        this.itemId = j;
    }

    @Override
    public final Object invoke() {
        // The animation only starts here and runs on its own, so the callback fires while the
        // arrow is still turning.
        viewHolder.animateCollapseButton();
        Function1<Long, Unit> function1 = callback;
        Long valueOf = Long.valueOf(itemId);
        function1.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
