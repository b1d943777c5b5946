package invoices;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import fd.a_2;

import gd.l_2;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.screens.balance.invoices.InvoicesPresenter;

import app.util.result.j_2;

/**
 * Bound reference to the presenter's loadData, so it can be passed as a retry callback.
 */
public final class LoadDataAction extends l_2 implements a_2 {
  public LoadDataAction(Object receiver) {
    super(0, receiver, InvoicesPresenter.class, "loadData", "loadData()V", 0);
  }

  @Override
  public final Object invoke() {
    InvoicesPresenter presenter = (InvoicesPresenter) b;
    Objects.requireNonNull(presenter);
    // Errors go to ShowErrorAction, which hands back another LoadDataAction, so each retry repeats
    // the same load.
    CoroutinesExtKt.launch(presenter, ErrorHandling.errorHandler(presenter, new ShowErrorAction(presenter)), new LoadInvoicesBlock(presenter, null));
    return j_2.a;
  }
}
