/*
 * Moxy view contract for the privileges screen. The annotation on each method picks how the view
 * state keeps that command and replays it to a view that attaches later.
 */
package app.privileges.activation;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;

public interface PrivilegesForYouView extends MvpView {
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showCustomProgram(List<PrivilegeProgramServiceData> list);

    /**
     * One-execution: the confirmation dialog is delivered once and is not shown again on every
     * reattach.
     */
    @OneExecution
    void showActivationConfirmationDialog();

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showOfferProgram(List<PrivilegeProgramServiceData> list);

    /**
     * Only the latest enabled value is kept for replay.
     */
    @AddToEndSingle
    void toggleActivateButtonEnabled(boolean enabled);

    @AddToEndSingle
    void toggleProgressVisibility(boolean visible);
}
