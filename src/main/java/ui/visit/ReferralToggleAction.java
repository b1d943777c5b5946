/*
 * A no-argument function that reports VisitDetailType.REFERRAL to the onSelected callback and
 * returns Unit.
 */
package ui.visit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReferralToggleAction extends Lambda implements Function0 {
    public final Function1<VisitDetailType, Unit> onSelected;

    public ReferralToggleAction(Function1<? super VisitDetailType, Unit> onSelected) {
        // The arity of 0 given to Lambda matches the zero parameters of invoke.
        super(0);
        // The unchecked cast narrows the wildcard, and only REFERRAL is passed through it.
        this.onSelected = (Function1<VisitDetailType, Unit>) onSelected;
    }

    @Override
    public final Object invoke() {
        this.onSelected.invoke(VisitDetailType.REFERRAL);
        return Unit.INSTANCE;
    }
}
