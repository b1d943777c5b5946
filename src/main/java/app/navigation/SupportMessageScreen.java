package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import ru.fenrania.jaldenia.domain.models.ZalreLiaData;
import ru.fenrania.jaldenia.ui.screens.more.support.message.SupportMessageFragment;

import b5.c_2;
import app.codec.cb_2;
import coroutine.context.f_2;

/**
 * Support message form for a topic, also flagged when opened from a dislike.
 */
public final class SupportMessageScreen implements c_2 {
    public final ZalreLiaData topic;
    public final boolean byDislike;

    public SupportMessageScreen(ZalreLiaData zalreLiaData, boolean byDislike) {
        this.topic = zalreLiaData;
        this.byDislike = byDislike;
    }

    @Override
    public final Object f(Object factory) {
        ZalreLiaData topic = this.topic;
        boolean dislike = this.byDislike;
        FragmentFactory fragmentFactory = (FragmentFactory) factory;
        f_2.m(topic, "$topic");
        f_2.m(fragmentFactory, "it");
        SupportMessageFragment.Companion companion = SupportMessageFragment.Companion;
        Fragment fragment = new SupportMessageFragment();
        vc.d_2[] pairs = new vc.d_2[2];
        pairs[0] = new vc.d_2<>("Topic", topic);
        // Both keys must match what SupportMessageFragment reads.
        pairs[1] = new vc.d_2<>("ByDislike", dislike);
        fragment.setArguments(cb_2.b(pairs));
        return fragment;
    }
}
