/*
 * Binds a user's previous visits into rows built from the previous_visit_item layout, each showing
 * the visited doctor and that visit's single specialty in a DoctorBarePreview. Avatar taps go
 * through VisitDoctorSelectAction with onAvatarClick. Row taps go through ItemClickListener, built
 * from onItemClick, the visit and the position at bind time.
 */
package app.doctors;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.entry.list.PreviousVisitViewHolder;
import app.entry.list.VisitDoctorSelectAction;
import brinerex.ItemClickListener;
import ui.adapter.ItemAdapter;
import ui.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.VisitShortData;
import ru.fenrania.jaldenia.ui.screens.entry.common.DoctorBarePreview;
import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class PreviousVisitsAdapter extends ItemAdapter<VisitShortData> {
    public final Function1<PersonalDoctorData, Unit> onAvatarClick;
    /**
     * Takes a visit and an Integer; unlike onAvatarClick it is not null-checked in bind before
     * being wrapped in the row listener.
     */
    public final Function2<VisitShortData, Integer, Unit> onItemClick;

    public PreviousVisitsAdapter(Function1 holderFactory, Function1 onAvatarClick, Function2 onItemClick) {
        super(R.layout.previous_visit_item, holderFactory, null);
        Intrinsics.checkNotNullParameter(holderFactory, "createViewHolder");
        this.onAvatarClick = onAvatarClick;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(BaseViewHolder<VisitShortData> baseViewHolder, int i) {
        VisitShortData item = (VisitShortData) this.items.get(i);
        RecyclerView.ViewHolder holder = (PreviousVisitViewHolder) baseViewHolder;
        Function1<PersonalDoctorData, Unit> onAvatarClickCallback = this.onAvatarClick;
        Function2<VisitShortData, Integer, Unit> onItemClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onAvatarClickCallback, "onAvatarClickCallback");
        View itemView = holder.itemView;
        DoctorBarePreview doctorBarePreview = (DoctorBarePreview) itemView.findViewById(R.id.entry_previous_visit_item_doctor_preview);
        Intrinsics.checkNotNullExpressionValue(doctorBarePreview, "entry_previous_visit_item_doctor_preview");
        // A visit carries one specialty, so it is wrapped in a one-element list to match the list
        // the preview takes.
        DoctorBarePreview.bindWithDefaults$default(doctorBarePreview, item.getDoctor(), CollectionsKt.listOf(item.getSpecialty()), 4);
        ((DoctorBarePreview) itemView.findViewById(R.id.entry_previous_visit_item_doctor_preview))
                .setOnAvatarClickListener(new VisitDoctorSelectAction(onAvatarClickCallback, item));
        // i is the position at bind time; the listener keeps that value until the row is bound
        // again, so an item moved without a rebind still reports its old index.
        itemView.setOnClickListener(new ItemClickListener(onItemClick, item, i, 3));
    }
}
