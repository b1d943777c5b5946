package app.analyzes;

import android.view.View;

import family.ui.FamilyItemListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import navigation.PromotionFormCreator;
import promotions.PromotionDetailFragment;
import ru.fenrania.jaldenia.domain.models.PromotionData;

import family.model.UiFamilyMember;
import ru.fenrania.jaldenia.domain.models.DoctorWithSpecialtiesData;
import android.content.Context;
import androidx.fragment.app.Fragment;
import privilege.service.PrivilegeServiceFragment;
import ru.fenrania.jaldenia.domain.models.VelviRelServiceData;
import app.ui.ContextExtensionsKt;
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter;
import app.prescription.ui.UiSchedule;

/**
 * One listener class serves several screens. The type value chooses how target and item are cast,
 * and a wrong pairing throws ClassCastException on click.
 */
public final class ItemClickListener implements View.OnClickListener {
    // selects which click handler this instance performs
    public final int type;
    public final Object target;
    public final Object item;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 5: {
                Fragment privilegeServiceFragment = (PrivilegeServiceFragment) target;
                VelviRelServiceData velviRelServiceData = (VelviRelServiceData) item;
                Intrinsics.checkNotNullParameter(privilegeServiceFragment, "this$0");
                Intrinsics.checkNotNullParameter(velviRelServiceData, "$data");
                Context context = privilegeServiceFragment.getContext();
                // getContext() is null when the fragment is detached, and then no dial is
                // attempted.
                if (context != null) {
                    ContextExtensionsKt.dialNumber(context, velviRelServiceData.getPhone());
                }
                break;
            }

            case 8: {
                PromotionDetailFragment promotionDetailFragment = (PromotionDetailFragment) target;
                PromotionData promotionData = (PromotionData) item;
                Intrinsics.checkNotNullParameter(promotionDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(promotionData, "$promotion");
                Router router = (Router) promotionDetailFragment.router.getValue();
                router.navigateTo(new NavigationCommand("ServiceRequestForm", new PromotionFormCreator(promotionData, 0), true));
                break;
            }
            case 2: {
                Function1 onInfoClickCallback = (Function1) target;
                DoctorWithSpecialtiesData doctor = (DoctorWithSpecialtiesData) item;
                Intrinsics.checkNotNullParameter(onInfoClickCallback, "$onInfoClickCallback");
                Intrinsics.checkNotNullParameter(doctor, "$item");
                onInfoClickCallback.invoke(doctor);
                break;
            }
            case 7: {
                PrescriptionDetailFragment prescriptionFragment = (PrescriptionDetailFragment) target;
                UiSchedule schedule = (UiSchedule) item;
                Intrinsics.checkNotNullParameter(prescriptionFragment, "this$0");
                Intrinsics.checkNotNullParameter(schedule, "$item");
                PrescriptionDetailPresenter presenter = prescriptionFragment.getPresenter();
                long scheduleId = schedule.id;
                UiSchedule selected = null;
                // Looks up the schedule by id in the presenter's list. When no entry matches,
                // nothing is shown.
                for (UiSchedule candidate : presenter.schedules) {
                    if (candidate.id == scheduleId) {
                        selected = candidate;
                        break;
                    }
                }
                if (selected != null) {
                    presenter.getViewState().showScheduleTimePicker(scheduleId, selected.hour, selected.minute);
                }
                break;
            }
            case 4: {
                FamilyItemListener listener = (FamilyItemListener) target;
                UiFamilyMember member = (UiFamilyMember) item;
                Intrinsics.checkNotNullParameter(member, "$item");
                // A null listener makes member clicks no-ops.
                if (listener != null) {
                    listener.onItemAvatarClick(member);
                }
                break;
            }
        }
    }

    /**
     * The argument order is target, item, type. The fields are stored in a different order from
     * the parameters.
     */
    public ItemClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.item = obj2;
    }
}
