/*
 * Turns a load error into the invoices error state and attaches a new LoadDataAction as the retry,
 * so retrying reloads through the same presenter.
 */
package invoices;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.balance.invoices.InvoicesPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorAction extends Lambda implements Function1 {
  public final InvoicesPresenter presenter;

  public ShowErrorAction(InvoicesPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public final Object invoke(Object o) {
    ErrorInfo errorInfo = (ErrorInfo) o;
    // A null error fails this check before the view state is touched.
    Intrinsics.checkNotNullParameter(errorInfo, "it");
    ((InvoicesView)this.presenter.getViewState()).showError(errorInfo, new LoadDataAction(this.presenter));
    return Unit.INSTANCE;
  }
}
