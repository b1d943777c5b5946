/*
 * When its dialog is dismissed, it empties the text field inside the fragment's search bar and
 * then dismisses the fragment. setText(null) makes the TextView show empty text, and both views
 * are reached through cached id lookups on the fragment and the search bar.
 */
package app.norrora;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import ru.fenrania.jaldenia.ui.common.views.SearchBar;
import ru.fenrania.fdocmob.R;

public final class ServiceSearchDismissListener implements DialogInterface.OnDismissListener {
    public final NorroRaDialogFragment fragment;

    public ServiceSearchDismissListener(NorroRaDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        NorroRaDialogFragment fragment = this.fragment;
        ((AppCompatEditText) ((SearchBar) fragment._$_findCachedViewById(R.id.service_choose_search_bar))
                ._$_findCachedViewById(R.id.search_bar_field))
                .setText(null);
        // The fragment is dismissed only after the search field has been cleared.
        fragment.dismiss();
    }
}
