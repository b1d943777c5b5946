/*
 * One View.OnClickListener that stands in for nine different click handlers, chosen by the integer
 * type fixed at construction. target holds the receiver of the click (a fragment or a callback),
 * and item holds the bound data. onClick casts both to the types its case expects and acts on
 * them. A type paired with objects of the wrong class fails with ClassCastException only at click
 * time. Any type other than 1 to 8 falls through to the visit-rating branch.
 */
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
import android.os.Bundle;
import androidx.core.os.BundleKt;
import app.epass.async.UiCabinetQueue;
import kotlin.Pair;
import ru.fenrania.jaldenia.domain.models.AnalyzeResult;
import ru.fenrania.jaldenia.domain.models.ZalreLiaData;
import ru.fenrania.jaldenia.ui.screens.more.support.choosetopic.SupportChooseTopicDialogFragment;
import ui.visit.UiVisit;

public final class ItemClickListener implements View.OnClickListener {
    // selects which click handler this instance performs
    public final int type;
    /**
     * Receiver of the click, either a fragment or a callback depending on type. Only types 1 and 4
     * tolerate null here; the other branches throw on a null receiver.
     */
    public final Object target;
    /**
     * Data bound to the clicked view, which the chosen branch either passes on or reads from.
     */
    public final Object item;

    @Override
    public final void onClick(View v) {
        switch (type) {
            // Dials the service's phone number. If the fragment has no context (for example once
            // it is detached), the click does nothing.
            case 5: {
                Fragment privilegeServiceFragment = (PrivilegeServiceFragment) target;
                VelviRelServiceData velviRelServiceData = (VelviRelServiceData) item;
                Intrinsics.checkNotNullParameter(privilegeServiceFragment, "this$0");
                Intrinsics.checkNotNullParameter(velviRelServiceData, "$data");
                Context context = privilegeServiceFragment.getContext();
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
                // Opens the ServiceRequestForm screen, built from this promotion, through the
                // fragment's router.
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
                // Looks the schedule up by id in the presenter's current list rather than using
                // the clicked item's own fields, so the picker gets the stored hour and minute.
                // For example, clicking id 7 with schedules 3 and 7 opens the picker with the
                // second entry's time. The first match wins, and no match means no picker opens.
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
                // The listener is optional, and with none set the avatar click is ignored. The
                // member itself must still be non-null or the check above throws.
                if (listener != null) {
                    listener.onItemAvatarClick(member);
                }
                break;
            }
            case 1: {
                Function1 onClick = (Function1) target;
                AnalyzeResult analyzeResult = (AnalyzeResult) item;
                Intrinsics.checkNotNullParameter(analyzeResult, "$item");
                // Same pattern as the family branch: the result callback may be absent, and then
                // the click is ignored.
                if (onClick != null) {
                    onClick.invoke(analyzeResult);
                }
                break;
            }
            case 3: {
                Function1 onEnqueue = (Function1) target;
                UiCabinetQueue queue = (UiCabinetQueue) item;
                Intrinsics.checkNotNullParameter(onEnqueue, "$onEnqueue");
                Intrinsics.checkNotNullParameter(queue, "$item");
                onEnqueue.invoke(queue);
                break;
            }
            case 6: {
                SupportChooseTopicDialogFragment dialogFragment = (SupportChooseTopicDialogFragment) target;
                ZalreLiaData topic = (ZalreLiaData) item;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(topic, "$topic");
                // Posts the chosen topic to the parent fragment manager under request key
                // support.topic, with bundle key key.topic, and then dismisses. Whatever listener
                // is registered for that request key on the parent manager receives the topic.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("key.topic", topic));
                dialogFragment.getParentFragmentManager().setFragmentResult("support.topic", bundle);
                dialogFragment.dismiss();
                break;
            }
            // Reached for type 0 or any other value not listed above. Only the visit id is passed
            // to the callback, not the whole visit.
            default: {
                Function1 onEvaluateVisitClickCallback = (Function1) target;
                UiVisit uiVisit = (UiVisit) item;
                Intrinsics.checkNotNullParameter(onEvaluateVisitClickCallback, "$onEvaluateVisitClickCallback");
                Intrinsics.checkNotNullParameter(uiVisit, "$item");
                onEvaluateVisitClickCallback.invoke(uiVisit.visitId);
                break;
            }
        }
    }

    /**
     * Argument order is target, item, type, which differs from the order the fields are declared
     * in.
     */
    public ItemClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.item = obj2;
    }
}
