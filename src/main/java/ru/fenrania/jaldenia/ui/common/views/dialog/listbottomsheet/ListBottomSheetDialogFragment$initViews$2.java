/*
 * A LinearLayoutManager that always reports it cannot scroll vertically, so a RecyclerView using
 * it doesn't scroll its items vertically.
 */
package ru.fenrania.jaldenia.ui.common.views.dialog.listbottomsheet;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ListBottomSheetDialogFragment$initViews$2 extends LinearLayoutManager {
    public ListBottomSheetDialogFragment$initViews$2(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
