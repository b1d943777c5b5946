/*
 * Moxy view contract for the relatives screen, with three commands: bind data, enable the activate
 * button, and show progress. Each is marked AddToEndSingle, so the view state keeps only the
 * latest command of each kind for replay.
 */
package app.privilege3;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramRelativesServiceData;

public interface PrivilegeRelativesView extends MvpView {
    @AddToEndSingle
    void bindData(PrivilegeProgramRelativesServiceData privilegeProgramRelativesServiceData);

    @AddToEndSingle
    void toggleActivateButtonEnabled(boolean z);

    @AddToEndSingle
    void toggleProgressVisibility(boolean z);
}
