/*
 * Renders a person-selection field: an avatar with a fallback of letters or a person icon, a
 * label, a value and a check icon. The static bind method fills these through findCachedView,
 * which stores child lookups in viewCache, and uses Glide to load or clear the avatar image.
 * Unlike SelectButton's bind, this one always hides the required marker and description and shows
 * no placeholder text.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.ui.ContextExtensionsKt;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Objects;

import pdfview.ContextUtils;

import ru.fenrania.fdocmob.R;

public final class UserSelectButton extends FrameLayout {

    public UserSelectButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        viewCache = ContextUtils.newViewCache(context, "context");
        inflate(context, R.layout.user_select_button, this);

        defaultTextColor = ContextExtensionsKt.getColor(context, R.color.default_text);
        casperColor = ContextExtensionsKt.getColor(context, R.color.casper);
    }

    public static void bind(UserSelectButton button,
                            Long background,
                            String imageUrl,
                            String title,
                            String value,
                            boolean isEnabled) {
        // These locals are fixed. iconId is never null, so the icon branch below runs whenever the
        // title is null or empty. The required marker and description always end up GONE. A null
        // or empty value shows no text at all, in casperColor.
        Integer iconId = R.drawable.ic_person2;
        final boolean isRequired = false;
        final String description = null;
        EmptyAvatarView placeholderAvatar = (EmptyAvatarView) button.findCachedView(R.id.user_select_button_avatar_placeholder);
        if (background != null) {
            placeholderAvatar.setBackground(background.longValue());
        } else {
            // Without a background value, the placeholder falls back to the separator color.
            placeholderAvatar.setBackground(placeholderAvatar.getContext().getColor(R.color.separator));
        }
        // Example: title "AB" sets the letters from "AB" at text size 14, while a null or "" title
        // shows the person drawable instead.
        if (title != null && !title.isEmpty()) {
            placeholderAvatar.setTextSize(14f);
            placeholderAvatar.setLetters(title);
        } else if (iconId != null) {
            Drawable drawable = ContextCompat.getDrawable(placeholderAvatar.getContext(), iconId);
            // requireNonNull throws if the drawable resource cannot be loaded.
            placeholderAvatar.setEmptyDrawable(Objects.requireNonNull(drawable));
        }
        // The placeholder is prepared before the image request; the loaded, circle-cropped image
        // goes into a separate avatar view.
        if (imageUrl != null) {
            ((RequestBuilder) Glide.with(button)
                    .load(imageUrl)
                    .circleCrop())
                    .into((ImageView) button.findCachedView(R.id.user_select_button_avatar));
        } else {
            RequestManager requestManager = Glide.with(button);
            ImageView avatarView = (ImageView) button.findCachedView(R.id.user_select_button_avatar);
            // Clearing cancels any earlier request for this avatar view, so a reused button
            // neither keeps nor later receives a previous image.
            requestManager.clear(avatarView);
        }

        // Set label
        ((TextView) button.findCachedView(R.id.user_select_button_label)).setText(title);
        TextView requiredTextView = (TextView) button.findCachedView(R.id.user_select_button_label_required);
        requiredTextView.setVisibility(isRequired ? VISIBLE : GONE);

        // Set value
        boolean noPlaceholder = value == null || value.isEmpty();
        ((TextView) button.findCachedView(R.id.user_select_button_value)).setText(noPlaceholder ? null : value);
        ((TextView) button.findCachedView(R.id.user_select_button_value)).setTextColor(noPlaceholder ? button.casperColor : button.defaultTextColor);

        // Set description
        boolean showDescription = description != null && !description.isEmpty();
        ((TextView) button.findCachedView(R.id.user_select_button_description)).setText(description);
        TextView descView = (TextView) button.findCachedView(R.id.user_select_button_description);
        descView.setVisibility(showDescription ? VISIBLE : GONE);

        // set check icon
        ImageView checkIconView = (ImageView) button.findCachedView(R.id.user_select_button_check);
        // The check icon and the enabled state follow the same flag.
        int visibility = isEnabled ? VISIBLE : GONE;
        checkIconView.setVisibility(visibility);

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
