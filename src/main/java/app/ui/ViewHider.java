/*
 * Function that, when invoked, calls ViewUtils.setVisible with false on the captured view and
 * returns Unit.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ViewHider extends Lambda implements Function0 {
    public final View $this_hide;

    public ViewHider(View view) {
        super(0);
        this.$this_hide = view;
    }

    @Override
    public final Object invoke() {
        ViewUtils.setVisible(this.$this_hide, false);
        return Unit.INSTANCE;
    }
}
