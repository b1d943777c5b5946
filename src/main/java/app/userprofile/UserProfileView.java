/*
 * Moxy view contract for the profile header. Only the latest showUser call is kept and replayed to
 * a view that attaches later, while showFamilyDialog runs once and is not replayed.
 */
package app.userprofile;

import family.model.ShortUserWithFullNameData;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface UserProfileView extends MvpView {

    @AddToEndSingle
    public abstract void showUser(ShortUserWithFullNameData shortUserWithFullNameData, int startIndex, int endIndex, boolean isVisible);

    @OneExecution
    public abstract void showFamilyDialog();

}
