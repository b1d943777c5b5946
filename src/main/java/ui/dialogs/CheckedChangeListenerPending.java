/*
 * Checked-change listener that casts its fragment to EntryFragment and swaps the presenter's
 * specialties list according to the checked state. The switch holds only a default branch, so
 * every kind takes the same path. A fragment of any other type throws ClassCastException on the
 * first change.
 */
package ui.dialogs;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics.EnableBiometricsFragment;
import ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics.EnableBiometricsPresenter;
import ru.fenrania.jaldenia.ui.screens.entry.main.EntryFragment;
import ru.fenrania.jaldenia.ui.screens.entry.main.EntryPresenter;
import ru.fenrania.fdocmob.R;

import jaldenia.entry.view.EntryView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The cases of CheckedChangeListener whose screens are not built yet (out of the build; a case
 * moves back verbatim when its screen comes in).
 * One listener serves three fragments, chosen by kind; the fragment must be the type that kind
 * expects, or the cast throws ClassCastException.
 */
public final class CheckedChangeListenerPending implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Fragment fragment;

    public CheckedChangeListenerPending(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            // Any other kind treats the fragment as EntryFragment and shows one of two specialty
            // lists, chosen by the checked state.
            default:
                EntryFragment entryFragment = (EntryFragment) this.fragment;
                EntryFragment.Factory factory = EntryFragment.factory;
                // A Java cast lets null through, so a null fragment passes the cast above and
                // fails here with a null-parameter error instead.
                Intrinsics.checkNotNullParameter(entryFragment, "this$0");
                // The presenter is read on each change. z true gives specialtiesWhenChecked and
                // false gives specialtiesWhenUnchecked, and the cast requires the view state to be
                // an EntryView.
                EntryPresenter presenter = entryFragment.getPresenter();
                ((EntryView) presenter.getViewState()).swapSpecialties(z ? presenter.specialtiesWhenChecked : presenter.specialtiesWhenUnchecked);
                return;
        }
    }
}
