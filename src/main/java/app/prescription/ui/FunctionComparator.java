/*
 * Adapts a two-argument Kotlin function into a Comparator: compare passes both objects to sort and
 * uses the returned Number's int value.
 */
package app.prescription.ui;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final Function2 sort;

    public FunctionComparator(Function2 sort) {
        this.sort = sort;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((Number) sort.invoke(first, second)).intValue();
    }
}
