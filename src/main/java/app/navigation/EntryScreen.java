/*
 * Describes the entry screen for Cicerone, building the entry fragment from one stored params
 * value, with or without a fragment factory.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import jaldenia.entry.view.EntryParams;
import ru.fenrania.jaldenia.ui.screens.entry.main.EntryFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import kotlin.jvm.internal.Intrinsics;

/**
 * EntryScreen creates EntryFragment with specified params.
 */
public final class EntryScreen implements FragmentScreen, ScreenFactory {
    public final EntryParams params;

    public EntryScreen() {
        // Default params used by the no-argument constructor.
        EntryParams defaultEntryParams = new EntryParams(null, 1, null);

        params = defaultEntryParams;
    }

    public EntryScreen(EntryParams params) {
        this.params = params;
    }

    @Override
    public final Fragment createFragment() {
        return EntryFragment.EntryFragmentBuilder.create(params);
    }

    @Override
    public final Fragment createFragment(FragmentFactory factory) {
        // The factory is only null-checked; both overloads build the same fragment from params.
        Intrinsics.checkNotNullParameter(factory, "factory");
        return EntryFragment.EntryFragmentBuilder.create(params);
    }

    @Override
    public final String getScreenKey() {
        // The key is the class name, so all instances share one key whatever their params.
        return EntryScreen.class.getName();
    }
    @Override
    public final boolean getClearContainer() {
        // True makes the navigator replace what is in the container rather than add on top of it.
        return true;
    }
}
