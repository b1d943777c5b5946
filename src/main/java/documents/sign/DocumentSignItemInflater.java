/*
 * Shared row-view factory. invoke casts its first argument to the parent ViewGroup and its second
 * to a Number, whose int value is the layout id, then delegates to ViewInflater.inflate.
 */
package documents.sign;

import android.view.ViewGroup;

import app.invoices.ViewInflater;

public final class DocumentSignItemInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DocumentSignItemInflater INSTANCE = new DocumentSignItemInflater();

    @Override
    public final Object invoke(Object parentObject, Object viewType) {
        ViewGroup parent = (ViewGroup) parentObject;
        return ViewInflater.inflate(parent, "parent", ((Number) viewType).intValue(), parent, false,
                "LayoutInflater.from(pare\u2026          false\n        )");
    }

    public DocumentSignItemInflater() {
        super(2);
    }

}
