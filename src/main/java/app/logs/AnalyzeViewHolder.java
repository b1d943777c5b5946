/*
 * One holder class for several ItemAdapter lists, with kind fixed when it is created to choose how
 * a row is bound.
 */
package app.logs;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.adapter.BaseViewHolder;

/**
 * Row holder of ItemAdapter lists; kind picks the row: 0 is a network log file (the row is a
 * TextView showing the file name; a tap reports the name and its position).
 */
public final class AnalyzeViewHolder extends BaseViewHolder<Object> {
    public final int kind;

    public AnalyzeViewHolder(View view, int kind) {
        super(view);
        this.kind = kind;
    }

    @Override
    public final void bind(Object item, int position, Function2<? super Object, ? super Integer, Unit> itemClickCallback) {
        // A kind other than 0 binds nothing and sets no listener.
        switch (kind) {
            case 0: {
                ((TextView) containerView).setText((String) item);
                // The callback gets the item itself, here the file name string, along with its
                // position.
                containerView.setOnClickListener(view -> itemClickCallback.invoke(item, position));
                return;
            }
        }
    }
}
