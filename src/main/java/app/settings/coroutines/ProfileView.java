/*
 * Profile screen commands: user data is kept and replayed to a view that attaches later, while
 * each dialog request is delivered only once.
 */
package app.settings.coroutines;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.fenrania.jaldenia.domain.models.UserData;

public interface ProfileView extends MvpView {

    @AddToEndSingle
    void bindUserData(UserData userData);

    @OneExecution
    void showConfirmRemoveAccountDialog();

    @OneExecution
    void showNewAvatarDialog();
}
