/*
 * Shared stateless layout factory for the image-attachment row: it inflates the layout resource id
 * the caller passes as the integer, creating a new view against the given parent.
 */
package app.ui.attachments;

import android.view.View;
import android.view.ViewGroup;

import app.invoices.ViewInflater;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageItemLayoutInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final ImageItemLayoutInflater INSTANCE = new ImageItemLayoutInflater();

    public ImageItemLayoutInflater() {
        super(2);
    }

    @Override
    public View invoke(ViewGroup viewGroup, Integer num) {
        ViewGroup parent = viewGroup;
        // The layout id comes from the caller, so this class does not fix which layout is
        // inflated.
        int intValue = num.intValue();
        View inflate = ViewInflater.inflate(parent, "parent", intValue, parent, false, "LayoutInflater.from(pare\u2026          false\n        )");
        return inflate;
    }
}
