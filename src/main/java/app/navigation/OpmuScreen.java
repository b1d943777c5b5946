/*
 * Cicerone creator that builds OpmuFragment with the redirectToHistory flag as its only argument.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;

import com.github.terrakok.cicerone.androidx.Creator;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

public final class OpmuScreen implements Creator {
    public final boolean redirectToHistory;

    public OpmuScreen(boolean redirectToHistory) {
        this.redirectToHistory = redirectToHistory;
    }

    @Override
    public final Object create(Object factory) {
        boolean redirectToHistory = this.redirectToHistory;
        FragmentFactory fragmentFactory = (FragmentFactory) factory;
        Intrinsics.checkNotNullParameter(fragmentFactory, "it");
        OpmuFragment.Companion companion = OpmuFragment.Companion;
        Fragment fragment = new OpmuFragment();
        kotlin.Pair[] pairs = new kotlin.Pair[1];
        // Stored as a boolean under the same name. The fragment comes from its constructor, and
        // the factory is only checked for null.
        pairs[0] = new kotlin.Pair<>("redirectToHistory", redirectToHistory);
        fragment.setArguments(BundleKt.bundleOf(pairs));
        return fragment;
    }
}
