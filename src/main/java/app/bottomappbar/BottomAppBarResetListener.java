package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/** An animator listener that clears the bottom app bar's {@code c} reference when the animation has ended. */
public final class BottomAppBarResetListener extends AnimatorListenerAdapter {

  public final BottomAppBar bottomAppBar;

  public BottomAppBarResetListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    Objects.requireNonNull(bottomAppBar);
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Animator calls onAnimationEnd after a cancel as well, so c is cleared on both paths.
    Objects.requireNonNull(bottomAppBar);
    Objects.requireNonNull(bottomAppBar);
    bottomAppBar.c = null;
  }
}
