package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import jaldenia.entry.view.EntryParams;
import ru.fenrania.jaldenia.ui.screens.entry.main.EntryFragment;

import b5.e_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * EntryScreen creates EntryFragment with specified params.
 */
public final class EntryScreen implements e_2, ScreenFactory {
    public final EntryParams params;

    /**
     * Default params when no explicit ones are given.
     */
    public EntryScreen() {
        EntryParams defaultEntryParams = new EntryParams(null, 1, null);

        params = defaultEntryParams;
    }

    public EntryScreen(EntryParams params) {
        this.params = params;
    }

    @Override
    public final Fragment createFragment() {
        // Both creation paths build the same fragment; the factory argument is only null-checked.
        return EntryFragment.factory.newInstance(params);
    }

    @Override
    public final Fragment a(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return EntryFragment.factory.newInstance(params);
    }

    @Override
    public final String e() {
        return EntryScreen.class.getName();
    }
    @Override
    public final boolean c() {
        // Always true for this screen.
        return true;
    }
}
