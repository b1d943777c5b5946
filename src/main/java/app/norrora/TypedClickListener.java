package app.norrora;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click listener that runs a no-argument callback.
 */
public final class TypedClickListener implements View.OnClickListener {
    // Identifies the call site; every type runs the callback the same way.
    public final int type;
    public final Function0<Unit> onClick;

    @Override
    public final void onClick(View v) {
        onClick.invoke();
    }

    public TypedClickListener(Function0<Unit> onClick, int type) {
        this.type = type;
        this.onClick = onClick;
    }
}
