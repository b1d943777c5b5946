/*
 * Row holder for the family list that keeps its inflated view in containerView.
 */
package family.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FamilyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Constant type id, always 0.
     */
    public static final int viewType;
    public final View containerView;

    static {
        viewType = 0;
    }

    public FamilyViewHolder(View containerView) {
        super(containerView);
        this.containerView = containerView;
    }
}
