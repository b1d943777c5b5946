/*
 * Lists the commands the registration presenter can send to its screen. Methods without an
 * annotation of their own are queued under ReplaceSameTagStrategy, set on the interface. The check
 * alert is applied once and is not replayed. Only the latest birthday text is kept for views that
 * attach later.
 */
package app.registration.ui;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

@StateStrategyType(ReplaceSameTagStrategy.class)
public interface RegistrationView extends MvpView {

    void setProgressState(boolean isLoading);

    void setFirstNameError(boolean enabled);

    void setMiddleNameError(boolean enabled);

    void setLastNameError(boolean enabled);

    void setInvalidState();

    void setReadyState();

    @OneExecution
    void showRegistrationCheckAlertDialog(String title, String message, List<String> buttonNames);

    @AddToEndSingle
    void fillBirthdayField(String birthday);
}
