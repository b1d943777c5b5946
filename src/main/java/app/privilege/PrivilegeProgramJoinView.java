/*
 * Moxy view contract for the privilege program join screen. Only the newest bindData is kept and
 * replayed to a reattached view, while the dialog, join button and refresh toggles are delivered
 * once.
 */
package app.privilege;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.fenrania.jaldenia.domain.models.PrivilegesData;

public interface PrivilegeProgramJoinView extends MvpView {
    @AddToEndSingle
    void bindData(PrivilegesData privilegesData);

    @OneExecution
    void showStartQuestionnaireDialog();

    @OneExecution
    void toggleJoinButton(boolean enabled);

    @OneExecution
    void toggleSwipeToRefreshProgress(boolean refreshing);
}
