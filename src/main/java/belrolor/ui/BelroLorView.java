/*
 * Moxy view contract for the screen. The interface-level AddToEndSingle covers the three
 * unannotated bind methods, so a view attaching later gets only the latest list of each kind. The
 * dialogs are one-execution, and progress uses ReplaceSameTagStrategy. The two default methods
 * turn this view's progress calls into CallBackStatusView's loading calls.
 */
package belrolor.ui;

import family.model.FamilyData;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;
import ru.fenrania.jaldenia.domain.models.ShortUserData;
import ui.entry.views.CallBackStatusView;
import app.mvp.ReplaceSameTagStrategy;

@AddToEndSingle
public interface BelroLorView extends CallBackStatusView {
    @OneExecution
    void showChangeNicknameDialog(FamilyData familyData);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showProgress();

    void bindActivate(List<ShortUserData> list);

    void bindMembers(List<FamilyData> list);

    void bindOtherGroupUsers(List<ShortUserData> list);

    @OneExecution
    void showExactAlarmsRequestDialog(Function1<? super Boolean, Unit> function1);

    /** The view state's name of {@link #hideLoading()}. */
    default void hideProgress() {
        // A view that does not override hideProgress receives a replayed hideProgress command as a
        // plain hideLoading call.
        hideLoading();
    }

    /** The view state's name of {@link #showLoading()}: the "service contract required" state. */
    default void showNeedServiceContract() {
        // The view state routes showLoading back through this method, so on the real view the call
        // ends up at showLoading again.
        showLoading();
    }
}
