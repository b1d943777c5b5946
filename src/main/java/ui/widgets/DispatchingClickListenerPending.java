/*
 * Routes a click to its handler by an int kind. The caller passes the clicked object, the item it
 * carries and the kind, and onClick casts both to the types that kind expects before calling the
 * matching handler. Kind 3 hands a DoctorItem to an AppointmentSlotsHolder's onTimeSlotClick
 * callback, and kind 8 hands a UiPrescription to a PrescriptionsListFragment's presenter. Any
 * other kind does nothing, because the switch has no default.
 */
package ui.widgets;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.appointment.AppointmentSlotsHolder;
import app.codec.BundleUtils;
import app.epass.async.UiCabinetQueue;
import app.navigation.NavigationCommand;

import app.promo.PromoCardData;
import app.promo.PromoCardListener;
import app.services.ServicesDialog;
import kotlin.Pair;
import kotlin.Unit;
import app.webview.WebViewArgs;
import appointments.search.AppointmentListItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.cancellation.PrescriptionCancellationForm;
import prescription.model.UiPrescription;
import promotions.PromotionDetailFragment;
import ui.visit.UiVisit;

import ru.fenrania.jaldenia.domain.models.AnalyzeResult;
import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.ServiceTypeData;
import ru.fenrania.jaldenia.ui.common.views.SearchBar;
import ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation.PrescriptionCancellationFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation.PrescriptionCancellationPresenter;
import ru.fenrania.jaldenia.ui.screens.prescriptions.list.PrescriptionsListFragment;
import ru.fenrania.fdocmob.R;

/**
 * The cases of DispatchingClickListener whose screens are not in the build yet, kept as they were
 * (out of build.list); a case is moved back into DispatchingClickListener when its screen joins.
 */
final class DispatchingClickListenerPending {
    /**
     * The target and payload must match the kind: a mismatched pair throws ClassCastException at
     * the cast, before any handler runs.
     */
    static void onClick(Object target, Object payload, int kind) {
        switch (kind) {
            case 3: {
                AppointmentSlotsHolder holder = (AppointmentSlotsHolder) target;
                AppointmentListItem.DoctorItem time = (AppointmentListItem.DoctorItem) payload;

                // onTimeSlotClick is a function field, so whoever set it on the holder decides
                // what a time click does.
                holder.onTimeSlotClick.invoke(time);

                break;
            }
            case 8: {
                PrescriptionsListFragment fragment = (PrescriptionsListFragment) target;
                UiPrescription prescription = (UiPrescription) payload;

                fragment.getPresenter().onPrescriptionClick(prescription);

                break;
            }
        }
    }
}
