/*
 * Delayed task that does nothing unless its OpmuFragment is still added. If it is, the task clears
 * focus from the stored TextView and then asks the fragment's presenter to pick a birth date.
 */
package app.editors;

import android.widget.TextView;

import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;

public final class ClearFocusAndReloadRunnable implements Runnable {
    public final OpmuFragment fragment;
    public final TextView view;

    public ClearFocusAndReloadRunnable(OpmuFragment opmuFragment, TextView textView) {
        this.fragment = opmuFragment;
        this.view = textView;
    }

    @Override
    public final void run() {
        // Skips the work when the post runs after the fragment is no longer added.
        if (this.fragment.isAdded()) {
            this.view.clearFocus();
            this.fragment.getPresenter().pickBirthDate();
        }
    }
}
