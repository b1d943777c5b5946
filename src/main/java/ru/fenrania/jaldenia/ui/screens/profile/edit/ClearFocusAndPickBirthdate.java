/*
 * Deferred action that takes focus off a text view and then asks the fragment's presenter to start
 * picking the birth date.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import android.widget.TextView;

public final class ClearFocusAndPickBirthdate implements Runnable {
    public final ProfileEditFragment fragment;
    public final TextView view;

    public ClearFocusAndPickBirthdate(ProfileEditFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        // Does nothing once the fragment is no longer added, so a late run touches neither the
        // view nor requirePresenter().
        if (fragment.isAdded()) {
            view.clearFocus();
            fragment.requirePresenter().pickBirthDate();
        }
    }
}
