package app.prescription.ui;

import fd.p_2;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final p_2 sort;

    public FunctionComparator(p_2 sort) {
        this.sort = sort;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The function's result must be a Number. Its int value is used directly as the comparison
        // sign.
        return ((Number) sort.invoke(first, second)).intValue();
    }
}
