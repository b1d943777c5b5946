/*
 * Shows one privilege program info row. bind puts the item's title into the row's text view and
 * attaches a PrivilegeInfoClick, so a tap reports that item and its position to the adapter's
 * callback.
 */
package app.privilege;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function2;

import ui.adapter.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewUtils;

import ru.fenrania.jaldenia.domain.models.PrivilegeInfoPageData;
import ru.fenrania.fdocmob.R;

public final class PrivilegeInfoViewHolder extends BaseViewHolder {
    public PrivilegeInfoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object item, int position, Function2 onClick) {
        // The cast runs before the null check, so an item of another type fails with
        // ClassCastException rather than the null-parameter error.
        PrivilegeInfoPageData data = (PrivilegeInfoPageData) item;
        Intrinsics.checkNotNullParameter(data, "item");
        TextView view = (AppCompatTextView) this.itemView.findViewById(R.id.item_privilege_program_info_text);
        view.setText(data.getTitle());
        ViewUtils.bindClick(view, new PrivilegeInfoClick(onClick, data, position));
    }
}
