/*
 * TextWatcher bound to one EditText. Before each change it records where the edit starts and
 * whether a shrinking edit starts at a space. After the change it deletes one more character, so
 * the space and the character before it go together.
 */
package app.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.text.StringsKt;

/**
 * When user removes space char by backspace also need to remove char before it
 */
public final class SpaceDeleteWatcher implements TextWatcher {

    public final EditText editText;
    public boolean spaceDeletePending;
    public int cursorPosition;

    public SpaceDeleteWatcher(EditText editText) {
        this.editText = editText;
        this.cursorPosition = -1;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (s != null) {
            cursorPosition = start;
            // An index outside the text yields null. Null is mapped to the string 0, whose hash is
            // not 32, so it never counts as a space.
            Character ch = (start >= 0 && start <= StringsKt.getLastIndex(s)) ? s.charAt(start) : null;
            // 32 is the code of the space character
            spaceDeletePending = after < count && (ch == null ? "0" : ch).hashCode() == 32;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (spaceDeletePending) {
            spaceDeletePending = false;
            int start = cursorPosition - 1;
            start = start < 0 ? 0 : start;
            // Example: in "12 3", backspacing the space at index 2 leaves "123", then delete(1, 2)
            // removes the 2 and leaves "13". The flag is cleared before this call because the
            // delete fires this watcher again.
            editText.getText().delete(start, cursorPosition < 0 ? cursorPosition > 0 ? cursorPosition : 0 : start < cursorPosition ? cursorPosition : start);
            //reset position value
            cursorPosition = -1;
        }
    }
}
