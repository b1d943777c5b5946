/*
 * Predicate for the adapter's item type check. It takes an item, the list and a position, and
 * returns true only for UiTaxDeductionUser items, so this delegate handles just those rows.
 */
package app.patientform;

import java.util.List;
import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Adapter item check that matches only {@link UiTaxDeductionUser} items.
 */
public final class PatientFilter extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function3<Object, List<?>, Integer, Boolean> {

    /**
     * One stateless instance serves every check.
     */
    public static final PatientFilter instance = new PatientFilter();

    public PatientFilter() {
        super(3);
    }

    @Override
    public Boolean invoke(Object item,
                     List<?> list, Integer integer) {
        integer.intValue();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        return item instanceof UiTaxDeductionUser;
    }
}
