/*
 * Recycler view holder that shows a past visit's doctor and its single specialty in the doctor
 * preview widget and reports row clicks through the adapter's two-argument callback.
 */
package app.entry.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import ru.fenrania.jaldenia.domain.models.VisitShortData;
import ru.fenrania.jaldenia.ui.screens.entry.common.DoctorBarePreview;
import ru.fenrania.fdocmob.R;

import brinerex.ItemClickListener;

import ui.adapter.BaseViewHolder;

public final class PreviousVisitViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public PreviousVisitViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    @Override
    public final void bind(Object obj, int i, Function2 binaryFunction) {
        VisitShortData visitShortData = (VisitShortData) obj;
        Intrinsics.checkNotNullParameter(visitShortData, "item");
        View view = this.itemView;
        // listOf wraps the one specialty in a single-element list, since the preview takes a list
        // of specialties.
        DoctorBarePreview.bindWithDefaults((DoctorBarePreview) view.findViewById(R.id.entry_previous_visit_item_doctor_preview), visitShortData.getDoctor(), CollectionsKt.listOf(visitShortData.getSpecialty()), 4);
        // Replaced on every bind so a recycled row reports its current visit and position.
        view.setOnClickListener(new ItemClickListener(binaryFunction, visitShortData, i, 3));
    }
}
