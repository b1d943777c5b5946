/*
 * Inflates operation rows by handing the parent ViewGroup and layout id to ViewInflater and
 * returning the new View.
 */
package ui.balance.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.invoices.ViewInflater;

public final class OperationInflater extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function2<ViewGroup, Integer, View> {
    public static final OperationInflater INSTANCE = new OperationInflater();

    public OperationInflater() {
        super(2);
    }

    @Override
    public final View invoke(ViewGroup parent, Integer layout) {
        // Unboxing the layout id throws NullPointerException if it is null.
        return ViewInflater.inflate(parent, "parent", layout.intValue(), parent, false, "LayoutInflater.from(pare…          false\n        )");
    }
}
