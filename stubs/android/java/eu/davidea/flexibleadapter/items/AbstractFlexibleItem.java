// Stands in for FlexibleAdapter 5.1.0 (eu.davidea:flexible-adapter; served only as Java 21 class
// files, which this JDK 17 build can't read), written from the app's calls: the base of the app's
// list rows; a hidden row is left out of the adapter's list.
package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {
    protected boolean enabled = true;
    protected boolean hidden = false;

    public boolean isHidden() {
        return hidden;
    }
}
