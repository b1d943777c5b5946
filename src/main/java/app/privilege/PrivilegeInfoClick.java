package app.privilege;

import functions.BinaryFunction;
import functions.Function0;

import lambdas.LambdaBase;

import ru.fenrania.jaldenia.domain.models.PrivilegeInfoPageData;

import app.util.result.Unit;

/**
 * Zero-argument callback that forwards one list item and its position to an optional click
 * handler; the item and position are captured when the row is bound.
 */
public final class PrivilegeInfoClick extends LambdaBase implements Function0 {
    public final BinaryFunction<PrivilegeInfoPageData, Integer, Unit> $onClick;
    public final PrivilegeInfoPageData $data;
    public final int $position;

    public PrivilegeInfoClick(BinaryFunction<? super PrivilegeInfoPageData, ? super Integer, Unit> onClick, PrivilegeInfoPageData data, int i) {
        super(0);
        this.$onClick = (BinaryFunction<PrivilegeInfoPageData, Integer, Unit>) onClick;
        this.$data = data;
        this.$position = i;
    }

    @Override
    public final Object invoke() {
        BinaryFunction<PrivilegeInfoPageData, Integer, Unit> onClick = this.$onClick;
        // A null handler turns the click into a no-op instead of throwing.
        if (onClick != null) {
            onClick.invoke(this.$data, Integer.valueOf(this.$position));
        }
        return Unit.INSTANCE;
    }
}
