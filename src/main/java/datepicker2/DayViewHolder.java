package datepicker2;

import android.view.View;
import android.widget.TextView;

import kb.ViewContainer;

import ru.fenrania.fdocmob.R;

import coroutine.context.Intrinsics;

/**
 * Holder for a calendar day cell; it expects the layout to contain date_picker_single_date_text as
 * a TextView.
 */
public final class DayViewHolder extends ViewContainer {
    public final TextView dayText;

    public DayViewHolder(View view) {
        super(view);
        Intrinsics.m(view, "view");
        this.dayText = (TextView) view.findViewById(R.id.date_picker_single_date_text);
    }
}
