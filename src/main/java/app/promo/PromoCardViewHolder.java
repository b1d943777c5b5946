/*
 * Holds a row's root view, which is kept in both itemView and the view field.
 */
package app.promo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class PromoCardViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View view;

    public PromoCardViewHolder(@NotNull View view) {
        super(view);
        this.view = view;
    }
}
