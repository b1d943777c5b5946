package brinerex;

import app.dialog.DismissListener;

import java.util.Set;

/**
 * A listener that allows to listen dismissing with obtaining selection state.
 */
public interface SelectionListener<T> extends DismissListener {
  /**
   * Receives the final selection, so it can be read when the dialog is dismissed.
   */
  void onSelectionChanged(Set<? extends T> selectedItems);
}
