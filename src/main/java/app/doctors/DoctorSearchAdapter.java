/*
 * Binds doctor search results, each a doctor with its specialties, into list rows built from the
 * entry_search_doctor_item layout. The ItemAdapter base is given that layout and the holder
 * factory; bind then fills the row's DoctorBarePreview and wires two callbacks. A tap on the
 * preview's avatar goes through DoctorSelectAction with onAvatarClick, and a tap on the row itself
 * goes through ItemClickListener with onInfoClick.
 */
package app.doctors;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analyzes.ItemClickListener;
import app.entry.list.DoctorItemViewHolder;
import app.entry.list.DoctorSelectAction;
import ui.adapter.ItemAdapter;
import ui.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function1;

import ru.fenrania.jaldenia.domain.models.DoctorWithSpecialtiesData;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.ui.screens.entry.common.DoctorBarePreview;
import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorSearchAdapter extends ItemAdapter<DoctorWithSpecialtiesData> {
    /**
     * Receives avatar taps; it is only null-checked inside bind, so a null passed to the
     * constructor fails when the first row is bound, not at construction.
     */
    public final Function1<PersonalDoctorData, Unit> onAvatarClick;
    public final Function1<DoctorWithSpecialtiesData, Unit> onInfoClick;

    public DoctorSearchAdapter(Function1 holderFactory, Function1 onAvatarClick, Function1 onInfoClick) {
        super(R.layout.entry_search_doctor_item, holderFactory, null);
        Intrinsics.checkNotNullParameter(holderFactory, "createViewHolder");
        this.onAvatarClick = onAvatarClick;
        this.onInfoClick = onInfoClick;
    }

    @Override
    public final void bind(BaseViewHolder<DoctorWithSpecialtiesData> baseViewHolder, int i) {
        DoctorWithSpecialtiesData item = (DoctorWithSpecialtiesData) this.items.get(i);
        // The cast requires holderFactory to create DoctorItemViewHolder instances; any other
        // holder type throws ClassCastException here.
        RecyclerView.ViewHolder holder = (DoctorItemViewHolder) baseViewHolder;
        Function1<PersonalDoctorData, Unit> onAvatarClickCallback = this.onAvatarClick;
        Function1<DoctorWithSpecialtiesData, Unit> onInfoClickCallback = this.onInfoClick;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onAvatarClickCallback, "onAvatarClickCallback");
        Intrinsics.checkNotNullParameter(onInfoClickCallback, "onInfoClickCallback");
        View itemView = holder.itemView;
        DoctorBarePreview doctorBarePreview = (DoctorBarePreview) itemView.findViewById(R.id.entry_search_doctor_item_preview);
        Intrinsics.checkNotNullExpressionValue(doctorBarePreview, "entry_search_doctor_item_preview");
        // The preview is looked up again on the next statement for the avatar listener; both
        // lookups use the same id, so the null check above covers both.
        DoctorBarePreview.bindWithDefaults$default(doctorBarePreview, item.getDoctor(), item.getSpecialties(), 4);
        ((DoctorBarePreview) itemView.findViewById(R.id.entry_search_doctor_item_preview))
                .setOnAvatarClickListener(new DoctorSelectAction(onAvatarClickCallback, item));
        // The row-level listener is built from onInfoClick and this item, and is separate from the
        // avatar listener set on the preview above.
        itemView.setOnClickListener(new ItemClickListener(onInfoClickCallback, item, 2));
    }
}
