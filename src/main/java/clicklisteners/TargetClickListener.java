/*
 * Click listener that opens the visit detail screen for a prescription: the target fragment's
 * presenter supplies both the router and the prescription whose visit id goes into the bundle
 * under the fragment's params key.
 */
package clicklisteners;

import android.view.View;

import androidx.core.os.BundleKt;

import app.navigation.NavigationCommand;
import app.tasks.FragmentByName;

import kotlin.Pair;

import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter;

/**
 * Written from its one caller (the tree has no copy): kind 29 is the prescription detail's visit
 * card, which opens the visit the prescription was given at, the way the analysis card opens its
 * visit. Other kinds do nothing.
 */
public final class TargetClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TargetClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 29) {
            // For kind 29 the target must be a PrescriptionDetailFragment, else this cast throws
            // ClassCastException; other kinds never touch the target.
            PrescriptionDetailPresenter presenter = ((PrescriptionDetailFragment) target).getPresenter();
            // The visit id is read at click time, so it is taken from the presenter's current
            // prescription.
            presenter.getRouter().navigateTo(new NavigationCommand("VisitDetail", new FragmentByName(
                    "ru.fenrania.jaldenia.ui.screens.visits.detail.VisitDetailFragment",
                    BundleKt.bundleOf(new Pair<>("VisitDetailFragment.Params", presenter.prescription.getVisitId()))), true));
        }
    }
}
