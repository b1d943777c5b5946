/*
 * Receives one chosen item or a changed set, plus dismiss events.
 */
package choicedialog;

import java.util.Set;

import app.dialog.DismissListener;

public interface SelectionCallback<T> extends DismissListener {
    void onSelected(T item);
    void onSelectionsChanged(Set<? extends T> items);
}
