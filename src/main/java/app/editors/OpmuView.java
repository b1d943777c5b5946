/*
 * Moxy view contract for the screen. Its two dialog methods are OneExecution, so each call is
 * delivered once and not restored on re-attach. Its content and fullscreen-progress methods are
 * kept under ReplaceSameTagStrategy.
 */
package app.editors;

import app.mvp.ReplaceSameTagStrategy;
import app.raldavex.model.OpmuState;
import java.time.LocalDate;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;
import ru.fenrania.jaldenia.domain.models.RefValue;

public interface OpmuView extends MvpView {
    @OneExecution
    void showDatePickerDialog(LocalDate localDate, Function1<? super LocalDate, Unit> function1);

    @OneExecution
    void showIdTypeDialog(List<RefValue> list, RefValue refValue);

    /**
     * Each call passes a whole OpmuState object rather than single fields.
     */
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showContent(OpmuState opmuFormData);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void setFullscreenProgress(boolean v);
}
