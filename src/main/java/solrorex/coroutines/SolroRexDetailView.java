/*
 * Moxy view contract for the detail screen. Six of its eight methods are @OneExecution, meaning
 * each call is delivered once and not replayed to a view that attaches later. showContent and
 * showSuccess use ReplaceSameTagStrategy. The presenter calls these methods on its view state,
 * which queues them as described above.
 */
package solrorex.coroutines;

import java.time.LocalDate;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import app.garnezo.SolroRexDetailState;
import app.mvp.ReplaceSameTagStrategy;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ui.taxdeduction.ReceiveType;
import ui.taxdeduction.UiTaxDeductionUser;

public interface SolroRexDetailView extends MvpView {
    @OneExecution
    void showConfirmDeleteDialog();

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showContent(SolroRexDetailState solroRexDetailState);

    @OneExecution
    void showDateEndPickerDialog(LocalDate localDate);

    @OneExecution
    void showDateStartPickerDialog(LocalDate localDate);

    @OneExecution
    void showFilialsDialog(List<RefValue> list, RefValue refValue);

    @OneExecution
    void showReceiveTypeDialog(List<? extends ReceiveType> list, ReceiveType receiveType);

    @OneExecution
    void showSelectPatientDialog(List<UiTaxDeductionUser> list);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showSuccess(String str);
}
