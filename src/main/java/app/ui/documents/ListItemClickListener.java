/*
 * Binds a row's item and position when the listener is created, so a click needs no lookup and
 * simply passes both to the callback.
 */
package app.ui.documents;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * Row click listener of MultiTypeViewHolder's lists: reports the row's item and its position to
 * the adapter's callback (none set: the click does nothing). The kind names the list the row is in
 * (2 specialties, 8 prescriptions, 9 service groups, 10 services, 11 promotions, 13 a payment
 * card's remove button); each reports the same way.
 */
public final class ListItemClickListener implements View.OnClickListener {
    /**
     * Untyped Function2: the item goes in as an Object and the position boxed as an Integer, so a
     * callback expecting other types fails only when the row is clicked.
     */
    public final Function2 callback;
    public final Object item;
    public final int position;
    public final int kind;

    public ListItemClickListener(Function2 callback, Object item, int position, int kind) {
        this.callback = callback;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null) {
            callback.invoke(item, position);
        }
    }
}
