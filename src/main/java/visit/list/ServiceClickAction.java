package visit.list;

import functions.BinaryFunction;
import functions.Function0;

import lambdas.LambdaBase;

import app.util.result.Unit;

import ui.visit.UiVisit;
import ui.visit.VisitDetailType;

/**
 * Click callback for a visit's services button. It reports the visit id and the SERVICE detail
 * type to the shared detail handler.
 */
public final class ServiceClickAction extends LambdaBase implements Function0 {
  public final BinaryFunction<Long, VisitDetailType, Unit> callback;
  public final UiVisit visit;

  @Override
  public final Object invoke() {
    this.callback.invoke(Long.valueOf(this.visit.visitId), VisitDetailType.SERVICE);
    return Unit.INSTANCE;
  }

  public ServiceClickAction(BinaryFunction<? super Long, ? super VisitDetailType, Unit> binaryFunction, UiVisit uiVisit) {
    super(0);
    // The unchecked cast is sound because the callback only consumes its arguments, so widening
    // from the super types cannot fail.
    this.callback = (BinaryFunction<Long, VisitDetailType, Unit>) binaryFunction;
    this.visit = uiVisit;
  }
}
