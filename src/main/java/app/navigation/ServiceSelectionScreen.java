/*
 * Cicerone creator that builds one of three privilege-programme fragments from the same list,
 * chosen by kind. Kind 0 gives the service selection, kind 1 the questionnaire, and any other
 * value the promotional offers. Each branch null-checks the list and the factory and builds the
 * fragment with its constructor. It then converts the list into the array form that branch's key
 * expects before setting it as arguments.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.util.Collection;
import java.util.List;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.serviceselection.ServiceSelectionFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffers.PromotionalOffersFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire.QuestionnaireFragment;

import com.github.terrakok.cicerone.androidx.Creator;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceSelectionScreen implements Creator {
    /**
     * Only 0 and 1 are matched; every other value, negative ones included, selects the promotional
     * offers branch.
     */
    public final int kind;
    /**
     * Raw list whose element type depends on kind: PrivilegeProgramServiceData for 0, Long ids for
     * 1, PrivilegeProgramActionServiceData otherwise.
     */
    public final List items;

    public ServiceSelectionScreen(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object create(Object object) {
        switch (kind) {
            case 0: {
                Collection data = items;
                FragmentFactory factory = (FragmentFactory) object;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(factory, "it");
                ServiceSelectionFragment.Companion companion = ServiceSelectionFragment.Companion;
                Fragment fragment = new ServiceSelectionFragment();
                Bundle bundle = new Bundle();
                // The array's runtime element type is fixed, so an element of any other type makes
                // toArray throw ArrayStoreException; two items give a two-slot array.
                bundle.putParcelableArray("service_selection",
                        (Parcelable[]) data.toArray(new PrivilegeProgramServiceData[0]));
                fragment.setArguments(bundle);
                return fragment;
            }
            case 1: {
                List ids = this.items;
                FragmentFactory factory = (FragmentFactory) object;
                Intrinsics.checkNotNullParameter(ids, "$ids");
                Intrinsics.checkNotNullParameter(factory, "it");
                QuestionnaireFragment.Companion companion = QuestionnaireFragment.companion;
                Fragment fragment = new QuestionnaireFragment();
                kotlin.Pair[] pairs = new kotlin.Pair[1];
                // Unboxes each element in order, so ids [5, 7] become long[]{5, 7}. A null element
                // throws during unboxing, and an empty list gives an empty array.
                long[] idArray = kotlin.collections.CollectionsKt.toLongArray(ids);
                pairs[0] = new kotlin.Pair<>("questionnaire_ids", idArray);
                fragment.setArguments(BundleKt.bundleOf(pairs));
                return fragment;
            }
            default: {
                Collection data = items;
                FragmentFactory factory = (FragmentFactory) object;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(factory, "it");
                PromotionalOffersFragment.Companion companion = PromotionalOffersFragment.Companion;
                Fragment fragment = new PromotionalOffersFragment();
                Bundle bundle = new Bundle();
                // Same conversion as kind 0, but into PrivilegeProgramActionServiceData[], so this
                // list must hold that type instead.
                bundle.putParcelableArray("PROMOTIONAL_OFFERS",
                        (Parcelable[]) data.toArray(new PrivilegeProgramActionServiceData[0]));
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }
}
