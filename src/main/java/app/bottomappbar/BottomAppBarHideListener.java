package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/** An animator listener that clears the bottom app bar's {@code b} reference when the animation has ended. */
public final class BottomAppBarHideListener extends AnimatorListenerAdapter {

  public final BottomAppBar bottomAppBar;

  public BottomAppBarHideListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    // Only the end callback clears b. Animator also calls onAnimationEnd after a cancel, so a
    // canceled animation clears it too.
    Objects.requireNonNull(bottomAppBar);
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    Objects.requireNonNull(bottomAppBar);
    bottomAppBar.b = null;
  }
}
