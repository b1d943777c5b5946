/*
 * Moxy view contract whose single bindData command keeps only its latest call for replay.
 */
package app.privilege.viewstate;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;

public interface PrivilegeView extends MvpView {
    @AddToEndSingle
    void bindData(PrivilegeProgramActionServiceData data);
}
