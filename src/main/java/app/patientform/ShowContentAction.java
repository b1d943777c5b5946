/*
 * Runs as a no-argument callback. It sets a right slide animation on the form's content animator,
 * then asks the fragment's current slide to advance. The action button is refreshed only when that
 * step returns true, so a null slide or a refused step leaves the button as it was.
 */
package app.patientform;

import android.content.Context;
import app.measurement.AppHelpers;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.fdocmob.R;

/**
 * Applies the slide animation to the content animator and, when the current
 * slide moves on, refreshes the action button.
 */
public final class ShowContentAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final AddPatientFragment owner;

    public ShowContentAction(AddPatientFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke() {
        AddPatientFragment fragment = this.owner;
        // findCachedView may return null; the check below throws instead of passing null on to the
        // animation helper.
        BetterViewAnimator animator = (BetterViewAnimator) fragment.findCachedView(R.id.add_patient_content_view_animator);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animator, "add_patient_content_view_animator");
        Context requireContext = this.owner.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AppHelpers.setRightSlideAnimation(animator, requireContext);
        AddPatientFragment.Slide slide = this.owner.getCurrentSlide();
        if (slide != null ? slide.next() : false) {
            this.owner.updateActionButton();
        }
        return kotlin.Unit.INSTANCE;
    }
}
