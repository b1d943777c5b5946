/*
 * Recycler view holder that shows a DoctorWithSpecialtiesData item in the doctor preview widget
 * and reports clicks on the whole row through the adapter's two-argument callback.
 */
package app.entry.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import ru.fenrania.jaldenia.domain.models.DoctorWithSpecialtiesData;
import ru.fenrania.jaldenia.ui.screens.entry.common.DoctorBarePreview;
import ru.fenrania.fdocmob.R;

import brinerex.ItemClickListener;

import ui.adapter.BaseViewHolder;

public final class DoctorItemViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public DoctorItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    @Override
    public final void bind(Object obj, int i, Function2 binaryFunction) {
        // The adapter must pass a DoctorWithSpecialtiesData; any other type fails this cast.
        DoctorWithSpecialtiesData doctorWithSpecialtiesData = (DoctorWithSpecialtiesData) obj;
        Intrinsics.checkNotNullParameter(doctorWithSpecialtiesData, "item");
        View view = this.itemView;
        DoctorBarePreview.bindWithDefaults((DoctorBarePreview) view.findViewById(R.id.entry_search_doctor_item_preview), doctorWithSpecialtiesData.getDoctor(), doctorWithSpecialtiesData.getSpecialties(), 4);
        // A new listener is set on every bind, so a recycled row reports the item and position it
        // shows now.
        view.setOnClickListener(new ItemClickListener(binaryFunction, doctorWithSpecialtiesData, i, 2));
    }
}
