/*
 * Cicerone creator that holds five strings describing a protocol. On create, it packs them into
 * one ProtocolPreviewParams and places that in the fragment's arguments under a single key.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import ru.fenrania.jaldenia.ui.screens.medicalcard.ProtocolPreviewFragment;

import app.protocol.preview.ProtocolPreviewParams;
import com.github.terrakok.cicerone.androidx.Creator;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProtocolPreviewScreen implements Creator<FragmentFactory, Fragment> {
    public final String protocolId;
    public final String title;
    public final String doctorName;
    public final String date;
    public final String description;

    public ProtocolPreviewScreen(String protocolId_string, String title_string, String doctorName_string, String date_string, String description_string) {
        protocolId = protocolId_string;
        title = title_string;
        doctorName = doctorName_string;
        date = date_string;
        description = description_string;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        String protocolId = this.protocolId;
        String title = this.title;
        String doctorName = this.doctorName;
        String date = this.date;
        String description = this.description;
        FragmentFactory fragmentFactory = (FragmentFactory) factory;
        // Only the factory is null-checked; the five strings pass through as given, nulls
        // included.
        Intrinsics.checkNotNullParameter(fragmentFactory, "it");
        ProtocolPreviewFragment.Companion companion = ProtocolPreviewFragment.Companion;
        // The argument order must match the params constructor: protocolId, title, doctorName,
        // date, description. Swapping two strings would still compile and put each value in the
        // wrong field.
        ProtocolPreviewParams params = new ProtocolPreviewParams(protocolId, title, doctorName, date, description);
        Fragment fragment = new ProtocolPreviewFragment();
        fragment.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("PROTOCOL_PARAMS", params)));
        return fragment;
    }
}
