/*
 * A bottom sheet dialog that shows an optional title above a RecyclerView of ListBottomSheetData
 * rows. Rows are supplied through setItems or setItemsArray into one ItemAdapter built in the
 * no-argument constructor. The adapter's click listener closes the sheet for rows whose dismiss
 * flag is set. The title comes from a string or a string resource. It is written to the
 * saved-state bundle and read back in onViewStateRestored, which is also where the title and list
 * views are wired, each time a view exists. Looked-up views are cached by id until onDestroyView
 * clears the cache.
 */
package app.listbottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.List;

import ui.adapter.ItemAdapter;

import kotlin.collections.ArraysKt;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.common.views.dialog.listbottomsheet.ListBottomSheetDialogFragment$initViews$2;

public class ListBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Either titleRes or title may be set by a constructor; when both are present, the string
     * title wins in onViewStateRestored.
     */
    public Integer titleRes;
    public String title;
    public final ItemAdapter<ListBottomSheetData> adapter;
    /**
     * Cache from view id to found view, keyed by boxed Integer ids. It is valid only for the
     * current view and is emptied in onDestroyView.
     */
    public LinkedHashMap itemViews;
    public final int layoutRes;

    public ListBottomSheetDialogFragment(String title) {
        this();
        this.title = title;
    }

    public ListBottomSheetDialogFragment(Integer titleRes) {
        this();
        this.titleRes = titleRes;
    }

    /**
     * Both other constructors chain here first, so the cache, layout id and adapter exist before
     * any title is assigned.
     */
    public ListBottomSheetDialogFragment() {
        this.itemViews = new LinkedHashMap<>();
        this.layoutRes = R.layout.layout_list_bottom_sheet_dialog;
        // Closes the sheet after a click on an item that asks for it
        final class ItemClickListener extends Lambda implements Function2 {
            ItemClickListener() {
                super(2);
            }

            @Override
            public Object invoke(Object itemObject, Object position) {
                ListBottomSheetData item = (ListBottomSheetData) itemObject;
                ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(item, "item");
                if (item.isDismissOnClick()) {
                    ListBottomSheetDialogFragment.this.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
        // The adapter is created once per fragment and kept across view recreation. Items set
        // before the dialog is shown are reattached when onViewStateRestored assigns it to the new
        // RecyclerView.
        this.adapter = new ItemAdapter<>(R.layout.item_list_bottom_sheet_dialog, ViewHolderFactory.INSTANCE, new ItemClickListener());
    }


    public void clearItemViews() {
        this.itemViews.clear();
    }

    // Finds a view of the root by id and caches it
    public View getViewById(int id) {
        // A cache miss falls back to findViewById on the current root view. Only non-null results
        // are cached, so a missing id is looked up again on each call. Before a view exists, or
        // after it is destroyed, getView is null and the method returns null.
        LinkedHashMap cache = this.itemViews;

        View value = (View) cache.get(id);

        if (value == null) {
            final View view = this.getView();
            if (view != null) {
                value = view.findViewById(id);
                if (value != null) {
                    cache.put(id, value);

                    return value;
                }
            }
        }

        return value;
    }

    public final ListBottomSheetDialogFragment setItems(List<? extends ListBottomSheetData> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.adapter.setItems(items);
        return this;
    }

    public final ListBottomSheetDialogFragment setItemsArray(ListBottomSheetData... items) {
        this.adapter.setItems(ArraysKt.toList(items));
        return this;
    }

    public final void showDialog(FragmentManager fragmentManager) {
        // Skipping show while the fragment is already added keeps a second call from showing the
        // same instance twice. The tag is the class's toString, such as "class
        // app.listbottomsheet.ListBottomSheetDialogFragment".
        if (!isAdded()) {
            this.show(fragmentManager, this.getClass().toString());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(this.layoutRes, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A saved string title overrides the field only when the bundle holds one. A missing key
        // leaves a title set by the constructor in place.
        if (savedInstanceState != null) {
            String savedTitle = savedInstanceState.getString("title");
            if (savedTitle != null) {
                this.title = savedTitle;
            }
        }
        String title = null;
        if (savedInstanceState != null) {
            // getInt yields 0 for an absent key, so 0 is read as "no resource" and clears titleRes
            // whenever a bundle is present.
            int savedTitleRes = savedInstanceState.getInt("titleRes");
            this.titleRes = savedTitleRes == 0 ? null : Integer.valueOf(savedTitleRes);
        }
        // A string title takes precedence; the resource is resolved with getString only when no
        // string title exists. If neither is set, the title view is left as the layout defines it.
        if (this.title == null) {
            Integer titleRes = this.titleRes;
            if (titleRes != null) {
                title = this.getString(titleRes.intValue());
            }
        } else {
            title = this.title;
        }
        if (title != null) {
            AppCompatTextView titleView = (AppCompatTextView) this.getViewById(R.id.list_bottom_sheet_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "list_bottom_sheet_title");
            ViewUtils.setVisible(titleView, true, 8);
            ((AppCompatTextView)this.getViewById(R.id.list_bottom_sheet_title)).setText(title);
        }
        ((RecyclerView)this.getViewById(R.id.list_bottom_sheet_items)).setAdapter(this.adapter);
        ((RecyclerView)this.getViewById(R.id.list_bottom_sheet_items)).setLayoutManager(new ListBottomSheetDialogFragment$initViews$2(this.getContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views after the view is torn down, so getViewById never hands back views
        // from a destroyed hierarchy.
        this.clearItemViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Only non-null values are written. onViewStateRestored then treats a missing title as
        // "keep current" and a missing titleRes as 0, meaning none.
        final String title = this.title;
        if (title != null) {
            outState.putString("title", title);
        }
        final Integer titleRes = this.titleRes;
        if (titleRes != null) {
            outState.putInt("titleRes", titleRes.intValue());
        }
    }
}
