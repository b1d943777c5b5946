/*
 * A LinearLayoutManager for the payment card list in PaymentCardsFragment, differing only in
 * refusing vertical scrolling.
 */
package ru.fenrania.jaldenia.ui.screens.settings.paymentcards;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PaymentCardsLayoutManager extends LinearLayoutManager {
    public PaymentCardsLayoutManager(Context context) {
        super(context);
    }

    // The list itself never scrolls vertically.
    @Override
    public boolean canScrollVertically() {
        // RecyclerView checks this before handling vertical scroll gestures, so the list itself
        // never consumes them.
        return false;
    }
}
