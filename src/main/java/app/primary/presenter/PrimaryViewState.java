/*
 * Moxy view state for PrimaryView: each call is wrapped in a command that stores its argument,
 * queued in viewCommands under the command's strategy, then run on every attached view. The queue
 * lets views that attach later receive the calls through apply. setTabIcon keeps only its latest
 * command, while showChildFragment and requestServiceContractSignAction are removed from the queue
 * once delivered.
 */
package app.primary.presenter;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.navigation.ScreenFactory;

public final class PrimaryViewState extends MvpViewState<PrimaryView> implements PrimaryView {
  /**
   * Holds the icon so the queued command can replay setTabIcon on a view that attaches later.
   */
  public final class SetTabIconCommand extends ViewCommand {
    public final ScreenFactory content;

    public SetTabIconCommand(ScreenFactory screenFactory) {
      super("setTabIcon", AddToEndSingleStrategy.class);
      this.content = screenFactory;
    }

    @Override // moxy.viewstate.ViewCommand
    public final void apply(MvpView mvpView) {
      ((PrimaryView) mvpView).setTabIcon(this.content);
    }
  }

  @Override
  public final void setTabIcon(ScreenFactory screenFactory) {
    SetTabIconCommand setTabIconCommand = new SetTabIconCommand(screenFactory);
    // Queued before the view check, so the command is kept even with no view attached; under
    // AddToEndSingle this also drops any earlier icon command.
    this.viewCommands.beforeApply(setTabIconCommand);
    // Without views the call ends here and afterApply is skipped, leaving the command queued for
    // replay.
    if (hasNotView()) {
      return;
    }
    for (PrimaryView primaryView : this.views) {
      primaryView.setTabIcon(screenFactory);
    }
    // AddToEndSingle leaves the queue unchanged here, so the icon stays for views that attach
    // later.
    this.viewCommands.afterApply(setTabIconCommand);
  }

  public final class ShowChildFragmentCommand extends ViewCommand {
    public final ScreenFactory content;

    public ShowChildFragmentCommand(ScreenFactory screenFactory) {
      super("showChildFragment", OneExecutionStateStrategy.class);
      this.content = screenFactory;
    }

    @Override // moxy.viewstate.ViewCommand
    public final void apply(MvpView mvpView) {
      ((PrimaryView) mvpView).showChildFragment(this.content);
    }
  }

  @Override
  public final void showChildFragment(ScreenFactory screenFactory) {
    ShowChildFragmentCommand showChildFragmentCommand = new ShowChildFragmentCommand(screenFactory);
    this.viewCommands.beforeApply(showChildFragmentCommand);
    // With no view attached the command stays queued and runs once when a view attaches.
    if (hasNotView()) {
      return;
    }
    for (PrimaryView primaryView : this.views) {
      primaryView.showChildFragment(screenFactory);
    }
    // Under OneExecution this removes the command now that attached views have run it, so it is
    // not replayed.
    this.viewCommands.afterApply(showChildFragmentCommand);
  }

  public final class RequestServiceContractSignCommand extends ViewCommand {
    public final int serviceType;

    public RequestServiceContractSignCommand(int i) {
      super("requestServiceContractSignAction", OneExecutionStateStrategy.class);
      this.serviceType = i;
    }

    @Override // moxy.viewstate.ViewCommand
    public final void apply(MvpView mvpView) {
      ((PrimaryView) mvpView).requestServiceContractSignAction(this.serviceType);
    }
  }

  @Override
  public final void requestServiceContractSignAction(int i) {
    RequestServiceContractSignCommand requestServiceContractSignCommand = new RequestServiceContractSignCommand(i);
    this.viewCommands.beforeApply(requestServiceContractSignCommand);
    if (hasNotView()) {
      return;
    }
    for (PrimaryView primaryView : this.views) {
      primaryView.requestServiceContractSignAction(i);
    }
    this.viewCommands.afterApply(requestServiceContractSignCommand);
  }
}
