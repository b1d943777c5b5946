/*
 * Creates the view for a group-header row by inflating the given layout id through ViewInflater.
 * The parent supplies the context and the layout parameters, but the view is not added to it
 * because attachToRoot is false. The untyped invoke unboxes the layout id from a Number before
 * delegating.
 */
package app.invoices;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class InvoiceGroupViewFactory extends Lambda implements Function2 {
    public static final InvoiceGroupViewFactory INSTANCE = new InvoiceGroupViewFactory();

    @Override
    public Object invoke (Object obj, Object obj2){
        return invoke((ViewGroup) obj, ((Number) obj2).intValue());
    }

    public final android.view.View invoke(android.view.ViewGroup parentViewGroup, int layoutId) {
        android.view.ViewGroup viewGroup = parentViewGroup;
        return ViewInflater.inflate(viewGroup, "parent", layoutId, viewGroup, false,
                "LayoutInflater.from(pare\u2026          false\n        )");
    }

    public InvoiceGroupViewFactory() {
        super(2);
    }
}
