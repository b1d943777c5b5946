/*
 * Wraps a search bar as a no-argument callback that clears the bar's focus when invoked and
 * returns Unit.
 */
package ui.widgets;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.views.SearchBar;

import kotlin.Unit;

public final class SearchBarClearAction extends Lambda implements Function0 {

    public final SearchBar bar;

    public SearchBarClearAction(SearchBar bar) {
        super(0);
        this.bar = bar;
    }

    @Override
    public Object invoke() {
        this.bar.clearFocus();
        return Unit.INSTANCE;
    }
}
