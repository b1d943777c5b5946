/*
 * Full-screen progress overlay: inflates its layout, starts hidden (visibility 8 is GONE) and gets
 * a 4 dp elevation through dpToPx, so it draws above siblings with lower elevation.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.extensions.AppExtensions;

import ru.fenrania.fdocmob.R;

public final class ProgressOverlay extends FrameLayout {
    public ProgressOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.progress_fullscreen, this, true);
        setVisibility(8);
        setElevation(AppExtensions.dpToPx(4));
    }
}
