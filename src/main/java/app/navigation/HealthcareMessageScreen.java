/*
 * Cicerone creator that opens HealthcareMessageFragment for one message id, passing the id as its
 * only argument.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import ru.fenrania.jaldenia.ui.screens.healthcare.message.HealthcareMessageFragment;

import com.github.terrakok.cicerone.androidx.Creator;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

public final class HealthcareMessageScreen implements Creator {
    public final long healthcareMessageId;

    public HealthcareMessageScreen(long healthcareMessageId) {
        this.healthcareMessageId = healthcareMessageId;
    }

    @Override
    public final Object create(Object factory) {
        long id = healthcareMessageId;
        FragmentFactory fragmentFactory = (FragmentFactory) factory;
        Intrinsics.checkNotNullParameter(fragmentFactory, "it");
        HealthcareMessageFragment.Companion companion = HealthcareMessageFragment.COMPANION;
        Fragment fragment = new HealthcareMessageFragment();
        kotlin.Pair[] pairs = new kotlin.Pair[1];
        // The long is boxed into the pair, and bundleOf stores it back as a long under this key.
        // The factory is only null-checked and is not used to build the fragment.
        pairs[0] = new kotlin.Pair<>("HealthcareMessageFragment.Params", id);
        fragment.setArguments(BundleKt.bundleOf(pairs));
        return fragment;
    }
}
