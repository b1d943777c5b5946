/*
 * Clears focus from the given text view and then asks the fragment's presenter to pick the end
 * date. If it runs after the fragment is no longer added, it does nothing at all.
 */
package app.editors;

import android.widget.TextView;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;

public final class OpmuClearFocusRunnable implements Runnable {
    public final OpmuFragment data;
    public final TextView observer;

    public OpmuClearFocusRunnable(OpmuFragment fragment, TextView view) {
        data = fragment;
        observer = view;
    }

    @Override
    public final void run() {
        if (data.isAdded()) {
            this.observer.clearFocus();
            this.data.getPresenter().pickEndDate();
        }
    }
}
