/*
 * A single shared function that wraps an inflated row view in a ListBottomSheetItemViewHolder. The
 * list sheet's adapter receives it as its holder factory.
 */
package app.listbottomsheet;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewHolderFactory extends Lambda implements Function1 {

    /**
     * Created once when the class loads; the factory holds no state, so every adapter can share
     * this instance.
     */
    public static final ViewHolderFactory INSTANCE;

    static {
        ViewHolderFactory viewHolderFactory = new ViewHolderFactory();
        INSTANCE = viewHolderFactory;
    }

    public ViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        View it = (View) object;
        Intrinsics.checkNotNullParameter(it, "it");
        return new ListBottomSheetItemViewHolder(it);
    }
}
