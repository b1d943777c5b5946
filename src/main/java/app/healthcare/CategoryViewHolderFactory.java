/*
 * Creates a HealthcareCategoryViewHolder for each inflated view; the shared INSTANCE is handed to
 * the services ItemAdapter as its holder factory.
 */
package app.healthcare;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.healthcare.ui.HealthcareCategoryViewHolder;

public final class CategoryViewHolderFactory extends Lambda implements Function1 {
    public static final CategoryViewHolderFactory INSTANCE = new CategoryViewHolderFactory();

    public CategoryViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new HealthcareCategoryViewHolder(view);
    }
}
