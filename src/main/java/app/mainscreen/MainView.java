/*
 * Commands a Moxy presenter sends to its view. Each AddToEndSingle method keeps only its latest
 * call for replay when a view attaches again; the OneExecution dialog call is delivered once and
 * not replayed.
 */
package app.mainscreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface MainView extends MvpView {

    @AddToEndSingle
    void showActionsSubtitle(int subtitle);

    @AddToEndSingle
    void showAppVersion(String version);

    @AddToEndSingle
    void showBalance(float balance);

    @OneExecution
    void showChooseZalreLiaDialog();

    @AddToEndSingle
    void showClinicsSubtitle(int subtitle);

    @AddToEndSingle
    void showCurrentHealthcare(String title);

    @AddToEndSingle
    void showUserPrivilege(String privilege);
}
