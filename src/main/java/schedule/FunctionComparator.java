/*
 * Lets schedule entries be sorted through Kotlin's sortedWith by turning the boxed result of a
 * two-argument function, such as ScheduleDateComparator.instance, into the int a Comparator
 * returns.
 */
package schedule;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Обертка функции двух аргументов в Comparator
 */
public final class FunctionComparator implements Comparator {

    public final Function2 function;

    public FunctionComparator(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object first, Object second) {
        Function2 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The function must return a Number; its intValue is the comparison result.
        return ((Number) function.invoke(first, second)).intValue();
    }

}
