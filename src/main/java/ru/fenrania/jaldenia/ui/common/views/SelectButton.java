/*
 * Renders a labelled selection field with a title, a value or placeholder, an optional description
 * and end icon, a required marker and a check icon. The static bind method fills all of these in
 * one pass through findCachedView, which stores child lookups in viewCache. It then reads back the
 * spacer's visibility to choose the top padding of the icons column. The two colors are resolved
 * once in the constructor: a null or empty value shows the placeholder in casperColor, and any
 * other value shows itself in defaultTextColor.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ContextExtensionsKt;

import app.ui.extensions.AppExtensions;

import java.util.LinkedHashMap;


import pdfview.ContextUtils;

import ru.fenrania.fdocmob.R;

/**
 * Selection field
 */
public final class SelectButton extends FrameLayout {

    public SelectButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        viewCache = ContextUtils.newViewCache(context, "context");
        inflate(context, R.layout.select_button, this);

        defaultTextColor = ContextExtensionsKt.getColor(context, R.color.default_text);
        casperColor = ContextExtensionsKt.getColor(context, R.color.casper);
    }

    /**
     * Each set bit of defaultsMask replaces the matching optional argument with its default
     */
    public static void bind(SelectButton button,
                            String title,
                            String value,
                            String description,
                            String placeholder,
                            Integer endIconId,
                            boolean isRequired,
                            boolean isEnabled,
                            int defaultsMask) {
        // Example: defaultsMask 0x60 forces isRequired to false and isEnabled to true, while
        // keeping the passed description, placeholder and icon. Bits 1 and 2 are never checked, so
        // title and value always come from the caller.
        if ((defaultsMask & 4) != 0) {
            description = null;
        }
        if ((defaultsMask & 8) != 0) {
            placeholder = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            endIconId = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            isRequired = false;
        }
        if ((defaultsMask & 0x40) != 0) {
            isEnabled = true;
        }

        // Set label
        ((TextView) button.findCachedView(R.id.select_button_label)).setText(title);
        TextView requiredTextView = (TextView) button.findCachedView(R.id.select_button_label_required);
        // The required marker is shown only when isRequired is true; otherwise it is GONE.
        requiredTextView.setVisibility(isRequired ? VISIBLE : GONE);

        // Set value
        boolean noPlaceholder = value == null || value.isEmpty();
        ((TextView) button.findCachedView(R.id.select_button_value)).setText(noPlaceholder ? placeholder : value);
        ((TextView) button.findCachedView(R.id.select_button_value)).setTextColor(noPlaceholder ? button.casperColor : button.defaultTextColor);

        // Set description
        boolean showDescription = description != null && !description.isEmpty();
        ((TextView) button.findCachedView(R.id.select_button_description)).setText(description);
        // The text was set above before the visibility check, so a null or empty description also
        // clears any older text while the view is hidden.
        TextView descView = (TextView) button.findCachedView(R.id.select_button_description);
        descView.setVisibility(showDescription ? VISIBLE : GONE);
        View separator = button.findCachedView(R.id.select_button_label_spacer);
        // The label spacer shares the description's visibility, and the padding step below depends
        // on this being set first.
        separator.setVisibility(showDescription ? VISIBLE : GONE);

        // set check icon
        ImageView checkIconView = (ImageView) button.findCachedView(R.id.select_button_check);
        checkIconView.setVisibility(isEnabled ? VISIBLE : GONE);

        // Set icon
        if (endIconId != null) {
            ((ImageView) button.findCachedView(R.id.select_button_end_icon)).setImageResource(endIconId);
            // This block is reached only for a non-null id. A null id leaves the end icon's image
            // and visibility as an earlier bind set them.
            ImageView iconView = (ImageView) button.findCachedView(R.id.select_button_end_icon);
            iconView.setVisibility(VISIBLE);
        }

        LinearLayout iconsLayout = (LinearLayout) button.findCachedView(R.id.select_button_icons_layout);
        View labelSeparator = button.findCachedView(R.id.select_button_label_spacer);
        boolean isLabelSeparatorVisible = labelSeparator.getVisibility() == VISIBLE;
        // Example: a non-empty description makes the spacer visible, giving 16 dp of top padding;
        // otherwise the padding is 8 dp. The other three paddings are kept.
        int paddingTop = (int) AppExtensions.dpToPx(isLabelSeparatorVisible ? 16 : 8);
        iconsLayout.setPadding(iconsLayout.getPaddingLeft(), paddingTop, iconsLayout.getPaddingRight(), iconsLayout.getPaddingBottom());

        // Applied last, after the check icon has already been shown or hidden by the same flag.
        button.setEnabled(isEnabled);
    }

    /**
     * Looks up a child view by id, caching the result
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    public LinkedHashMap viewCache;
    public final int defaultTextColor;
    public final int casperColor;
}
