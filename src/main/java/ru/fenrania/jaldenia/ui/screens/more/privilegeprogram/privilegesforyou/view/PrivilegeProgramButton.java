/*
 * Compound view for one privilege program option. It inflates its own layout, reads an enabled
 * flag and a style index from XML attributes, and renders an image, a label and a radio button
 * from them. updateViews picks the image from the active state and the type, and the label from
 * the type alone. setIsEnable re-renders with the stored style. Child views are looked up once and
 * kept in viewCache, keyed by id.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.media.c_2;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.tasks.ActionKind;

import java.util.LinkedHashMap;

import pdfview.ContextUtils;

import ru.fenrania.fdocmob.R;

import styleables.ViewStyleables;

public final class PrivilegeProgramButton extends FrameLayout {

    public LinkedHashMap viewCache;
    public boolean enabled;
    public int styleType = 1;

    public PrivilegeProgramButton(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.viewCache = ContextUtils.newCheckedMap(ctx, "context");

        FrameLayout.inflate(ctx, R.layout.view_privilege_program_button, this);
        // Attributes are read by index: 0 is the enabled flag (default false) and 1 is the style
        // index (default 0).
        TypedArray typedAttributes = ctx.obtainStyledAttributes(attrs, ViewStyleables.PrivilegeProgramButton, 0, 0);
        this.enabled = typedAttributes.getBoolean(0, false);
        // The XML index selects an entry from the array returned by ActionKind.values(2). An index
        // outside that array throws here.
        this.styleType = ActionKind.values(2)[typedAttributes.getInt(1, 0)];

        updateViews(this.enabled, this.styleType);
        // Recycled only after both values are read; the TypedArray must not be used afterwards.
        typedAttributes.recycle();
    }

    /**
     * The radio button is enabled only when isActive is true. The image has separate active and
     * inactive variants, while the label depends only on type.
     */
    public final void updateViews(boolean isActive, int type) {
        ((ImageView) findCachedViewById(R.id.privileges_for_you_program_button_image)).setImageResource(isActive ? c_2.d(type) : c_2.e(type));
        ((TextView) findCachedViewById(R.id.privileges_for_you_program_button_text)).setText(c_2.g(type));
        ((AppCompatRadioButton) findCachedViewById(R.id.privileges_for_you_program_button_radio)).setEnabled(isActive);
    }

    public final View findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(i);
        // On a miss the view is searched once and cached only if found, so a missing id is
        // searched again on every call.
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                linkedHashMap.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final void setIsEnable(boolean isActive) {
        this.enabled = isActive;
        updateViews(isActive, this.styleType);
    }
}
