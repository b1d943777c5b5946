/*
 * Binds an untyped item by casting it to the type its kind expects and filling that layout's views
 * by id; any other kind leaves the row unbound, and an item of another type fails the cast.
 */
package holders;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import analyzes.AnalyzeDataItem;
import app.measurement.AppHelpers;
import app.ui.extensions.AppExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import privilege.ServiceSelectionItem;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.fdocmob.R;
import ui.adapter.BaseViewHolder;

/**
 * Row holder of ItemAdapter lists; kind picks the row: 3 is an analysis on the home screen (its
 * name and date, formatted as the analyses list formats it; a tap reports the item and its position).
 * 1 is a group of the custom privilege program (the service chosen for it, or a prompt while none
 * is), 2 a service to choose for such a group (its name and what is left of it, outlined while
 * chosen); a tap on either reports the item and its position.
 */
public final class AnalyzeViewHolder extends BaseViewHolder<Object> {
    /**
     * Fixed at construction, so one holder always binds one row type and its view must hold that
     * type's ids.
     */
    public final int kind;

    public AnalyzeViewHolder(View view, int kind) {
        super(view);
        this.kind = kind;
    }

    @Override
    public final void bind(Object item, int position, Function2<? super Object, ? super Integer, Unit> itemClickCallback) {
        switch (kind) {
            case 1: {
                // A null item passes the cast, which is how an unchosen group reaches the prompt.
                PrivilegeProgramServiceData service = (PrivilegeProgramServiceData) item;
                TextView text = containerView.findViewById(R.id.privilege_for_you_text);
                if (service != null) {
                    text.setText(service.getName());
                } else {
                    // Setting the prompt also clears a name left by the row's previous item when
                    // it is recycled.
                    text.setText(R.string.privileges_for_you_custom_choose);
                }
                // The item is reported as given, null included.
                containerView.setOnClickListener(view -> itemClickCallback.invoke(item, position));
                return;
            }
            case 2: {
                ServiceSelectionItem selection = (ServiceSelectionItem) item;
                ((TextView) containerView.findViewById(R.id.privilege_for_you_text)).setText(selection.service.getName());
                ((TextView) containerView.findViewById(R.id.privilege_for_you_count)).setText(String.valueOf(selection.service.getCount() - selection.service.getUsed()));
                // Both branches set a background, so a recycled row never keeps another item's
                // outline.
                containerView.setBackground(ContextCompat.getDrawable(containerView.getContext(), selection.selected ? R.drawable.bg_outline_16_badge : R.drawable.bg_outline_16));
                containerView.setOnClickListener(view -> itemClickCallback.invoke(item, position));
                return;
            }
            case 3: {
                // Unlike the group row, a null item here throws once data is read.
                AnalyzeDataItem analyze = (AnalyzeDataItem) item;
                ((TextView) containerView.findViewById(R.id.analyzes_home_item_title)).setText(analyze.data.getName());
                ((TextView) containerView.findViewById(R.id.analyzes_home_item_date)).setText(AppExtensions.toDateString(analyze.data.getSortingDateTime(), containerView.getContext(), AppHelpers.toSimpleDateFormat(1), false, false, null, 28));
                containerView.setOnClickListener(view -> itemClickCallback.invoke(item, position));
                return;
            }
        }
    }
}
