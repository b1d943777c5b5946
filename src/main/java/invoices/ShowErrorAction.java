package invoices;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import fd.l_2;

import gd.m_2;

import ru.fenrania.jaldenia.ui.screens.balance.invoices.InvoicesPresenter;

import app.util.result.j_2;

import coroutine.context.f_2;

/**
 * Shows the error on the presenter's view state with a retry that reloads data.
 */
public final class ShowErrorAction extends m_2 implements l_2 {
  public final InvoicesPresenter presenter;

  public ShowErrorAction(InvoicesPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public final Object invoke(Object o) {
    ErrorInfo errorInfo = (ErrorInfo) o;
    f_2.m(errorInfo, "it");
    ((InvoicesView)this.presenter.getViewState()).showError(errorInfo, new LoadDataAction(this.presenter));
    return j_2.a;
  }
}
