/*
 * An animator listener that holds a BottomAppBar and acts only when an animation starts: it checks
 * the bar reference for null and then throws. Every other callback keeps AnimatorListenerAdapter's
 * empty default.
 */
package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class BottomAppBarStartListener extends AnimatorListenerAdapter {


  public final BottomAppBar bottomAppBar;

  public BottomAppBarStartListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    Objects.requireNonNull(bottomAppBar);
    // Always fails with a NullPointerException.
    throw null;
  }
}
