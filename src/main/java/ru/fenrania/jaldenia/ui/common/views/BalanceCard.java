/*
 * Card built from the balance_card layout with an icon, a title, an optional subtitle, right-hand
 * text and a progress bar. The constructor inflates the layout and then sends each XML attribute
 * through its public setter, so XML and code take one path. Each setter stores the raw value in a
 * field and then updates the child view it reaches through findCachedViewById. Color setters
 * accept null: the view shows the matching default while the field and getter keep null.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import app.ui.ViewUtils;

import pdfview.ContextUtils;

import kotlin.jvm.internal.Intrinsics;

import styleable.ViewStyleables;

import ru.fenrania.fdocmob.R;

public final class BalanceCard extends ConstraintLayout {
    /**
     * These fallback colors are read once from resources in the constructor, and the color setters
     * use them whenever they receive null.
     */
    public final int defaultIconColor;
    public final int defaultTitleColor;
    public final int defaultRightTextColor;
    public final int defaultBackgroundColor;
    public final int defaultProgressColor;
    /**
     * Last values passed to the setters, kept as given except for title; for colors and progress,
     * null means the view shows the default or zero.
     */
    public Integer backgroundColor;
    public Integer iconColor;
    public int icon;
    public Integer progress;
    public Integer progressColor;
    public String rightText;
    public Integer rightTextColor;
    public Integer titleColor;
    public String title;
    public String subtitle;

    public LinkedHashMap viewCache;

    public BalanceCard(Context context, AttributeSet set) {
        super(context, set);

        this.viewCache = ContextUtils.newViewCache(context, "context");
        this.defaultIconColor = context.getColor(R.color.cerulean);
        this.defaultTitleColor = context.getColor(R.color.cerulean);
        this.defaultRightTextColor = context.getColor(R.color.cerulean);
        this.defaultBackgroundColor = context.getColor(R.color.alice_blue);
        this.defaultProgressColor = context.getColor(R.color.alice_blue_darker);

        // Inflation must come before every setter below, because each setter looks up a child view
        // of this layout.
        View.inflate(context, R.layout.balance_card, this);
        TypedArray attrs = context.obtainStyledAttributes(
                set,
                ViewStyleables.balanceCard,
                0,
                0
        );
        Intrinsics.checkNotNullExpressionValue(attrs, "context.obtainStyledAttr\u2026lanceCard, 0, 0\n        )");

        ((ProgressBar) findCachedViewById(R.id.balance_card_progress))
                .setSaveEnabled(false);
        // Indices are positions in ViewStyleables.balanceCard and must match that array. Missing
        // strings come back null and missing colors fall back to the defaults. The line above
        // turned off the progress bar's state saving, and progress has no attribute here, so it
        // stays null until setProgress is called.
        this.setIcon(attrs.getResourceId(1, 0));
        this.setTitle(attrs.getString(7));
        this.setSubtitle(attrs.getString(6));
        this.setRightText(attrs.getString(4));
        this.setTitleColor(attrs.getColor(8, this.defaultTitleColor));
        this.setIconColor(attrs.getColor(2, this.defaultIconColor));
        this.setRightTextColor(attrs.getColor(5, this.defaultRightTextColor));
        // Integer.valueOf makes Java pick this class's setBackgroundColor(Integer) instead of
        // View's setBackgroundColor(int), so the color tints the progress track and leaves the
        // card's own background alone.
        this.setBackgroundColor(Integer.valueOf(attrs.getColor(0, this.defaultBackgroundColor)));
        this.setProgressColor(attrs.getColor(3, this.defaultProgressColor));

        // Returns the TypedArray to the system; it must not be read after this point.
        attrs.recycle();
    }

    /**
     * Null hides the right text. An empty string is non-null, so the view stays visible with no
     * text in it.
     */
    public final void setRightText(String str) {
        this.rightText = str;
        TextView rightTextView =
                (TextView) findCachedViewById(R.id.balance_card_right_text);
        Intrinsics.checkNotNullExpressionValue(rightTextView, "balance_card_right_text");
        ViewUtils.setVisible(rightTextView, str != null, 8);

        ((TextView) findCachedViewById(R.id.balance_card_right_text)).setText(str);
    }

    /**
     * Follows the same rule as setRightText: null hides the subtitle, and any non-null string,
     * even an empty one, shows it.
     */
    public final void setSubtitle(String str) {
        this.subtitle = str;
        TextView subtitleView =
                (TextView) findCachedViewById(R.id.balance_card_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "balance_card_subtitle");
        ViewUtils.setVisible(subtitleView, str != null, 8);

        ((TextView) findCachedViewById(R.id.balance_card_subtitle)).setText(str);
    }

    /**
     * Searches the hierarchy only when the cache misses; a found view is stored, while an id that
     * matches nothing is searched again on each call.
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

    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final Integer getIconColor() {
        return this.iconColor;
    }

    public final Integer getProgress() {
        return this.progress;
    }

    public final Integer getProgressColor() {
        return this.progressColor;
    }

    public final String getRightText() {
        return this.rightText;
    }

    public final Integer getRightTextColor() {
        return this.rightTextColor;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getTitleColor() {
        return this.titleColor;
    }

    /**
     * Tints the progress bar's background track, not the card; null shows defaultBackgroundColor
     * while the field stays null.
     */
    public final void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
        ((ProgressBar) findCachedViewById(R.id.balance_card_progress))
                .setProgressBackgroundTintList(
                        ColorStateList.valueOf(
                                backgroundColor != null
                                        ? backgroundColor.intValue()
                                        : this.defaultBackgroundColor
                        )
                );
    }

    /**
     * Zero counts as no image. After a non-zero icon, setIcon(0) leaves that drawable on screen
     * while getIcon returns 0.
     */
    public final void setIcon(int i) {
        this.icon = i;
        if (i != 0) {
            ((ImageView) findCachedViewById(R.id.balance_card_icon))
                    .setImageResource(this.icon);
        }
    }

    public final void setIconColor(Integer num) {
        this.iconColor = num;
        ((ImageView) findCachedViewById(R.id.balance_card_icon)).setImageTintList(
                ColorStateList.valueOf(
                        num != null
                                ? num.intValue()
                                : this.defaultIconColor
                )
        );
    }

    /**
     * A null progress is drawn as 0 on the bar, while getProgress still returns null.
     */
    public final void setProgress(Integer num) {
        this.progress = num;
        ((ProgressBar) findCachedViewById(R.id.balance_card_progress))
                .setProgress(num != null ? num.intValue() : 0);
    }

    public final void setProgressColor(Integer num) {
        this.progressColor = num;
        ((ProgressBar) findCachedViewById(R.id.balance_card_progress)).setProgressTintList(
                ColorStateList.valueOf(
                        num != null
                                ? num.intValue()
                                : this.defaultProgressColor
                )
        );
    }

    public final void setRightTextColor(Integer num) {
        this.rightTextColor = num;
        ((TextView) findCachedViewById(R.id.balance_card_right_text)).setTextColor(
                num != null
                        ? num.intValue()
                        : this.defaultRightTextColor
        );
    }

    /**
     * Null is stored as an empty string, so getTitle returns "" instead of null, and unlike the
     * subtitle the title view is never hidden.
     */
    public final void setTitle(String str) {
        if (str == null) {
            str = "";
        }
        this.title = str;
        ((TextView) findCachedViewById(R.id.balance_card_title)).setText(this.title);
    }

    public final void setTitleColor(Integer titleColor) {
        this.titleColor = titleColor;
        ((TextView) findCachedViewById(R.id.balance_card_title)).setTextColor(
                titleColor != null
                        ? titleColor.intValue()
                        : this.defaultTitleColor
        );
    }
}
