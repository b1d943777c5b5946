/*
 * Decides whether a list entry is a group-header row: one shared, stateless instance returns true
 * only when the item is a UiReferralGroupHeader. A null list throws, and the position is unboxed
 * but its value is never used.
 */
package app.ui.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import referral.ui.UiReferralGroupHeader;

public final class IsServiceGroupPredicate extends Lambda implements Function3 {
    public static final IsServiceGroupPredicate INSTANCE = new IsServiceGroupPredicate();

    public IsServiceGroupPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        return Boolean.valueOf(obj instanceof UiReferralGroupHeader);
    }
}
