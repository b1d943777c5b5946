/*
 * Cicerone creator that has the given fragment factory instantiate the support message fragment by
 * class name, then gives it a topic and the byDislike flag as arguments.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import ru.fenrania.jaldenia.domain.models.ZalreLiaData;

import com.github.terrakok.cicerone.androidx.Creator;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

public final class SupportMessageScreen implements Creator<FragmentFactory, Fragment> {
    public final ZalreLiaData topic;
    public final boolean byDislike;

    /**
     * The topic is not checked here; create rejects a null one, so the failure shows only when the
     * screen is opened.
     */
    public SupportMessageScreen(ZalreLiaData zalreLiaData, boolean byDislike) {
        this.topic = zalreLiaData;
        this.byDislike = byDislike;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        ZalreLiaData topic = this.topic;
        boolean dislike = this.byDislike;
        FragmentFactory fragmentFactory = (FragmentFactory) factory;
        Intrinsics.checkNotNullParameter(topic, "$topic");
        Intrinsics.checkNotNullParameter(fragmentFactory, "it");
        // Resolved with this class's loader through the passed factory, which decides how the
        // fragment is built.
        Fragment fragment = fragmentFactory.instantiate(SupportMessageScreen.class.getClassLoader(),
                "ru.fenrania.jaldenia.ui.screens.more.support.message.SupportMessageFragment");
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        // Two pairs, under Topic and ByDislike; the boolean is boxed into its pair and stored back
        // as a boolean.
        pairs[0] = new kotlin.Pair<>("Topic", topic);
        pairs[1] = new kotlin.Pair<>("ByDislike", dislike);
        fragment.setArguments(BundleKt.bundleOf(pairs));
        return fragment;
    }
}
