package ui.visit;

import functions.Action0;
import functions.Action1;

import lambdas.LambdaBase;

import results.VoidValue;

/**
 * Zero-argument callback that forwards SERVICE to the shared selection handler, so one handler
 * serves every section.
 */
public final class ServiceToggleAction extends LambdaBase implements Action0 {
    public final Action1<VisitDetailType, VoidValue> onSelected;

    public ServiceToggleAction(Action1<? super VisitDetailType, VoidValue> onSelected) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.onSelected = (Action1<VisitDetailType, VoidValue>) onSelected;
    }

    @Override
    public final Object invoke() {
        this.onSelected.invoke(VisitDetailType.SERVICE);
        return VoidValue.INSTANCE;
    }
}
