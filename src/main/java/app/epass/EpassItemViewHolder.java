/*
 * View holder for an expandable epass row whose only behaviour is turning its collapse button;
 * binding leaves the view untouched.
 */
package app.epass;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import kotlin.jvm.functions.Function2;

import ui.adapter.BaseViewHolder;

import ru.fenrania.fdocmob.R;

public final class EpassItemViewHolder extends BaseViewHolder {
    public static final int ITEM_TYPE = 0;


    /**
     * Rotates by 180 degrees from the current angle over 150 ms, so two calls bring the arrow back
     * to where it started.
     */
    public final void animateCollapseButton() {
        ((ImageView) itemView.findViewById(R.id.equeue_cabinet_collapse_button)).animate().rotationBy(180.0f).setDuration(150L).setInterpolator(new LinearInterpolator()).start();
    }

    @Override
    public final void bind(Object obj, int i, Function2 binaryFunction) {
        // This item has nothing to bind.
    }

    public EpassItemViewHolder(View view) {
        super(view);
    }
}
