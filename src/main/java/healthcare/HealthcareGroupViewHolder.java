/*
 * Binds one healthcare program row by writing the program's name, formatted start price, category
 * and description into four text views and making the whole row clickable. View lookups go through
 * findCachedView, which stores findViewById results in viewCache so rebinding a recycled holder
 * skips repeated searches. Clicks are routed through ProgramClickHandler, which passes the bound
 * item and position to the adapter's listener.
 */
package healthcare;

import android.view.View;
import android.widget.TextView;

import ui.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

import ru.fenrania.jaldenia.domain.models.HealthcareProgramData;
import ru.fenrania.fdocmob.R;

import pdfview.ContextUtils;

import app.ui.ViewUtils;

import app.measurement.AppHelpers;

public final class HealthcareGroupViewHolder extends BaseViewHolder {
    public LinkedHashMap viewCache;

    public HealthcareGroupViewHolder(View view) {
        super(view);
        // Created once per holder and reused across every bind of that holder.
        viewCache = ContextUtils.createViewCache(view, "itemView");
    }

    // Returns the cached view for the id, looking it up in the container view on a miss.
    public final View findCachedView(int id) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(id);
        // Misses are not stored, so an id absent from the layout is searched again on the next
        // call and yields null.
        if (view == null) {
            View container = containerView;
            if (container != null) {
                view = container.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void bind(Object obj, int position, Function2 listener) {
        // The cast comes first, so an item of another type fails with ClassCastException before
        // the null check runs.
        HealthcareProgramData healthcareProgramData = (HealthcareProgramData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthcareProgramData, "item");
        ((TextView) findCachedView(R.id.healthcare_group_item_title)).setText(healthcareProgramData.getName());
        ((TextView) findCachedView(R.id.healthcare_group_item_price)).setText(AppHelpers.formatCurrency(healthcareProgramData.getStartPrice()));
        ((TextView) findCachedView(R.id.healthcare_group_item_subtitle)).setText(healthcareProgramData.getCategory());
        ((TextView) findCachedView(R.id.healthcare_group_item_description)).setText(healthcareProgramData.getDescription());
        // A new handler is installed on each bind, so a click reports the item and position of the
        // latest bind, not of one from before recycling.
        ViewUtils.setOnClick(this.itemView, new ProgramClickHandler(listener, healthcareProgramData, position));
    }
}
