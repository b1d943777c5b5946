/*
 * MainToolbar variant whose getTitleStyle override returns the ToolbarTitle_Accent style resource
 * held in a final field.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Intrinsics;

public final class AccentToolbar extends MainToolbar {
    public final int titleStyleRes;

    public AccentToolbar(Context context, AttributeSet set) {
        super(context, set);

        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap<>();

        // The field is set only after super returns, so any getTitleStyle call made during the
        // superclass constructor would still see 0.
        this.titleStyleRes = R.style.ToolbarTitle_Accent;
    }

    @Override
    public int getTitleStyle() {
        return titleStyleRes;
    }
}
