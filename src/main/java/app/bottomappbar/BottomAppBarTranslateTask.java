/*
 * A Runnable that sets an ActionMenuView's translationX to whatever the BottomAppBar's f method
 * returns for that menu view, position and animate flag. BottomAppBarMenuAnimListener builds it,
 * then either runs it at once or posts it to the menu view.
 */
package app.bottomappbar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarTranslateTask implements Runnable {
  public final BottomAppBar bottomAppBar;
  public final ActionMenuView menuView;
  public final int position;
  public final boolean animate;

  public BottomAppBarTranslateTask(BottomAppBar bottomAppBar, ActionMenuView menuView, int position,
                                   boolean animate) {
    this.bottomAppBar = bottomAppBar;
    this.menuView = menuView;
    this.position = position;
    this.animate = animate;
  }

  @Override
  public final void run() {
      // The offset is computed when the task runs, not when it is built, so a posted task uses the
      // layout of the frame it runs in.
      menuView.setTranslationX(
              bottomAppBar.f(
                      menuView, position, animate));
  }
}
