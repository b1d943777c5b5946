/*
 * Holder that binds one string into a text row and turns a tap on the row into a click callback.
 */
package text.item;

import android.view.View;
import android.widget.TextView;

import app.ui.documents.ItemClickListener;

import kotlin.jvm.functions.Function2;

import ui.adapter.BaseViewHolder;

import ru.fenrania.fdocmob.R;

public final class StringItemViewHolder extends BaseViewHolder implements org.koin.core.component.KoinComponent {
    public static final int viewType;

    static {
        viewType = 0;
    }

    public StringItemViewHolder(View view) {
        super(view);
    }

    /**
     * Gets Koin from the global context, so Koin must be started before this is called.
     */
    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    @Override
    public final void bind(Object item, int position, Function2 onItemClick) {
        String s = (String) item;
        ((TextView) itemView.findViewById(R.id.itemString)).setText((CharSequence) s);
        // Replaces any earlier listener on the recycled row, so a tap reports this row's string
        // and position.
        itemView.setOnClickListener(new ItemClickListener(onItemClick, s, position, 1));
    }
}
