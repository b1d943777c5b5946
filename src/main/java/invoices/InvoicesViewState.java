/*
 * Moxy view state that sits between the invoices presenter and its attached views. Each
 * InvoicesView call is wrapped in a command, recorded in the command queue and then forwarded to
 * every attached view. Commands are replayed through their apply methods to views that attach
 * later. The four commands carry distinct tags, all with ReplaceSameTagStrategy.
 */
package invoices;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function0;

import itemlist.Identifiable;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import app.mvp.ReplaceSameTagStrategy;

import kotlin.Unit;

public final class InvoicesViewState extends MvpViewState<InvoicesView> implements InvoicesView {
  @Override
  public void showContent(List<? extends Identifiable> items) {
    SetContentCommand command = new SetContentCommand(items);
    // beforeApply runs before the no-view check, so the command is queued even when nothing is
    // attached yet.
    this.viewCommands.beforeApply((ViewCommand)command);
    // With no views attached, afterApply is skipped as well, and the queued command waits for a
    // view to attach.
    if (this.hasNotView())
      return; 
    Iterator<InvoicesView> iterator = this.views.iterator();
    while (iterator.hasNext())
      ((InvoicesView)iterator.next()).showContent(items); 
    this.viewCommands.afterApply((ViewCommand)command);
  }
  
  /**
   * This is an inner class rather than a static one, so each command holds a reference to this
   * view state; it keeps the list as given for later replay.
   */
  public final class SetContentCommand extends ViewCommand<InvoicesView> {
    public final List<? extends Identifiable> items;

    public SetContentCommand(List<? extends Identifiable> items) {
      super("setStateContent", ReplaceSameTagStrategy.class);
      this.items = items;
    }
    
    @Override
    public final void apply(InvoicesView view) {
      view.showContent(this.items);
    }
  }

  @Override
  public void showEmpty() {
    SetEmptyCommand command = new SetEmptyCommand();
    this.viewCommands.beforeApply((ViewCommand)command);
    if (this.hasNotView())
      return; 
    Iterator<InvoicesView> iterator = this.views.iterator();
    while (iterator.hasNext())
      ((InvoicesView)iterator.next()).showEmpty(); 
    this.viewCommands.afterApply((ViewCommand)command);
  }
  
  /**
   * Carries no data, so replay simply calls showEmpty again.
   */
  public final class SetEmptyCommand extends ViewCommand<InvoicesView> {
    public SetEmptyCommand() {
      super("setStateEmpty", ReplaceSameTagStrategy.class);
    }
    
    @Override
    public final void apply(InvoicesView view) {
      view.showEmpty();
    }
  }

  @Override
  public void showError(ErrorInfo errorInfo, Function0<Unit> callback) {
    SetErrorCommand command = new SetErrorCommand(errorInfo, callback);
    this.viewCommands.beforeApply((ViewCommand)command);
    if (this.hasNotView())
      return; 
    Iterator<InvoicesView> iterator = this.views.iterator();
    while (iterator.hasNext())
      ((InvoicesView)iterator.next()).showError(errorInfo, callback); 
    this.viewCommands.afterApply((ViewCommand)command);
  }
  
  /**
   * Holds both the error and the same retry callback, so a replayed error still offers that
   * callback.
   */
  public final class SetErrorCommand extends ViewCommand<InvoicesView> {
    public final ErrorInfo item;

    public final Function0<Unit> callback;

    public SetErrorCommand(ErrorInfo errorInfo, Function0<Unit> callback) {
      super("setStateError", ReplaceSameTagStrategy.class);
      this.item = errorInfo;
      this.callback = callback;
    }
    
    @Override
    public final void apply(InvoicesView view) {
      view.showError(this.item, this.callback);
    }
  }

  @Override
  public void showLoading() {
    SetLoadingCommand command = new SetLoadingCommand();
    this.viewCommands.beforeApply((ViewCommand)command);
    if (this.hasNotView())
      return; 
    Iterator<InvoicesView> iterator = this.views.iterator();
    while (iterator.hasNext())
      ((InvoicesView)iterator.next()).showLoading(); 
    this.viewCommands.afterApply((ViewCommand)command);
  }
  
  /**
   * Same shape as SetEmptyCommand, under its own tag.
   */
  public final class SetLoadingCommand extends ViewCommand<InvoicesView> {
    public SetLoadingCommand() {
      super("setStateLoading", ReplaceSameTagStrategy.class);
    }
    
    @Override
    public final void apply(InvoicesView view) {
      view.showLoading();
    }
  }
}
