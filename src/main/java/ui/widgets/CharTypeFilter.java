/*
 * An input filter that rebuilds typed or pasted text without the characters whose
 * Character.getType category is in a blocked set; kind 0 reads the set from MainEditText, and any
 * other kind reads it from OutlinedInput.
 */
package ui.widgets;

import android.text.InputFilter;
import android.text.Spanned;

import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.common.views.OutlinedInput;

/**
 * Drops every character whose Unicode category is in the blocked list of the owning view.
 */
public final class CharTypeFilter implements InputFilter {
    /**
     * Shared instances, one per blocked set, so views can attach the same filter object.
     */
    public static final CharTypeFilter mainTypesFilter = new CharTypeFilter(0);
    public static final CharTypeFilter outlinedTypesFilter = new CharTypeFilter(1);
    public final int kind;

    public CharTypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Each call copies the source character by character into a plain StringBuilder, so spans
        // on the input are not carried over.
        switch (kind) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                int length = source.length();
                for (int i = 0; i < length; i++) {
                    char ch = source.charAt(i);
                    if (!MainEditText.Companion.getEMOJI_CHARACTER_TYPES().contains(Character.getType(ch))) {
                        builder.append(ch);
                    }
                }
                // A non-null result replaces the inserted text; if every character is blocked, the
                // empty builder means nothing is inserted.
                return builder;
            }
            default: {
                StringBuilder builder = new StringBuilder();
                int length = source.length();
                for (int i = 0; i < length; i++) {
                    char ch = source.charAt(i);
                    if (!OutlinedInput.blockedCharTypes.contains(Character.getType(ch))) {
                        builder.append(ch);
                    }
                }
                return builder;
            }
        }
    }
}
