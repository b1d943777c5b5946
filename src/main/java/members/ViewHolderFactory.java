/*
 * Stateless three-argument predicate shared through INSTANCE. An adapter passes each item with the
 * whole list and its position, and only the item's type decides the answer.
 */
package members;

import java.util.List;

import family.model.FamilyData;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapter delegate predicate of the family member rows: claims a list item only when it is a
 * family member.
 */
public final class ViewHolderFactory extends Lambda implements Function3 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        // A null item yields false, since instanceof never matches null.
        return item instanceof FamilyData;
    }

    public ViewHolderFactory() {
        super(3);
    }
}
