/*
 * Cicerone creator that turns one list into HealthcareEventsFragment for kind 0, or
 * PrivilegesUsedFragment for any other kind. Both branches null-check the list and the factory,
 * build the fragment with its constructor and attach the list as arguments. The shapes differ: the
 * first branch stores the list object itself, the second a Parcelable array.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.util.Collection;
import java.util.List;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import healthcare.events.HealthcareEventsFragment;
import app.ui.items.PrivilegesUsedFragment;

import com.github.terrakok.cicerone.androidx.Creator;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

public final class HealthcareEventsScreen implements Creator {
    public final int kind;
    /**
     * Raw list; its element type must fit whichever branch kind selects.
     */
    public final List events;

    public HealthcareEventsScreen(List events, int kind) {
        this.kind = kind;
        this.events = events;
    }

    @Override
    public final Object create(Object object) {
        switch (kind) {
            case 0: {
                List events = this.events;
                FragmentFactory factory = (FragmentFactory) object;
                Intrinsics.checkNotNullParameter(events, "$events");
                Intrinsics.checkNotNullParameter(factory, "it");
                HealthcareEventsFragment.Companion companion = HealthcareEventsFragment.companion;
                Fragment fragment = new HealthcareEventsFragment();
                // The list object goes into bundleOf unchanged, under one key.
                fragment.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("HealthcareEventsFragment.Events", events)));
                return fragment;
            }
            default: {
                Collection data = events;
                FragmentFactory factory = (FragmentFactory) object;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(factory, "it");
                PrivilegesUsedFragment.Companion companion = PrivilegesUsedFragment.Companion;
                Fragment fragment = new PrivilegesUsedFragment();
                Bundle bundle = new Bundle();
                // The array's runtime type is PrivilegeProgramServiceData[], so every element must
                // be of that type or toArray throws ArrayStoreException. A list of three items
                // gives a three-slot array, and an empty list gives an empty one.
                bundle.putParcelableArray("privileges_for_you_used",
                        (Parcelable[]) data.toArray(new PrivilegeProgramServiceData[0]));
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }
}
