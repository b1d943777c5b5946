/*
 * No-argument callback that asks the fragment's presenter to pick the end date. Unlike
 * OpmuClearFocusRunnable, it clears no focus and does not check whether the fragment is added.
 */
package app.editors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;

public final class OpmuPickEndDateAction extends Lambda implements Function0 {
    public final OpmuFragment data;

    public OpmuPickEndDateAction(OpmuFragment data) {
        super(0);
        this.data = data;
    }

    @Override
    public final Object invoke() {
        data.getPresenter().pickEndDate();
        return Unit.INSTANCE;
    }
}
