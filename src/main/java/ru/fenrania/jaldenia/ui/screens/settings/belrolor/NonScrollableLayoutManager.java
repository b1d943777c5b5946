/*
 * LinearLayoutManager that never scrolls vertically, so each list shows all its rows in place.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollableLayoutManager extends LinearLayoutManager {

    public NonScrollableLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
