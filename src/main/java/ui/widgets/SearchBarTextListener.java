/*
 * Reacts to search bar text. Non-empty text shows the cancel button and pulls the date filter
 * button and its badge inward, while empty text hides the cancel button and restores the wider
 * spacing.
 */
package ui.widgets;

import android.widget.ImageButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.ViewUtils;

import app.ui.extensions.AppExtensions;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.common.views.SearchBar;

import ru.fenrania.fdocmob.R;

public final class SearchBarTextListener extends Lambda implements Function1 {

    public final SearchBar bar;

    public SearchBarTextListener(SearchBar bar) {
        super(1);
        this.bar = bar;
    }

    @Override
    public Object invoke(Object obj) {
        CharSequence text = (CharSequence) obj;
        // Null text changes nothing, and Unit is still returned.
        if (text != null) {
            SearchBar view = this.bar;
            int length = text.length();
            boolean textNotEmpty = length > 0;
            ImageButton imageButton = (ImageButton) view.findCachedView(R.id.search_bar_cancel_button);
            ViewUtils.setVisible(imageButton, textNotEmpty, 8);
            ImageButton imageButton2 = (ImageButton) view.findCachedView(R.id.search_bar_date_filter_button);
            // The cancel button takes room at the end, so the date button's end padding drops from
            // 12 dp to 6 dp while text is present.
            int paddingEnd = (int) AppExtensions.dpToPx(textNotEmpty ? 6 : 12);
            imageButton2.setPaddingRelative(
                    imageButton2.getPaddingStart(),
                    imageButton2.getPaddingTop(),
                    paddingEnd,
                    imageButton2.getPaddingBottom()
            );
            // The badge moves from -8 dp to -2 dp to follow the narrowed padding.
            view.findCachedView(R.id.search_bar_date_filter_button_badge).setTranslationX(AppExtensions.dpToPx(textNotEmpty ? -2 : -8));
        }
        return Unit.INSTANCE;
    }
}
