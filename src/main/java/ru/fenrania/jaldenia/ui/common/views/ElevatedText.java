/*
 * Composite view that inflates its layout into itself and shows one title line. The constructor
 * takes the initial text from the first attribute of the ElevatedText styleable, and setTitle
 * replaces that text later; both reach the text view through findCachedViewById, which keeps its
 * lookups in viewCache.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import styleable.ViewStyleables;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

public final class ElevatedText extends FrameLayout {
    public LinkedHashMap viewCache = new LinkedHashMap();

    public ElevatedText(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        View.inflate(context, R.layout.elevated_text, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewStyleables.ElevatedText, 0, 0);
        TextView textView = (TextView) findCachedViewById(R.id.elevated_text_title);
        // Index 0 is the first entry of the styleable array; when the attribute is absent
        // getString returns null and the title starts empty.
        String string = typedArray.getString(0);
        textView.setText(string);
        typedArray.recycle();
    }

    /** The text the appointments screen shows (the schedule filter's summary). */
    public final void setTitle(String title) {
        ((TextView) findCachedViewById(R.id.elevated_text_title)).setText(title);
    }

    // Looks the view up once and keeps it in the cache
    public final View findCachedViewById(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        // Only a view that was found is cached, so a missing id is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
