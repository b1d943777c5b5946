/*
 * Moxy view state for the biometrics screen. Each view call is wrapped in a command, registered
 * with the command queue, and forwarded to every attached view. Under OneExecutionStateStrategy, a
 * command that reaches attached views is dropped after delivery and is not replayed on reattach. A
 * command issued while no view is attached stays queued until a view attaches.
 */
package biometric.auth;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class BiometricsViewState extends MvpViewState<EnableBiometricsView> implements EnableBiometricsView {
    /**
     * Captures the requested switch value so the queue can replay it later. The name string is the
     * tag Moxy uses to identify this command.
     */
    public final class SetCheckedEnableBiometricsSwitchCommand extends ViewCommand<EnableBiometricsView> {
        public final boolean enabled;

        public SetCheckedEnableBiometricsSwitchCommand(boolean checked) {
            super("setCheckedEnableBiometricsSwitch", OneExecutionStateStrategy.class);
            this.enabled = checked;
        }

        @Override
        public final void apply(EnableBiometricsView enableBiometricsView) {
            enableBiometricsView.setCheckedEnableBiometricsSwitch(this.enabled);
        }
    }

    /**
     * Parameterless counterpart that replays the prompt request on a view.
     */
    public final class ShowBiometricLoginPromptCommand extends ViewCommand<EnableBiometricsView> {
        public ShowBiometricLoginPromptCommand() {
            super("showBiometricLoginPrompt", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(EnableBiometricsView enableBiometricsView) {
            enableBiometricsView.showBiometricLoginPrompt();
        }
    }

    @Override
    public final void showBiometricLoginPrompt() {
        ShowBiometricLoginPromptCommand showBiometricLoginPromptCommand = new ShowBiometricLoginPromptCommand();
        // beforeApply runs first, so the command is queued even when no view is attached.
        // afterApply runs only after the command has been delivered to the views, and under this
        // strategy it removes the command from the queue. With no view attached, the command waits
        // for the next attach instead.
        this.viewCommands.beforeApply(showBiometricLoginPromptCommand);
        if (!hasNotView()) {
            for (EnableBiometricsView showBiometricLoginPrompt : this.views) {
                showBiometricLoginPrompt.showBiometricLoginPrompt();
            }
            this.viewCommands.afterApply(showBiometricLoginPromptCommand);
        }
    }

    @Override
    public final void setCheckedEnableBiometricsSwitch(boolean checked) {
        SetCheckedEnableBiometricsSwitchCommand setCheckedEnableBiometricsSwitchCommand = new SetCheckedEnableBiometricsSwitchCommand(checked);
        this.viewCommands.beforeApply(setCheckedEnableBiometricsSwitchCommand);
        if (!hasNotView()) {
            for (EnableBiometricsView checkedEnableBiometricsSwitch : this.views) {
                checkedEnableBiometricsSwitch.setCheckedEnableBiometricsSwitch(checked);
            }
            this.viewCommands.afterApply(setCheckedEnableBiometricsSwitchCommand);
        }
    }
}
