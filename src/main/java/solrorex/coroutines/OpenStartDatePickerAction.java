/*
 * Zero-argument callback that opens the start-date picker. It seeds the dialog with the dateStart
 * value currently in the presenter's uiState, which may be null.
 */
package solrorex.coroutines;

import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OpenStartDatePickerAction extends Lambda implements Function0 {
    public final SolroRexDetailFragment this$0;

    public OpenStartDatePickerAction(SolroRexDetailFragment solroRexDetailFragment) {
        super(0);
        this.this$0 = solroRexDetailFragment;
    }

    @Override
    public final Object invoke() {
        SolroRexDetailPresenter presenter = this.this$0.getPresenter();
        // The value is read when the callback runs, not when the callback is created, so later
        // state updates are reflected.
        presenter.getViewState().showDateStartPickerDialog(presenter.uiState.dateStart);
        return Unit.INSTANCE;
    }
}
