package app.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

/**
 * A FAB listener that sets the FAB's translation X from the BottomAppBar and then hands the FAB a
 * follow-up listener.
 */
public final class BottomAppBarFabTranslator extends FloatingActionButton.a_2 {

  /**
   * The FAB's translation X comes from g(offset), so the same offset always gives the same
   * position.
   */
  public final BottomAppBar bottomAppBar;
  public final int offset;

  public BottomAppBarFabTranslator(BottomAppBar bottomAppBar, int offset) {
    this.bottomAppBar = bottomAppBar;
    this.offset = offset;
  }

  @Override
  public final void a(FloatingActionButton fab) {
    fab.setTranslationX(bottomAppBar.g(offset));
    // The follow-up listener is handed over only after the translation is set. Its b callback
    // reads the bar and static m and changes nothing.
    fab.m(
        new FloatingActionButton.a_2() {
          @Override
          public final void b() {
            BottomAppBar bottomAppBar = BottomAppBarFabTranslator.this.bottomAppBar;
            int i = BottomAppBar.m;
            Objects.requireNonNull(bottomAppBar);
          }
        },
        true);
  }
}
