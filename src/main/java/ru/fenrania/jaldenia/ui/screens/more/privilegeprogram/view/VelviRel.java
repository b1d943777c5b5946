/*
 * Privilege card view that inflates its layout into itself and shows three things: a tier image
 * chosen by type, a date, and either a progress bar with left and right labels or a single
 * centered text. Each setter stores its value in a field, then updates child views found through
 * findCachedViewById. The two display modes push each other out: a non-null side label shows the
 * bar and hides the center text, while a non-null center text clears both side labels. Clicks on
 * the progress bar run onButtonClickListener when one is set.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.LinkedHashMap;

import app.ui.ViewUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.domain.models.VelviRelType;
import ru.fenrania.fdocmob.R;

public final class VelviRel extends FrameLayout {
    /**
     * 0 is View.VISIBLE; the class also uses it as progress 0 and as resource id 0, while the
     * literal 4 beside it is View.INVISIBLE.
     */
    public static final int SHOWN = 0;

    public VelviRelType type;

    public String date;

    public String leftText;

    public String rightText;

    public String centerText;

    public Integer progress;

    public Function0<Unit> onButtonClickListener;

    /**
     * Maps child view ids to views so that repeated setter calls skip findViewById; only views
     * that were found are stored.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    public VelviRel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflation must come before every lookup below; the progress bar then gets state saving
        // turned off and a click handler that forwards to onProgressClick.
        View.inflate(context, R.layout.view_privilege_card, this);
        ((ProgressBar) findCachedViewById(R.id.privilege_card_progress)).setSaveEnabled(false);
        ((ProgressBar) findCachedViewById(R.id.privilege_card_progress)).setOnClickListener(view -> onProgressClick(this, view));
    }

    /**
     * Does nothing when no listener is set, so clicks before setOnButtonClickListener are dropped.
     */
    private static final void onProgressClick(VelviRel velviRel, View view) {
        Function0<Unit> function0 = velviRel.onButtonClickListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final String getLeftText() {
        return this.leftText;
    }

    /**
     * A non-null text switches to the bar mode: the bar becomes visible and the center text is
     * hidden. Null only makes the left label invisible, which keeps its space, and leaves the bar
     * as it is.
     */
    public final void setLeftText(String str) {
        this.leftText = str;
        if (str != null) {
            ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.privilege_card_progress);
            progressBar.setVisibility(SHOWN);
            TextView textView = (TextView) findCachedViewById(R.id.privilege_card_center_text);
            ViewUtils.hide(textView);
        }
        TextView textView2 = (TextView) findCachedViewById(R.id.privilege_card_left_text);
        textView2.setVisibility(str == null ? 4 : SHOWN);
        ((TextView) findCachedViewById(R.id.privilege_card_left_text)).setText(str);
    }

    public final String getRightText() {
        return this.rightText;
    }

    /**
     * Same as setLeftText, but for the right label; both side labels share the one progress bar.
     */
    public final void setRightText(String str) {
        this.rightText = str;
        if (str != null) {
            ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.privilege_card_progress);
            progressBar.setVisibility(SHOWN);
            TextView textView = (TextView) findCachedViewById(R.id.privilege_card_center_text);
            ViewUtils.hide(textView);
        }
        TextView textView2 = (TextView) findCachedViewById(R.id.privilege_card_right_text);
        textView2.setVisibility(str == null ? 4 : SHOWN);
        ((TextView) findCachedViewById(R.id.privilege_card_right_text)).setText(str);
    }

    /**
     * Returns the cached view, or else looks it up under this view and caches a non-null result; a
     * missing id returns null and is looked up again on the next call.
     */
    public final View findCachedViewById(int id) {
        LinkedHashMap<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final String getCenterText() {
        return this.centerText;
    }

    /**
     * For the text "Done": both side labels become invisible with null text, setProgress(0) leaves
     * the bar visible at 0, and then the center text shows "Done". Null only makes the center text
     * invisible.
     */
    public final void setCenterText(String str) {
        this.centerText = str;
        if (str != null) {
            setRightText(null);
            setLeftText(null);
            setProgress(SHOWN);
        }
        TextView textView = (TextView) findCachedViewById(R.id.privilege_card_center_text);
        textView.setVisibility(str == null ? 4 : SHOWN);
        ((TextView) findCachedViewById(R.id.privilege_card_center_text)).setText(str);
    }

    public final Integer getProgress() {
        return this.progress;
    }

    /**
     * Null hides all three labels and makes the bar invisible at progress 0; a value such as 40
     * shows the bar at 40 and does not touch the labels.
     */
    public final void setProgress(Integer num) {
        this.progress = num;
        if (num == null) {
            TextView textView = (TextView) findCachedViewById(R.id.privilege_card_left_text);
            ViewUtils.hide(textView);
            TextView textView2 = (TextView) findCachedViewById(R.id.privilege_card_right_text);
            ViewUtils.hide(textView2);
            TextView textView3 = (TextView) findCachedViewById(R.id.privilege_card_center_text);
            ViewUtils.hide(textView3);
        }
        ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.privilege_card_progress);
        progressBar.setVisibility(num == null ? 4 : SHOWN);
        ((ProgressBar) findCachedViewById(R.id.privilege_card_progress)).setProgress(num != null ? num.intValue() : SHOWN);
    }

    public final VelviRelType getType() {
        return this.type;
    }

    /**
     * Null passes resource id 0, which is not a drawable; each of the four tiers maps to its own
     * card image.
     */
    public final void setType(VelviRelType velviRelType) {
        int resId;
        this.type = velviRelType;
        ImageView imageView = (ImageView) findCachedViewById(R.id.privilege_card_image);
        if (velviRelType == null) {
            resId = SHOWN;
        } else {
            switch (velviRelType) {
                case BLUE:
                    resId = R.drawable.image_privilege_card_blue;
                    break;
                case SILVER:
                    resId = R.drawable.image_privilege_card_silver;
                    break;
                case GOLD:
                    resId = R.drawable.image_privilege_card_gold;
                    break;
                case PLATINUM:
                    resId = R.drawable.image_privilege_card_platinum;
                    break;
                default:
                    // Every VelviRelType value must map to a drawable; a new value without a
                    // case here throws.
                    throw new NoWhenBranchMatchedException();
            }
        }
        imageView.setImageResource(resId);
    }

    public final String getDate() {
        return this.date;
    }

    /**
     * Only sets the date text; this setter never changes visibility.
     */
    public final void setDate(String str) {
        this.date = str;
        ((TextView) findCachedViewById(R.id.privilege_card_date)).setText(str);
    }

    public final Function0<Unit> getOnButtonClickListener() {
        return this.onButtonClickListener;
    }

    /**
     * The click handler reads this field at click time, so a replaced or cleared listener takes
     * effect at once.
     */
    public final void setOnButtonClickListener(Function0<Unit> function0) {
        this.onButtonClickListener = function0;
    }
}
