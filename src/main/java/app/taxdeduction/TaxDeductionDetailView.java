/*
 * Moxy view contract for the tax deduction detail screen, which the presenter drives through these
 * commands. The three screen-state commands use ReplaceSameTagStrategy. Each dialog command is
 * marked OneExecution, so Moxy runs it once and does not replay it to a view that reattaches.
 */
package app.taxdeduction;

import java.time.Year;

import java.util.List;
import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.jvm.functions.Function0;
import app.mvp.ReplaceSameTagStrategy;
import kotlin.Unit;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ui.taxdeduction.ReceiveType;
import ui.taxdeduction.TaxDeductionDetailState;
import ui.taxdeduction.UiTaxDeductionUser;

public interface TaxDeductionDetailView extends MvpView {
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showSuccess(String message);
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showContent(TaxDeductionDetailState state);
    /**
     * Takes the error to display and a retry action; for content loading, ContentStateCallback
     * supplies a LoadContentRef here.
     */
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showErrorFullscreen(ErrorInfo error, Function0<Unit> retryAction);

    @OneExecution
    void showFilialsDialog(List<RefValue> options, RefValue selected);

    @OneExecution
    void showReceiveTypeDialog(List<? extends ReceiveType> availableTypes, ReceiveType selected);

    @OneExecution
    void showChangePayerDialog(List<UiTaxDeductionUser> patients);

    @OneExecution
    void showAddPatientDialog(List<UiTaxDeductionUser> patients, List<RefValue> clinics);
    /**
     * Receives the selectable years and the set already chosen, which can hold more than one year.
     */
    @OneExecution
    void showYearPickerDialog(List<Year> years, Set<Year> selected);

    @OneExecution
    void showConfirmDeleteDialog();
}
