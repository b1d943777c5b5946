/*
 * Creates an AnalyzeViewHolder for each inflated row view that the logs adapter passes in.
 */
package ru.fenrania.jaldenia.ui.screens.debug.logs;

import android.view.View;

import app.logs.AnalyzeViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogItemHolderFactory extends Lambda implements Function1 {

    /**
     * One shared instance is enough, since the factory holds no state.
     */
    public static final LogItemHolderFactory INSTANCE = new LogItemHolderFactory();

    public LogItemHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        return new AnalyzeViewHolder(view, 0);
    }
}
