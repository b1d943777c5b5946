/*
 * Returns the alice_blue color from the captured context, boxed as an Integer. CardButton reads it
 * through getEnabledBgColor and uses it as the card_button_root background when bindButton marks
 * the card enabled.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.fdocmob.R;

// Lambda from <init>
public final class CardButton$EnabledBgColor extends Lambda implements Function0 {
    public final Context context;

    // Lambda constructor
    public CardButton$EnabledBgColor(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    // Lambda invoke
    public final Object invoke() {
        Context context = this.context;
        return ContextCompat
                .getColor(context, R.color.alice_blue);
    }
}
