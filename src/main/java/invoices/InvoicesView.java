package invoices;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import fd.a_2;

import itemlist.Identifiable;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;

import app.mvp.ReplaceSameTagStrategy;

import app.util.result.j_2;

/**
 * Each of the four screen states is stored under its own tag, so content, empty, error and loading
 * commands each keep only their latest call.
 */
public interface InvoicesView extends MvpView {
  @StateStrategyType(ReplaceSameTagStrategy.class)
  void showContent(List<? extends Identifiable> items);
  
  @StateStrategyType(ReplaceSameTagStrategy.class)
  void showEmpty();
  
  @StateStrategyType(ReplaceSameTagStrategy.class)
  void showError(ErrorInfo errorInfo, a_2<j_2> callback);
  
  @StateStrategyType(ReplaceSameTagStrategy.class)
  void showLoading();
}
