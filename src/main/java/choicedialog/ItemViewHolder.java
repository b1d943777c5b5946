/*
 * Binds one choice row: the click listener receives the row's ItemState and position, the title
 * comes from the label formatter, and the indicator's selected state follows the item's flag. The
 * indicator drawable is a radio for single choice and a checkbox otherwise. Child views are looked
 * up once and cached per holder.
 */
package choicedialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.documents.ItemClickListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

import kotlin.Unit;
import ru.fenrania.fdocmob.R;
import ui.adapter.BaseViewHolder;

public final class ItemViewHolder<T> extends BaseViewHolder<ItemState<T>> {

    public LinkedHashMap<Integer, View> itemViews = new LinkedHashMap<>();
    public final Function1<T, String> labelFormatter;
    public final boolean singleChoice;
    public int indicatorRes;

    @Override
    public final void bind(ItemState<T> item, int position, Function2<? super ItemState<T>, ? super Integer, Unit> clickHandler) {
        this.itemView.setOnClickListener(new ItemClickListener(clickHandler, item, position, 3));
        ((TextView) this.findItemView(R.id.choose_list_item_title)).setText(this.labelFormatter.invoke(item.item));
        ((ImageView) this.findItemView(R.id.choose_list_item_radio)).setSelected(item.selected);
        // indicatorRes starts as the radio drawable, so a single-choice holder never resets the
        // image. A multi-choice holder switches to the checkbox on its first bind and skips the
        // call on later binds.
        int res = this.singleChoice ? R.drawable.ic_radio_filled_selector : R.drawable.ic_checkbox_filled_selector;
        int curRes = this.indicatorRes;
        if (res != curRes) {
            this.indicatorRes = res;
            ((ImageView) this.findItemView(R.id.choose_list_item_radio)).setImageResource(res);
        }

    }

    /**
     * Returns null, without caching, when there is no container view or the id is absent.
     */
    public final View findItemView(int id) {
        LinkedHashMap<Integer, View> views = this.itemViews;
        View view = views.get(id);
        if (view == null) {
            View container = this.containerView;
            if (container != null) {
                view = container.findViewById(id);
                if (view != null) {
                    views.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public ItemViewHolder(View view, Function1<? super T, String> itemLabelFormatter, boolean singleChoice) {
        super(view);
        this.labelFormatter = (Function1<T, String>) itemLabelFormatter;
        this.singleChoice = singleChoice;
        this.indicatorRes = R.drawable.ic_radio_filled_selector;
    }

    public static final int DEFAULT_LAYOUT = 0;
}
