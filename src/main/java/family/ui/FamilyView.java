/*
 * Moxy view contract for the family dialog. The list binding is kept and replayed to a view that
 * attaches later, while nickname updates, the nickname dialog and closing each run a single time.
 */
package family.ui;

import java.util.List;

import family.model.UiFamilyMember;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface FamilyView extends MvpView {
    /**
     * Replaces any earlier bindData, so only the newest list is replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void bindData(List<UiFamilyMember> list);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void changeNicknameInList(UiFamilyMember uiFamilyMember, String str);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void close();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showChangeNicknameDialog(UiFamilyMember uiFamilyMember);
}
