/*
 * Binds one of three row kinds into a reused row view. Preset rows set a text resource, a colour
 * and an alignment; dynamic rows set a plain string and an alignment; layout rows replace the
 * row's contents. Any kind then gets the same click handling.
 */
package app.listbottomsheet;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.fenrania.fdocmob.R;

import ui.adapter.BaseViewHolder;

/**
 * One row of a list bottom sheet: a string resource in its colour, a plain string, or a layout of
 * its own. A click runs the row's callback, then tells the sheet (which may close).
 */
public final class ListBottomSheetItemViewHolder extends BaseViewHolder<ListBottomSheetData> {

    public ListBottomSheetItemViewHolder(View containerView) {
        super(containerView);
    }

    @Override
    public final void bind(ListBottomSheetData item, int position, Function2<? super ListBottomSheetData, ? super Integer, Unit> itemClickCallback) {
        // The text view is looked up before the branch, but only the preset and dynamic branches
        // use it.
        TextView text = (TextView) this.containerView.findViewById(R.id.item_list_bottom_sheet_text);
        if (item instanceof PresetListBottomSheetData) {
            PresetListBottomSheetData preset = (PresetListBottomSheetData) item;
            text.setText(preset.textRes);
            // The colour resource is resolved against the row's own context, so it follows the
            // current theme.
            text.setTextColor(ContextCompat.getColor(this.containerView.getContext(), preset.colorRes));
            text.setGravity(preset.isGravityCenter ? Gravity.CENTER : Gravity.START);
        } else if (item instanceof DynamicListBottomSheetData) {
            DynamicListBottomSheetData dynamic = (DynamicListBottomSheetData) item;
            text.setText(dynamic.text);
            text.setGravity(dynamic.isGravityCenter ? Gravity.CENTER : Gravity.START);
        } else if (item instanceof LayoutListBottomSheetData) {
            ViewGroup row = (ViewGroup) this.containerView;
            // The old children are removed before the item's layout is inflated and attached to
            // the row (attachToRoot is true).
            row.removeAllViews();
            LayoutInflater.from(row.getContext()).inflate(((LayoutListBottomSheetData) item).layoutRes, row, true);
        }
        // The row's own action runs before the sheet is told, so it runs even when the sheet then
        // closes.
        this.containerView.setOnClickListener(view -> {
            item.getCallback().invoke();
            itemClickCallback.invoke(item, position);
        });
    }
}
