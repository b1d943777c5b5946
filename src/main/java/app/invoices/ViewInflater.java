/*
 * Inflates a layout with a LayoutInflater taken from the first ViewGroup's context, using the
 * second ViewGroup as the parent for layout parameters. The two string arguments are only the
 * names reported when a null check on the input or the result fails.
 */
package app.invoices;

import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewInflater {
    public static final android.view.View inflate(android.view.ViewGroup viewGroup, String string, int i, android.view.ViewGroup viewGroup2, boolean z, String string2) {
        Intrinsics.checkParameterIsNotNull(viewGroup, string);
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(i, viewGroup2, z);
        Intrinsics.checkExpressionValueIsNotNull(view, string2);
        return view;
    }
}
