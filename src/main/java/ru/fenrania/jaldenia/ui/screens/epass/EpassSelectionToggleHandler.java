/*
 * Flips whether a queue id is in the presenter's seenQueueIds set, then re-filters the queue list
 * by card.
 */
package ru.fenrania.jaldenia.ui.screens.epass;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Set;

// Переключает выбор очереди по её id
public final class EpassSelectionToggleHandler extends Lambda implements Function1 {
    public final EpassesFragment fragment;

    public EpassSelectionToggleHandler(EpassesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        long queueId = ((Number) obj).longValue();
        EpassPresenter epass = this.fragment.getPresenterOrThrow();
        Set<Long> seenIds = epass.seenQueueIds;
        // The id is removed if present and added if absent, so two taps restore the set. For
        // example, id 7 goes in on the first tap and out on the second.
        if (seenIds.contains(queueId)) {
            seenIds.remove(queueId);
        } else {
            seenIds.add(queueId);
        }
        // Re-filtering runs after every toggle so the shown list matches the updated set.
        epass.filterQueueByCard();
        return Unit.INSTANCE;
    }
}
