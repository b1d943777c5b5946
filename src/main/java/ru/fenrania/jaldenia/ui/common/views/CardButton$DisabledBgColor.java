/*
 * Returns the athens_gray color from the captured context's resources, boxed as an Integer.
 * CardButton wraps it with DataMapper.lazyInit and reads it through getDisabledBgColor to paint a
 * disabled card's background.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.fdocmob.R;

// Lambda from <init>
public final class CardButton$DisabledBgColor extends Lambda implements Function0 {
    public final Context context;

    // Lambda constructor
    public CardButton$DisabledBgColor(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    // Lambda invoke
    public final Object invoke() {
        Context context = this.context;
        return ContextCompat
                .getColor(context, R.color.athens_gray);
    }
}
