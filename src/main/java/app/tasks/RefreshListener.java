package app.tasks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import java.io.Serializable;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import appointments.search.AppointmentsParams;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsFragment;

/**
 * Screen creator whose kind picks the screen and what its parameter is: 21 is the medical document
 * copy request (ZenlaLia) for an ItemId, or a new request for null; 23 the appointments screen for
 * AppointmentsParams. The other callbacks this name
 * stands for are unchanged in RefreshListenerPending (out of the build).
 */
public final class RefreshListener implements Creator<FragmentFactory, Fragment> {
    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        switch (kind) {
            case 21: {
                // When the ItemId is null, the fragment is returned with no arguments at all.
                Bundle bundle = null;
                if (target != null) {
                    bundle = new Bundle();
                    bundle.putSerializable("zenlaLiaDetailParams", (Serializable) target);
                }
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment", bundle).create(factory);
            }
            case 23: {
                AppointmentsParams owner = (AppointmentsParams) target;
                Fragment fragment = new AppointmentsFragment();
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("appointmentFragment.params", owner)));
                return fragment;
            }
            default:
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}
