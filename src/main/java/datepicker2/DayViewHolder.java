/*
 * Per-cell holder that looks up the day TextView once when the cell view is created, so each bind
 * reuses it instead of searching the view tree.
 */
package datepicker2;

import android.view.View;
import android.widget.TextView;

import com.kizitonwose.calendarview.ui.ViewContainer;

import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Intrinsics;

public final class DayViewHolder extends ViewContainer {
    public final TextView dayText;

    public DayViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.dayText = (TextView) view.findViewById(R.id.date_picker_single_date_text);
    }
}
