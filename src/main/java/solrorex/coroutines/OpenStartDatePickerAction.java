package solrorex.coroutines;

import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter;
import lambdas.LambdaBase;
import functions.Function0;
import app.util.result.Unit;

/**
 * Opens the start-date picker preset to the current start date, which may be null when none has
 * been chosen yet.
 */
public final class OpenStartDatePickerAction extends LambdaBase implements Function0 {
    public final SolroRexDetailFragment this$0;

    public OpenStartDatePickerAction(SolroRexDetailFragment solroRexDetailFragment) {
        super(0);
        this.this$0 = solroRexDetailFragment;
    }

    @Override
    public final Object invoke() {
        SolroRexDetailPresenter presenter = this.this$0.getPresenter();
        presenter.getViewState().showDateStartPickerDialog(presenter.uiState.dateStart);
        return Unit.INSTANCE;
    }
}
