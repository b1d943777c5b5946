/*
 * Decides whether a list entry is a list-header row: one shared, stateless instance returns true
 * only when the item is a UiReferralListHeader. A null list throws, and the position is unboxed
 * but its value is never used.
 */
package app.ui.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import referral.ui.UiReferralListHeader;

public final class IsServiceListPredicate extends Lambda implements Function3 {
    public static final IsServiceListPredicate INSTANCE = new IsServiceListPredicate();

    public IsServiceListPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        return Boolean.valueOf(obj instanceof UiReferralListHeader);
    }
}
