/*
 * Scrolls a horizontal chip strip to the selected chip when run, with the action picked by kind.
 * The selected id travels in a Ref.LongRef, so run reads the value held when it executes, not the
 * value held when the runnable was built.
 */
package app.tasks;

import android.view.View;
import android.widget.HorizontalScrollView;

import kotlin.jvm.internal.Ref;

import ru.fenrania.jaldenia.ui.screens.healthcare.versions.HealthcareVersionsFragment;

/**
 * Runnable whose kind selects the action, written from its caller: 25 scrolls the healthcare
 * versions' chips so that the chip of the selected version (tagged with its id) shows.
 */
public final class ScrollToSelectedRunnable implements Runnable {
    /**
     * For kind 25, target must be a HealthcareVersionsFragment and payload a Ref.LongRef; run
     * casts both and throws ClassCastException otherwise.
     */
    public final Object target;
    public final Object payload;
    public final int kind;

    public ScrollToSelectedRunnable(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 25 returns without doing anything.
        switch (kind) {
            case 25: {
                HealthcareVersionsFragment fragment = (HealthcareVersionsFragment) target;
                Ref.LongRef selectedId = (Ref.LongRef) payload;
                HorizontalScrollView scroll = (HorizontalScrollView) fragment.findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_container_scroll);
                if (scroll == null) {
                    return;
                }
                // View tags compare by equals, so the id is boxed as a Long to match chips tagged
                // with Long ids; with no match the scroll position is left as it is.
                View chip = scroll.findViewWithTag(Long.valueOf(selectedId.element));
                if (chip != null) {
                    scroll.smoothScrollTo(chip.getLeft(), 0);
                }
                return;
            }
        }
    }
}
