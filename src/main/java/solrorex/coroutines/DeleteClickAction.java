/*
 * No-argument callback bound to a detail fragment. Each invoke asks the fragment for its
 * presenter, calls onDelete(false) and returns Unit.
 */
package solrorex.coroutines;

import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The delete button's click: asks the presenter to delete, which first asks to confirm.
 */
public final class DeleteClickAction extends Lambda implements Function0 {
    public final SolroRexDetailFragment this$0;

    public DeleteClickAction(SolroRexDetailFragment solroRexDetailFragment) {
        super(0);
        this.this$0 = solroRexDetailFragment;
    }

    @Override
    public final Object invoke() {
        // The presenter is read on every call rather than stored, so the click reaches whichever
        // presenter the fragment holds at that moment.
        SolroRexDetailPresenter presenter = this.this$0.getPresenter();
        presenter.onDelete(false);
        return Unit.INSTANCE;
    }
}
