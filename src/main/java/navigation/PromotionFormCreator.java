/*
 * Builds the fragment for a navigation command when asked. The argument and kind are stored at
 * construction, and create picks the screen by kind and puts the argument in its bundle.
 */
package navigation;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.ui.screens.services.form.ServiceRequestFormFragment;

/**
 * Screen creator for a request about one promotion; kind 0 is the service request form, which
 * reads the promotion back under "ServiceRequestFormFragment.Params" (as FormOrPrescriptionScreen's
 * kind 0 does).
 */
public final class PromotionFormCreator implements Creator<FragmentFactory, Fragment> {
    public final Object argument;
    public final int kind;

    public PromotionFormCreator(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        // Kinds other than 0 fail only when create runs, not when the creator is built.
        switch (kind) {
            case 0: {
                Fragment fragment = new ServiceRequestFormFragment();
                // The cast throws ClassCastException for a non-null argument of another type, and
                // each call builds a new fragment.
                fragment.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("ServiceRequestFormFragment.Params", (PromotionData) argument)));
                return fragment;
            }
            default:
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}
