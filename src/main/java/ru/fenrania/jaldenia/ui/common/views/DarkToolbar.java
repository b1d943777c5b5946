/*
 * Toolbar variant that replaces MainToolbar's blue arrow and default text styles with white ones.
 * Its three overridden getters are what MainToolbar reads: onViewAdded applies the title and
 * subtitle appearances from them, and setupNavigation loads the navigation icon through
 * getNavigationIconRes.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import ru.fenrania.fdocmob.R;

public final class DarkToolbar extends MainToolbar {
    public final int whiteTitleStyle;
    public final int whiteSubtitleStyle;
    public final int whiteNavigationIconRes;

    public DarkToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        whiteTitleStyle = R.style.ToolbarTitle_White;
        whiteSubtitleStyle = R.style.ToolbarSubtitle_White;
        whiteNavigationIconRes = R.drawable.ic_baseline_arrow_white;
    }

    @Override
    public int getNavigationIconRes() {
        return whiteNavigationIconRes;
    }

    @Override
    public int getSubtitleStyle() {
        return whiteSubtitleStyle;
    }

    @Override
    public int getTitleStyle() {
        return whiteTitleStyle;
    }
}
