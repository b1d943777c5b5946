/*
 * Turns a two-argument row click callback into a no-argument action for one list row. It captures
 * the callback, the row's data and its position, and on invoke passes the data and position to the
 * callback.
 */
package app.privilege;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.PrivilegeInfoPageData;

import kotlin.Unit;

public final class PrivilegeInfoClick extends Lambda implements Function0 {
    public final Function2<PrivilegeInfoPageData, Integer, Unit> $onClick;
    public final PrivilegeInfoPageData $data;
    public final int $position;

    public PrivilegeInfoClick(Function2<? super PrivilegeInfoPageData, ? super Integer, Unit> onClick, PrivilegeInfoPageData data, int i) {
        super(0);
        this.$onClick = (Function2<PrivilegeInfoPageData, Integer, Unit>) onClick;
        this.$data = data;
        this.$position = i;
    }

    @Override
    public final Object invoke() {
        Function2<PrivilegeInfoPageData, Integer, Unit> onClick = this.$onClick;
        // A null callback is allowed, so a row built without a handler ignores the tap and still
        // returns Unit.
        if (onClick != null) {
            onClick.invoke(this.$data, Integer.valueOf(this.$position));
        }
        return Unit.INSTANCE;
    }
}
