/*
 * Static helpers for screen tests: layOut runs one measure and layout pass on a view, and
 * showsText searches a view tree depth-first for a text.
 */
package ru.fenrania.jaldenia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The screen tests' look at a screen: a layout pass (Robolectric lays nothing out, so a list shows rows only once it runs) and its texts. */
public final class PhoneScreen {
    private PhoneScreen() {
    }

    /** Lays [view] out at a phone's 1080 px width, up to 1920 px high; returns it. */
    public static <T extends View> T layOut(T view) {
        // AT_MOST lets content measure shorter than 1920, yet layout still assigns the full 1080
        // by 1920 bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Whether a text shown under [view] contains [text]. */
    public static boolean showsText(View view, String text) {
        // Buttons and edit fields are TextViews, so their text counts too; the match is on a
        // substring, so Book finds Priority booking only if the case agrees, and an empty text
        // matches any TextView.
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text);
        // A view that is neither text nor group holds no text.
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
