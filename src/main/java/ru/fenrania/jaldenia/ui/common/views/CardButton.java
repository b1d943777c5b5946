/*
 * Card-styled row built from the card_button layout with a title, a subtitle and right-hand text,
 * filled by bindButton$default or bindVisit. The constructor inflates the layout and reads one
 * boolean attribute; when it is true, the content layout gets the theme's selectable-item
 * foreground. bindButton picks the title color and card background from four color lookups made
 * through DataMapper.lazyInit, using either the enabled pair or the disabled pair. bindVisit shows
 * a name, an optional specialty and a visit date formatted with the two formatters this instance
 * holds.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import styleable.ViewStyleables;

import app.mapper.DataMapper;

import androidx.appcompat.content.res.AppCompatResources;

import app.measurement.AppHelpers;

import app.ui.extensions.AppExtensions;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;

import app.ui.ViewUtils;

import ru.fenrania.fdocmob.R;

import pdfview.ContextUtils;

import app.util.result.SynchronizedLazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CardButton extends CardView {
    /**
     * These formatters are passed to AppExtensions.toDateString in bindVisit; no other method here
     * reads them.
     */
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat timeFormat;
    /**
     * Color lookups wrapped by DataMapper.lazyInit; the private getters unbox whatever getValue
     * returns into an int color.
     */
    public final SynchronizedLazy enabledTextColorLazy;
    public final SynchronizedLazy enabledBgColorLazy;
    public final SynchronizedLazy disabledTextColorLazy;
    public final SynchronizedLazy disabledBgColorLazy;
    public LinkedHashMap viewCache;

    // Bit 2 of defStyle means that attrs was not given
    public CardButton(Context context, AttributeSet attrs, int defStyle) {
        // The superclass always receives 0 as its default style attribute, whatever defStyle
        // holds.
        super(context, (defStyle & 2) != 0 ? null : attrs, 0);

        // The local attrs is cleared too, because the styled-attribute read below uses it. The
        // two-argument constructor passes 4, and 4 & 2 is 0, so its attrs survive.
        if ((defStyle & 2) != 0) {
            attrs = null;
        }

        this.viewCache = ContextUtils.newViewCache(context, "context");
        this.dateFormat = AppHelpers.toSimpleDateFormat(1);
        this.timeFormat = AppHelpers.toSimpleDateFormat(2);
        this.enabledTextColorLazy = (SynchronizedLazy) DataMapper.lazyInit(
                new CardButton$EnabledTextColor(context)
        );
        this.enabledBgColorLazy = (SynchronizedLazy) DataMapper.lazyInit(
                new CardButton$EnabledBgColor(context)
        );
        this.disabledTextColorLazy = (SynchronizedLazy) DataMapper.lazyInit(
                new CardButton$DisabledTextColor(context)
        );
        this.disabledBgColorLazy = (SynchronizedLazy) DataMapper.lazyInit(
                new CardButton$DisabledBgColor(context)
        );

        // Zero elevation removes the CardView shadow.
        this.setCardElevation(0f);
        View.inflate(context, R.layout.card_button, this);

        TypedArray buttonAttrs = context.obtainStyledAttributes(
                attrs,
                ViewStyleables.cardButton,
                0,
                0
        );
        Intrinsics.checkNotNullExpressionValue(buttonAttrs, "context.obtainStyledAttr\u2026ardButton, 0, 0\n        )");
        // Index 0 of ViewStyleables.cardButton is read as a boolean defaulting to false; the array
        // is recycled right away because nothing else is read from it.
        boolean isSelectable = buttonAttrs.getBoolean(0, false);
        buttonAttrs.recycle();
        if (isSelectable) {
            View contentLayout =
                    (ConstraintLayout) findCachedViewById(R.id.content_layout);
            Intrinsics.checkNotNullExpressionValue(contentLayout, "content_layout");
            int selectableItemResId = android.R.attr.selectableItemBackground;
            TypedValue tv = new TypedValue();
            // If the theme does not resolve selectableItemBackground, or its drawable cannot be
            // loaded, no foreground is set.
            if (contentLayout.getContext().getTheme().resolveAttribute(
                    selectableItemResId,
                    tv,
                    true
            )) {
                Drawable validDrawable = AppCompatResources.getDrawable(
                        contentLayout.getContext(),
                        tv.resourceId
                );
                if (validDrawable != null) {
                    contentLayout.setForeground(validDrawable);
                }
            }
        }
    }

    /**
     * Mask bits choose defaults: 2 blanks the subtitle, 4 blanks the right text and 0x20 sets the
     * enabled flag, while the title is always used as passed. With i = 0x26 the call becomes
     * bindButton(str, "", "", true); with i = 6 the strings are the same but enabled is false.
     */
    public static void bindButton$default(
            CardButton cardButton,
            String str,
            String str2,
            String str3,
            int i
    ) {
        if ((i & 2) != 0) {
            str2 = "";
        }
        if ((i & 4) != 0) {
            str3 = "";
        }

        cardButton.bindButton(str, str2, str3, (i & 0x20) != 0);
    }

    /**
     * Subtitle and right text are hidden when blank, so whitespace-only strings hide them too; z
     * picks the enabled or disabled pair for both the title color and the card_button_root
     * background.
     */
    private void bindButton(String title, String subtitle, String rightText, boolean z) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(rightText, "rightText");

        ((TextView) this.findCachedViewById(R.id.card_button_title)).setText(title);

        TextView cardButtonSubtitle =
                (TextView) this.findCachedViewById(R.id.card_button_subtitle);
        Intrinsics.checkNotNullExpressionValue(cardButtonSubtitle, "bindButton$lambda$6");
        ViewUtils.setVisible(cardButtonSubtitle, !StringsKt.isBlank(subtitle), 8);
        cardButtonSubtitle.setText(subtitle);

        TextView cardButtonRightText =
                (TextView) this.findCachedViewById(R.id.card_button_right_text);
        Intrinsics.checkNotNullExpressionValue(cardButtonRightText, "bindButton$lambda$7");
        ViewUtils.setVisible(cardButtonRightText, !StringsKt.isBlank(rightText), 8);
        cardButtonRightText.setText(rightText);

        ((TextView) this.findCachedViewById(R.id.card_button_title)).setTextColor(
                z ? this.getEnabledTextColor() : this.getDisabledTextColor()
        );
        ((CardView) this.findCachedViewById(R.id.card_button_root)).setCardBackgroundColor(
                z ? this.getEnabledBgColor() : this.getDisabledBgColor()
        );
    }

    /**
     * Unlike bindButton, a blank specialty leaves the subtitle's visibility and text as they were.
     * The right text is always made visible and set to visitDate formatted with dateFormat and
     * timeFormat.
     */
    public final void bindVisit(String name, String specialty, String visitDate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(specialty, "specialty");
        Intrinsics.checkNotNullParameter(visitDate, "visitDate");

        ((TextView) findCachedViewById(R.id.card_button_title)).setText(name);
        if (!StringsKt.isBlank(specialty)) {
            TextView subtitleView =
                    (TextView) findCachedViewById(R.id.card_button_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitleView, "bindVisit$lambda$0");
            ViewUtils.setVisible(subtitleView, true, 8);
            subtitleView.setText(specialty);
        }

        TextView rightTextView =
                (TextView) findCachedViewById(R.id.card_button_right_text);
        Intrinsics.checkNotNullExpressionValue(rightTextView, "bindVisit$lambda$1");
        ViewUtils.setVisible(rightTextView, true, 8);

        Context context = rightTextView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        rightTextView.setText(
                AppExtensions.toDateString(
                        visitDate,
                        context,
                        this.dateFormat,
                        false,
                        false,
                        this.timeFormat,
                        12
                )
        );
    }

    /**
     * Each getter unboxes the lazy value through Number, so the wrapped lambdas must return a
     * numeric color.
     */
    private int getEnabledTextColor() {
        return ((Number) this.enabledTextColorLazy.getValue()).intValue();
    }

    private int getEnabledBgColor() {
        return ((Number) this.enabledBgColorLazy.getValue()).intValue();
    }

    private int getDisabledTextColor() {
        return ((Number) this.disabledTextColorLazy.getValue()).intValue();
    }

    private int getDisabledBgColor() {
        return ((Number) this.disabledBgColorLazy.getValue()).intValue();
    }

    /**
     * Uses the same cache as the other views: a hit skips findViewById, and an id that matches
     * nothing is looked up again on every call.
     */
    public final View findCachedViewById(int viewId) {
        View currentView = null;

        LinkedHashMap cache = this.viewCache;

        View viewFromCache = (View) cache.get(viewId);
        if (viewFromCache == null) {
            currentView = this.findViewById(viewId);
            if (currentView != null) {
                cache.put(viewId, currentView);
            }
        } else {
            currentView = viewFromCache;
        }

        return currentView;
    }

    /**
     * Passes 4, so the value-2 bit is clear and attrs reach both the superclass and the attribute
     * read. Java requires this() to come first, so the context check runs only after construction
     * has already used context.
     */
    public CardButton(Context context, AttributeSet attrs) {
        this(context, attrs, 4);

        Intrinsics.checkNotNullParameter(context, "context");
    }
}
