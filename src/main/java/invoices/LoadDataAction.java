/*
 * A bound reference to InvoicesPresenter.loadData, used as the retry callback: invoking it starts
 * the loading coroutine on the presenter and routes errors through ShowErrorAction.
 */
package invoices;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.screens.balance.invoices.InvoicesPresenter;

import kotlin.Unit;

public final class LoadDataAction extends FunctionReferenceImpl implements Function0 {
  public LoadDataAction(Object receiver) {
    super(0, receiver, InvoicesPresenter.class, "loadData", "loadData()V", 0);
  }

  @Override
  public final Object invoke() {
    InvoicesPresenter presenter = (InvoicesPresenter) receiver;
    Objects.requireNonNull(presenter);
    // Each failure shows an error whose retry is a new LoadDataAction, so retries can repeat any
    // number of times.
    CoroutinesExtKt.launch(presenter, ErrorHandling.errorHandler(presenter, new ShowErrorAction(presenter)), new InvoicesLoadDataCoroutine(presenter, null));
    return Unit.INSTANCE;
  }
}
