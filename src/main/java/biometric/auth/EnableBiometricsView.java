/*
 * View contract for the biometrics screen. Both calls run once and are not replayed to a view that
 * reattaches after receiving them.
 */
package biometric.auth;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EnableBiometricsView extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setCheckedEnableBiometricsSwitch(boolean checked);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showBiometricLoginPrompt();
}
