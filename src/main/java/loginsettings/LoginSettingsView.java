/*
 * Declares what a login settings presenter can tell its screen; the switch and visibility setters
 * keep only their latest call for replay, while the biometric prompt is shown once.
 */
package loginsettings;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface LoginSettingsView extends MvpView {
   @AddToEndSingle
   void setCheckedEnablePinSwitch(boolean checked);

   @AddToEndSingle
   void setVisibleEnableBiometrics(boolean visible);

   @OneExecution
   void showBiometricLoginPrompt();

   @AddToEndSingle
   void setCheckedEnableBiometricsSwitch(boolean checked);

   @AddToEndSingle
   void setVisibleChangePin(boolean visible);
}
