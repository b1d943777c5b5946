/*
 * Shared stateless factory that wraps each inflated view in a new HealthcareGroupViewHolder.
 */
package app.ui.healthcare;

import android.view.View;

import healthcare.HealthcareGroupViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewHolderFactory extends Lambda<HealthcareGroupViewHolder> implements Function1<View, HealthcareGroupViewHolder> {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    public ViewHolderFactory() {
        super(1);
    }

    @Override
    public HealthcareGroupViewHolder invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // A fresh holder is created on every call; nothing is cached or reused.
        return new HealthcareGroupViewHolder(view);
    }
}
