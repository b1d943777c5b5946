// Stands in for FlexibleAdapter 5.1.0 (eu.davidea:flexible-adapter; served only as Java 21 class
// files, which this JDK 17 build can't read), written from the app's calls: a row that heads a
// section (the header of AbstractSectionableItem rows).
package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

public interface IHeader<VH extends RecyclerView.ViewHolder> extends IFlexible<VH> {
}
