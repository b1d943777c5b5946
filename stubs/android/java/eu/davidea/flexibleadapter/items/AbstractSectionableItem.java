// Stands in for FlexibleAdapter 5.1.0 (eu.davidea:flexible-adapter; served only as Java 21 class
// files, which this JDK 17 build can't read), written from the app's calls: a row that belongs to
// the section of its header row (shown above the section when the adapter displays headers).
package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSectionableItem<VH extends RecyclerView.ViewHolder, H> extends AbstractFlexibleItem<VH> {
    protected H header;

    public AbstractSectionableItem(H header) {
        this.header = header;
    }

    public H getHeader() {
        return header;
    }

    public void setHeader(H header) {
        this.header = header;
    }
}
