/*
 * Checks that BetterViewAnimator selects a child by its view id rather than by its position, and
 * that an unknown id throws without changing the displayed child.
 */
package ru.fenrania.jaldenia.ui.common.views.animator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BetterViewAnimatorTest {
    @Test
    public void showsTheChildWithTheIdAndRejectsAnUnknownId() {
        BetterViewAnimator animator = new BetterViewAnimator(RuntimeEnvironment.getApplication(), null);
        // Ids 11, 22 and 33 land at positions 0, 1 and 2, in the order they are added.
        for (int id : new int[]{11, 22, 33}) {
            View child = new View(animator.getContext());
            child.setId(id);
            animator.addView(child);
        }

        animator.setVisibleChildId(33);
        // Id 33 belongs to the third child, so the displayed index becomes 2.
        assertEquals(2, animator.getDisplayedChild());
        assertEquals(33, animator.getVisibleChildId());

        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> animator.setVisibleChildId(44));
        assertEquals("No view with ID 44", error.getMessage());
        // The rejected call for 44 leaves the earlier selection, index 2, in place.
        assertEquals(2, animator.getDisplayedChild());
    }
}
