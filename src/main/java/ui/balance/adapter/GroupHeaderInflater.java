/*
 * Inflates group header rows: given a parent ViewGroup and a layout id, it returns a new View
 * built by ViewInflater.
 */
package ui.balance.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.invoices.ViewInflater;

public final class GroupHeaderInflater extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function2<ViewGroup, Integer, View> {
    public static final GroupHeaderInflater INSTANCE = new GroupHeaderInflater();

    public GroupHeaderInflater() {
        super(2);
    }

    @Override
    public final View invoke(ViewGroup parent, Integer layout) {
        // Unboxing the layout id throws NullPointerException on null, before any inflation starts.
        return ViewInflater.inflate(parent, "parent", layout.intValue(), parent, false, "LayoutInflater.from(pare…          false\n        )");
    }
}
