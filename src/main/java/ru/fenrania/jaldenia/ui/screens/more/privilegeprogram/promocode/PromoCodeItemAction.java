/*
 * A two-argument callback that takes a promo code item and an integer position and does nothing
 * beyond rejecting a null item. The boxed invoke unboxes the index and delegates to the primitive
 * overload.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramRelativesServiceCodesData;

// Default no-op action for a promo code item
public final class PromoCodeItemAction extends Lambda<Unit> implements Function2<PrivilegeProgramRelativesServiceCodesData, Integer, Unit> {
    /**
     * Holds no state, so a single shared instance can serve every caller.
     */
    public static final PromoCodeItemAction INSTANCE = new PromoCodeItemAction();

    public PromoCodeItemAction() {
        super(2);
    }

    @Override
    public Unit invoke(PrivilegeProgramRelativesServiceCodesData privilegeProgramRelativesServiceCodesData, Integer num) {
        // num.intValue() throws NullPointerException if a null index is passed in through the
        // generic Function2 path.
        invoke(privilegeProgramRelativesServiceCodesData, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PrivilegeProgramRelativesServiceCodesData privilegeProgramRelativesServiceCodesData, int i) {
        // Fails fast on a null item, reporting the parameter name "item"; the index is ignored.
        Intrinsics.checkNotNullParameter(privilegeProgramRelativesServiceCodesData, "item");
    }
}
