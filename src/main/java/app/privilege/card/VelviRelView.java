package app.privilege.card;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.fenrania.jaldenia.domain.models.VelviRelData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProfileData;

import ui.entry.views.CallBackStatusView;

/**
 * The strategy annotations here must agree with those passed to the commands in
 * VelviRelViewState, or replay will differ from what the interface declares.
 */
public interface VelviRelView extends CallBackStatusView {

    @OneExecution
    void showOfferedCardDialog(VelviRelData velviRelData);

    @AddToEndSingle
    void bindData(PrivilegeProfileData privilegeProfileData);

    @OneExecution
    void toggleSwipeToRefreshProgress(boolean z);

}
