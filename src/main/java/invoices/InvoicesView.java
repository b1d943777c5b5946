/*
 * Moxy view for the invoices screen with four display states: a content list, empty, an error with
 * a retry callback, and loading. All four use ReplaceSameTagStrategy, whose effect depends on the
 * tag the view state gives each command.
 */
package invoices;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function0;

import itemlist.Identifiable;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;

import app.mvp.ReplaceSameTagStrategy;

import kotlin.Unit;

public interface InvoicesView extends MvpView {
  @StateStrategyType(ReplaceSameTagStrategy.class)
  void showContent(List<? extends Identifiable> items);
  
  @StateStrategyType(ReplaceSameTagStrategy.class)
  void showEmpty();
  
  @StateStrategyType(ReplaceSameTagStrategy.class)
  void showError(ErrorInfo errorInfo, Function0<Unit> callback);
  
  @StateStrategyType(ReplaceSameTagStrategy.class)
  void showLoading();
}
