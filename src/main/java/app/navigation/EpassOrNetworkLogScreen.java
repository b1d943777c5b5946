/*
 * Cicerone creator that builds either of two fragments from a single string argument, chosen by
 * kind. Kind 0 gives EpassesFragment with the argument as NFC data. Any other kind gives
 * NetworkLogDetailFragment with the argument as a file name.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import ru.fenrania.jaldenia.ui.screens.epass.EpassesFragment;

import app.networklog.NetworkLogDetailFragment;
import com.github.terrakok.cicerone.androidx.Creator;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

public final class EpassOrNetworkLogScreen implements Creator<FragmentFactory, Fragment> {
    /**
     * 0 selects EpassesFragment; every other value, negative ones included, selects
     * NetworkLogDetailFragment.
     */
    public final int kind;
    public final String argument;

    public EpassOrNetworkLogScreen(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Fragment create(FragmentFactory object) {
        switch (kind) {
            case 0: {
                // The argument is not null-checked in this branch, so null NFC data goes into the
                // bundle as is.
                String nfcData = this.argument;
                FragmentFactory factory = (FragmentFactory) object;
                Intrinsics.checkNotNullParameter(factory, "it");
                EpassesFragment.Companion companion = EpassesFragment.Companion;
                Fragment fragment = new EpassesFragment();
                fragment.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("NFC_DATA", nfcData)));
                return fragment;
            }
            default: {
                String fileName = argument;
                FragmentFactory factory = (FragmentFactory) object;
                // Only this branch rejects a null argument, before the file name is stored under
                // its key.
                Intrinsics.checkNotNullParameter(fileName, "$fileName");
                Intrinsics.checkNotNullParameter(factory, "it");
                NetworkLogDetailFragment.Companion companion = NetworkLogDetailFragment.companion;
                Fragment fragment = new NetworkLogDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("NetworkLogDetailFragment.FileName", fileName);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }
}
