/*
 * A no-argument click callback for one visit: each invoke sends the visit's visitId, boxed as
 * Long, and VisitDetailType.ANALYZE to the stored two-argument callback, then returns Unit.
 */
package visit.list;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ui.visit.UiVisit;
import ui.visit.VisitDetailType;

public final class AnalyzeClickAction extends Lambda implements Function0 {
  public final Function2<Long, VisitDetailType, Unit> callback;
  public final UiVisit visit;

  @Override
  public final Object invoke() {
    this.callback.invoke(Long.valueOf(this.visit.visitId), VisitDetailType.ANALYZE);
    return Unit.INSTANCE;
  }

  public AnalyzeClickAction(Function2<? super Long, ? super VisitDetailType, Unit> binaryFunction, UiVisit uiVisit) {
    super(0);
    // Unchecked cast that narrows the wildcard type; the callback must accept a Long and a
    // VisitDetailType.
    this.callback = (Function2<Long, VisitDetailType, Unit>) binaryFunction;
    this.visit = uiVisit;
  }
}
