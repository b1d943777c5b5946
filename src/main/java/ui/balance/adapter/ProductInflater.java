/*
 * Inflates product rows by passing the parent and layout id to ViewInflater and returning the View
 * it builds.
 */
package ui.balance.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.invoices.ViewInflater;

public final class ProductInflater extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function2<ViewGroup, Integer, View> {
    public static final ProductInflater INSTANCE = new ProductInflater();

    public ProductInflater() {
        super(2);
    }

    @Override
    public final View invoke(ViewGroup parent, Integer layout) {
        // Unboxing the layout id throws NullPointerException on null.
        return ViewInflater.inflate(parent, "parent", layout.intValue(), parent, false, "LayoutInflater.from(pare…          false\n        )");
    }
}
