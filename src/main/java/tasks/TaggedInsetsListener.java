/*
 * Insets listener shared by kind. Kind 27 shows or hides the OPMU next button as the keyboard
 * appears and goes. Every kind returns the insets unchanged, so nothing is consumed and the views
 * below still receive them.
 */
package tasks;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;
import ru.fenrania.fdocmob.R;

/**
 * Window insets listener whose kind selects the action: 27 hides the OPMU form's bottom next
 * button while the keyboard is shown (each page keeps its own next button at the end of its
 * content) and shows it again when the keyboard goes. The insets are passed on unchanged.
 */
public final class TaggedInsetsListener implements OnApplyWindowInsetsListener {
    public final Object target;
    public final int kind;

    public TaggedInsetsListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 27: {
                OpmuFragment fragment = (OpmuFragment) target;
                // If the lookup returns null, the toggle is skipped and only the insets are
                // returned.
                View button = fragment.findCachedView(R.id.opmu_next_button);
                if (button != null) {
                    // Read from the insets of this dispatch, so each change updates the button:
                    // keyboard shown gives GONE, keyboard hidden gives VISIBLE.
                    boolean keyboardShown = insets.isVisible(WindowInsetsCompat.Type.ime());
                    button.setVisibility(keyboardShown ? View.GONE : View.VISIBLE);
                }
                return insets;
            }
            default:
                // Kinds other than 27 only pass the insets on.
                return insets;
        }
    }
}
