/*
 * Deferred action that takes focus off a text view and then asks the fragment's presenter to start
 * picking the document issue date.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import android.widget.TextView;

public final class ClearFocusAndPickIdDate implements Runnable {
    public final ProfileEditFragment fragment;
    public final TextView view;

    public ClearFocusAndPickIdDate(ProfileEditFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        // A run after the fragment is detached is ignored, leaving view and presenter untouched.
        if (fragment.isAdded()) {
            view.clearFocus();
            fragment.requirePresenter().pickIssueDate();
        }
    }
}
