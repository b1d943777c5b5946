package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/**
 * An animation listener that, unless canceled, inflates a pending menu and then updates the
 * translationX of the action menu view.
 */
public final class BottomAppBarMenuAnimListener extends AnimatorListenerAdapter {

  public final BottomAppBar bottomAppBar;
  public final ActionMenuView menuView;
  public final int position;
  public final boolean animate;
  /**
   * This flag is never reset, so each instance is single-use: after one cancel, every later end is
   * ignored.
   */
  public boolean canceled;

  public BottomAppBarMenuAnimListener(
      BottomAppBar bottomAppBar, ActionMenuView menuView, int position, boolean animate) {
    this.bottomAppBar = bottomAppBar;
    this.menuView = menuView;
    this.position = position;
    this.animate = animate;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    // onAnimationEnd still runs after a cancel, so this flag is what stops the menu swap.
    canceled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    if (!canceled) {
      // A value of 0 means no menu is pending.
      int pendingMenuResId = bottomAppBar.j;
      boolean requireActionMenuOnLayout = pendingMenuResId != 0;
      if (pendingMenuResId != 0) {
        // Reset to 0 before inflating so the same pending menu is not inflated again.
        bottomAppBar.j = 0;
        // inflateMenu appends to the existing menu, so the old items must be cleared first.
        bottomAppBar.getMenu().clear();
        bottomAppBar.inflateMenu(pendingMenuResId);
      }

      Objects.requireNonNull(bottomAppBar);
      BottomAppBarTranslateTask updateTranslateTask = new BottomAppBarTranslateTask(bottomAppBar, menuView, position, animate);

      // A freshly inflated menu is laid out first, so the update waits for the next frame.
      if (requireActionMenuOnLayout) {
        menuView.post(updateTranslateTask);
      } else {
        updateTranslateTask.run();
      }
    }
  }
}
