package schedule;

import fd.p_2;

import java.util.Comparator;

import coroutine.context.f_2;

/**
 * Обертка функции двух аргументов в Comparator
 */
public final class FunctionComparator implements Comparator {

    public final p_2 function;

    public FunctionComparator(p_2 function) {
        this.function = function;
    }

    /**
     * The function must return a Number. Its intValue is taken as the comparison result, so the
     * sign follows the usual Comparator contract.
     */
    @Override
    public final int compare(Object first, Object second) {
        p_2 function = this.function;
        f_2.m(function, "$tmp0");
        return ((Number) function.invoke(first, second)).intValue();
    }

}
