/*
 * Wraps a Kotlin Function1 that returns Boolean as a java.util.function.Predicate. Any mode value
 * other than 0 takes the second test branch, which checks the function for null before calling it;
 * apart from that check the two branches behave alike. The combinators and, negate and or keep the
 * interface defaults, so combined predicates still evaluate through test.
 */
package app.epass.async;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;

public final class TaxDeductionPredicate implements Predicate {

    public final Function1 function;
    public final int mode;

    @Override
    public final boolean test(Object obj) {
        switch (mode) {
            case 0:
                // The function must return a non-null Boolean: any other type throws
                // ClassCastException, and null throws NullPointerException on unboxing.
                return ((Boolean) function.invoke(obj)).booleanValue();
            default:
                Function1 function1 = function;
                int i = TaxDeductionDetailPresenter.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return ((Boolean) function1.invoke(obj)).booleanValue();
        }
    }

    public TaxDeductionPredicate(Function1 function1, int i) {
        this.mode = i;
        function = function1;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (mode) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (mode) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (mode) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }
}
