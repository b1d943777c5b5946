/*
 * Records each LoginSettingsView call as a Moxy ViewCommand and forwards it to every attached
 * view, so a view attached later can be brought up to date from the command queue. Each method
 * builds its command and registers it with beforeApply. It then returns early when no view is
 * attached, or otherwise calls the same method on each view before afterApply. Four commands use
 * the add-to-end-single strategy, and the prompt command uses one-execution.
 */
package loginsettings;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class LoginSettingsViewState extends MvpViewState<LoginSettingsView> implements LoginSettingsView {
   @Override
   public void showBiometricLoginPrompt() {
      LoginSettingsViewState.ShowBiometricLoginPromptCommand command = new LoginSettingsViewState.ShowBiometricLoginPromptCommand();
      // beforeApply runs before the hasNotView check, so the command enters the queue even when no
      // view is attached.
      this.viewCommands.beforeApply((ViewCommand)command);
      // Returning without afterApply keeps a one-execution command queued, so the prompt runs once
      // a view attaches instead of being lost.
      if (this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            LoginSettingsView view = (LoginSettingsView)iterator.next();
            view.showBiometricLoginPrompt();
         }

         // afterApply comes only after every attached view has run the call; for this strategy it
         // removes the command so the prompt is not shown again.
         this.viewCommands.afterApply((ViewCommand)command);
      }
   }

   @Override
   public void setVisibleChangePin(boolean enabled) {
      LoginSettingsViewState.SetVisibleChangePinCommand command = new LoginSettingsViewState.SetVisibleChangePinCommand(enabled);
      this.viewCommands.beforeApply((ViewCommand)command);
      // The value is saved in the command first, so a view attached later still learns whether the
      // change-pin option is visible.
      if (this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            LoginSettingsView view = (LoginSettingsView)iterator.next();
            view.setVisibleChangePin(enabled);
         }

         this.viewCommands.afterApply((ViewCommand)command);
      }
   }

   @Override
   public void setCheckedEnablePinSwitch(boolean enabled) {
      LoginSettingsViewState.SetCheckedEnablePinSwitchCommand command = new LoginSettingsViewState.SetCheckedEnablePinSwitchCommand(enabled);
      // Under the add-to-end-single strategy a newer command replaces the older one of the same
      // kind; calling with true then false while detached leaves only false to replay.
      this.viewCommands.beforeApply((ViewCommand)command);
      if (this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            LoginSettingsView view = (LoginSettingsView)iterator.next();
            view.setCheckedEnablePinSwitch(enabled);
         }

         this.viewCommands.afterApply((ViewCommand)command);
      }
   }

   @Override
   public void setVisibleEnableBiometrics(boolean enabled) {
      LoginSettingsViewState.SetVisibleEnableBiometricsCommand command = new LoginSettingsViewState.SetVisibleEnableBiometricsCommand(enabled);
      this.viewCommands.beforeApply((ViewCommand)command);
      if (this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            LoginSettingsView view = (LoginSettingsView)iterator.next();
            view.setVisibleEnableBiometrics(enabled);
         }

         this.viewCommands.afterApply((ViewCommand)command);
      }
   }

   @Override
   public void setCheckedEnableBiometricsSwitch(boolean enabled) {
      LoginSettingsViewState.SetCheckedEnableBiometricsSwitchCommand command = new LoginSettingsViewState.SetCheckedEnableBiometricsSwitchCommand(enabled);
      this.viewCommands.beforeApply((ViewCommand)command);
      if (this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            LoginSettingsView view = (LoginSettingsView)iterator.next();
            view.setCheckedEnableBiometricsSwitch(enabled);
         }

         this.viewCommands.afterApply((ViewCommand)command);
      }
   }

   /**
    * Each command class stores the call's argument and re-issues the same view method in apply,
    * which is how queued calls are replayed.
    */
   public final class SetCheckedEnablePinSwitchCommand extends ViewCommand<LoginSettingsView> {
      public final boolean enabled;

      public SetCheckedEnablePinSwitchCommand(boolean enabled) {
         // The tag string matches the view method name, and the strategy class decides how the
         // command is queued.
         super("setCheckedEnablePinSwitch", AddToEndSingleStrategy.class);
         this.enabled = enabled;
      }

      public void apply(LoginSettingsView view) {
         view.setCheckedEnablePinSwitch(this.enabled);
      }
   }

   public final class SetCheckedEnableBiometricsSwitchCommand extends ViewCommand<LoginSettingsView> {
      public final boolean enabled;

      public SetCheckedEnableBiometricsSwitchCommand(boolean enabled) {
         super("setCheckedEnableBiometricsSwitch", AddToEndSingleStrategy.class);
         this.enabled = enabled;
      }

      public void apply(LoginSettingsView view) {
         view.setCheckedEnableBiometricsSwitch(this.enabled);
      }
   }

   public final class SetVisibleChangePinCommand extends ViewCommand<LoginSettingsView> {
      public final boolean enabled;

      public SetVisibleChangePinCommand(boolean enabled) {
         super("setVisibleChangePin", AddToEndSingleStrategy.class);
         this.enabled = enabled;
      }

      public void apply(LoginSettingsView view) {
         view.setVisibleChangePin(this.enabled);
      }
   }

   public final class SetVisibleEnableBiometricsCommand extends ViewCommand<LoginSettingsView> {
      public final boolean enabled;

      public SetVisibleEnableBiometricsCommand(boolean enabled) {
         super("setVisibleEnableBiometrics", AddToEndSingleStrategy.class);
         this.enabled = enabled;
      }

      public void apply(LoginSettingsView view) {
         view.setVisibleEnableBiometrics(this.enabled);
      }
   }

   /**
    * Takes no argument; its one-execution strategy means it runs once on a view and is then
    * dropped.
    */
   public final class ShowBiometricLoginPromptCommand extends ViewCommand<LoginSettingsView> {
      public ShowBiometricLoginPromptCommand() {
         super("showBiometricLoginPrompt", OneExecutionStateStrategy.class);
      }

      public void apply(LoginSettingsView view) {
         view.showBiometricLoginPrompt();
      }
   }
}
