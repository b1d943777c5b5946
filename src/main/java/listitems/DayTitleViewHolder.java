/*
 * Passes the row view and its FlexibleAdapter to FlexibleViewHolder and adds no state or binding
 * of its own.
 */
package listitems;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/** Holds a day title row of the product history. */
public final class DayTitleViewHolder extends FlexibleViewHolder {

    public DayTitleViewHolder(View view, FlexibleAdapter<?> adapter) {
        super(view, adapter);
    }
}
