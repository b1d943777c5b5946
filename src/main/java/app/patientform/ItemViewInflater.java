/*
 * Stateless function that inflates a list item layout resource into a view for the given parent,
 * as the adapter's item view factory.
 */
package app.patientform;

import android.view.View;
import android.view.ViewGroup;
import app.invoices.ViewInflater;

/**
 * Inflates an adapter item layout for the given parent.
 */
public final class ItemViewInflater extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function2<ViewGroup, Integer, View> {

    /**
     * One shared instance serves every call, since the function keeps no state.
     */
    public static final ItemViewInflater instance = new ItemViewInflater();

    public ItemViewInflater() {
        super(2);
    }

    @Override
    public View invoke(ViewGroup parent, Integer layoutRes) {
        return ViewInflater.inflate(parent, "parent", layoutRes, parent,
                false, "LayoutInflater.from(pare…          false\n        )");
    }
}
