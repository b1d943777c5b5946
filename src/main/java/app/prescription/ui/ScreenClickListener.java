/*
 * Click handler whose action is chosen by the type code given with its target: type 0 expects a
 * PrescriptionDetailFragment and opens the start-date picker, and type 2 expects a WebViewFragment
 * and navigates back. The target is cast only inside onClick, so a target that does not match its
 * type fails with ClassCastException on click, not at construction.
 */
package app.prescription.ui;

import android.view.View;




import dates.DatesKt;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;


import ru.fenrania.jaldenia.domain.models.Prescription;
import ru.fenrania.jaldenia.ui.screens.webview.WebViewFragment;
import ru.fenrania.fdocmob.R;
import android.webkit.WebView;
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter;


/**
 * Обработчик нажатий для нескольких экранов; действие выбирается по типу.
 * Built here: types 0 (the prescription detail) and 2 (the web view); type 1 and the default
 * wait unchanged in ScreenClickListenerPending (out of the build) and come back with their screens.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    PrescriptionDetailFragment fragment = (PrescriptionDetailFragment) this.target;
                    PrescriptionDetailPresenter presenter = fragment.getPresenter();
                    Prescription prescription = presenter.prescription;
                    // A click while presenter.prescription is still null throws
                    // UninitializedPropertyAccessException instead of opening the picker.
                    if (prescription == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prescription");
                        throw null;
                    }
                    String firstMedicationDateTime = prescription.getFirstMedicationDateTime();
                    // The picker range starts at the first medication time if one is set,
                    // otherwise at the doctor's start time.
                    ChronoZonedDateTime startTime = DatesKt.parseZonedDateTime(firstMedicationDateTime == null
                            ? prescription.getStartDateTimeByDoctor()
                            : firstMedicationDateTime);
                    // Конец диапазона: дата первого приёма либо дата назначения плюс длительность курса
                    ChronoZonedDateTime endTime;
                    // When a first medication time is set, start and end parse the same string, so
                    // the picker range is that single moment.
                    if (prescription.getFirstMedicationDateTime() != null) {
                        String medicationDateTime = prescription.getFirstMedicationDateTime();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(medicationDateTime);
                        endTime = DatesKt.parseZonedDateTime(medicationDateTime);
                    } else {
                        ZonedDateTime doctorStartTime = DatesKt.parseZonedDateTime(prescription.getStartDateTimeByDoctor());
                        Number durationMedicationDays = prescription.getDurationMedicationDays();
                        if (durationMedicationDays != null) {
                            // Example: a doctor start time with a duration of 7 gives an end seven
                            // days later at the same local clock time and zone.
                            endTime = doctorStartTime.plusDays(durationMedicationDays.longValue());
                        } else {
                            // Without a duration the range has no end, and null reaches the picker
                            // as endDate.
                            endTime = null;
                        }
                    }
                    // Both bounds become java.util.Date through their instants, so each zone
                    // offset is folded into the absolute time.
                    presenter.getViewState()
                            .showPrescriptionStartDatePicker(java.util.Date.from(startTime.toInstant()),
                            endTime != null ? java.util.Date.from(endTime.toInstant()) : null);
                    return;
                }
            case 2:
                {
                    WebViewFragment fragment = (WebViewFragment) this.target;
                    // With no page history, the back press goes to the activity and leaves the
                    // screen; otherwise the web view steps back one page.
                    if (!((WebView) fragment.findCachedViewById(R.id.webview)).canGoBack()) {
                        fragment.requireActivity().onBackPressed();
                    } else {
                        ((WebView) fragment.findCachedViewById(R.id.webview)).goBack();
                    }
                    return;
                }
        }
    }

    /**
     * The arguments come as target first, then type, the reverse of the field order.
     */
    public ScreenClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
