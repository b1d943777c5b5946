/*
 * Shared predicate that accepts any UiDocument item and ignores the list and position arguments.
 */
package documents.sign;

import app.documents.UiDocument;

public final class SignableItemPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final SignableItemPredicate INSTANCE = new SignableItemPredicate();

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        return item instanceof UiDocument;
    }

    public SignableItemPredicate() {
        super(3);
    }

}
