/*
 * Round avatar that shows initials in bold white text on a coloured circle, or, when it has no
 * text, a drawable centred at its intrinsic size. setLetters derives the initials, the two
 * setBackground overloads build the circle from either a colour or an id mapped into a colour
 * table, and onDraw paints the empty drawable after the text view's own drawing.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

import ru.fenrania.fdocmob.R;

public final class EmptyAvatarView extends AppCompatTextView {
    public Drawable emptyDrawable;

    public EmptyAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gravity 17 centres the initials both ways, and typeface style 1 is bold.
        setGravity(17);
        setTextSize(18.0f);
        setTypeface(null, 1);
        setTextColor(ContextCompat.getColor(context, android.R.color.white));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Before layout the size is zero and there is nothing to centre in.
        if (getWidth() != 0 && getHeight() != 0) {
            CharSequence text = getText();
            if (text.length() == 0) {
                Drawable d = this.emptyDrawable;
                if (d != null) {
                    int w = d.getIntrinsicWidth();
                    int h = d.getIntrinsicHeight();
                    // Centres the drawable: in a 48×48 view a 24×24 drawable gets bounds (12, 12,
                    // 36, 36).
                    int l = (getWidth() - w) / 2;
                    int t = (getHeight() - h) / 2;
                    d.setBounds(l, t, l + w, t + h);
                    d.draw(canvas);
                }
            }
        }
    }

    public final void setBackground(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 1 is an oval, which is a circle when the view is square.
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(color);
        setBackground(gradientDrawable);
    }

    public final void setEmptyDrawable(Drawable drawable) {
        this.emptyDrawable = drawable;
    }

    public final void setLetters(String fullName) {
        // The trimmed name is split on single spaces, so 'Anna Maria Petrova' gives the first
        // letters of the first and last parts, 'AP', while a one-word name such as 'anna' gives
        // its first two characters, 'AN'. The length checks below use the untrimmed string.
        List parts = kotlin.text.StringsKt.split(kotlin.text.StringsKt.trim(fullName).toString(), new char[]{' '}, false, 0);
        String lettersStr;
        if (fullName.length() == 0) {
            lettersStr = "";
        } else if (parts.size() > 1) {
            char firstLetter = kotlin.text.StringsKt.first((CharSequence) parts.get(0));
            char lastLetter = kotlin.text.StringsKt.first((CharSequence) parts.get(parts.size() - 1));
            lettersStr = "" + firstLetter + lastLetter;
        } else if (fullName.length() > 1) {
            lettersStr = fullName.substring(0, 2);
        } else {
            lettersStr = String.valueOf(kotlin.text.StringsKt.first(fullName));
        }
        Locale locale = Locale.getDefault();
        String result = lettersStr.toUpperCase(locale);
        setText(result);
    }

    public final void setBackground(long background) {
        int[] colors = getResources().getIntArray(R.array.avatar_bg_colors);
        // Maps an id onto the colour table by remainder, so the same id always gets the same
        // colour; with five colours, id 23 picks index 3.
        int color = colors[(int) (background % colors.length)];
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(color);
        setBackground(gradientDrawable);
    }
}
