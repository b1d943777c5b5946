package holders;

import android.view.View;
import android.widget.TextView;

import analyzes.AnalyzeDataItem;
import app.measurement.AppHelpers;
import app.ui.extensions.AppExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.fenrania.fdocmob.R;
import ui.adapter.BaseViewHolder;

/**
 * Row holder of ItemAdapter lists; kind picks the row: 3 is an analysis on the home screen (its
 * name and date, formatted as the analyses list formats it; a tap reports the item and its position).
 */
public final class AnalyzeViewHolder extends BaseViewHolder<Object> {
    public final int kind;

    public AnalyzeViewHolder(View view, int kind) {
        super(view);
        this.kind = kind;
    }

    @Override
    public final void bind(Object item, int position, Function2<? super Object, ? super Integer, Unit> itemClickCallback) {
        switch (kind) {
            case 3: {
                AnalyzeDataItem analyze = (AnalyzeDataItem) item;
                ((TextView) containerView.findViewById(R.id.analyzes_home_item_title)).setText(analyze.data.getName());
                ((TextView) containerView.findViewById(R.id.analyzes_home_item_date)).setText(AppExtensions.toDateString(analyze.data.getSortingDateTime(), containerView.getContext(), AppHelpers.toSimpleDateFormat(1), false, false, null, 28));
                containerView.setOnClickListener(view -> itemClickCallback.invoke(item, position));
                return;
            }
        }
    }
}
