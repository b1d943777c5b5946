package app.prescription.ui;

import android.view.View;
import android.webkit.WebView;

import app.fennotia.ClinicSelection;

import config.FeatureFlags;

import dialogs.BaseDialog;

import app.measurement.e0_2;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;

import app.tasks.f0_2;

import ru.fenrania.jaldenia.domain.models.Prescription;
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter;
import ru.fenrania.jaldenia.ui.screens.webview.WebViewFragment;
import ru.fenrania.jaldenia.ui.screens.welcome.WelcomeFragment;
import ru.fenrania.jaldenia.ui.screens.welcome.WelcomePresenter;
import ru.fenrania.fdocmob.R;

import sheets.ActionSheet;

/**
 * Обработчик нажатий для нескольких экранов; действие выбирается по типу.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Type 0 is the prescription detail screen, 1 the action sheet, 2 the web view, and any
        // other value the welcome screen. The target must be of the matching class or the cast
        // throws.
        switch (type) {
            case 0:
                {
                    PrescriptionDetailFragment fragment = (PrescriptionDetailFragment) this.target;
                    PrescriptionDetailPresenter presenter = fragment.getPresenter();
                    Prescription prescription = presenter.prescription;
                    // A missing prescription fails with an exception instead of opening a picker
                    // with no range.
                    if (prescription == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prescription");
                        throw null;
                    }
                    String firstMedicationDateTime = prescription.getFirstMedicationDateTime();
                    // The picker starts at the first medication time when it is set, and otherwise
                    // at the doctor's start time.
                    ChronoZonedDateTime startTime = e0_2.E(firstMedicationDateTime == null
                            ? prescription.getStartDateTimeByDoctor()
                            : firstMedicationDateTime);
                    // Конец диапазона: дата первого приёма либо дата назначения плюс длительность курса
                    ChronoZonedDateTime endTime;
                    // When the first medication time is set, the end equals the start, so the
                    // picker is pinned to that single date.
                    if (prescription.getFirstMedicationDateTime() != null) {
                        String medicationDateTime = prescription.getFirstMedicationDateTime();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(medicationDateTime);
                        endTime = e0_2.E(medicationDateTime);
                    } else {
                        ZonedDateTime doctorStartTime = e0_2.E(prescription.getStartDateTimeByDoctor());
                        Number durationMedicationDays = prescription.getDurationMedicationDays();
                        // Without a course length the end stays null and the picker gets no upper
                        // bound. For example, a doctor start of the 1st plus 10 days gives an end
                        // of the 11th.
                        if (durationMedicationDays != null) {
                            endTime = doctorStartTime.plusDays(durationMedicationDays.longValue());
                        } else {
                            endTime = null;
                        }
                    }
                    presenter.getViewState()
                            .showPrescriptionStartDatePicker(java.util.Date.from(startTime.toInstant()),
                            endTime != null ? java.util.Date.from(endTime.toInstant()) : null);
                    return;
                }
            case 1:
                {
                    BaseDialog dialog = (ActionSheet) this.target;
                    // The sheet is closed before the callback runs, so the action sees an already
                    // closed dialog. The callback is optional.
                    dialog.close();
                    kotlin.jvm.functions.Function0 onAction = dialog.onAction;
                    if (onAction != null) {
                        onAction.invoke();
                    }
                    return;
                }
            case 2:
                {
                    WebViewFragment fragment = (WebViewFragment) this.target;
                    // Back first walks the web view's own history, and leaves the screen only when
                    // there is nothing left to go back to.
                    if (!((WebView) fragment.findCachedViewById(R.id.webview)).canGoBack()) {
                        fragment.requireActivity().onBackPressed();
                    } else {
                        ((WebView) fragment.findCachedViewById(R.id.webview)).goBack();
                    }
                    return;
                }
            default:
                {
                    WelcomeFragment fragment = (WelcomeFragment) this.target;
                    WelcomePresenter presenter = fragment.getPresenter();
                    ClinicSelection.AllClinics clinicSelection = new ClinicSelection.AllClinics();
                    // The feature flag decides between the map screen and the list screen. Both
                    // screens get the same all-clinics selection.
                    boolean mapEnabled = ((FeatureFlags) presenter.featureFlags.getValue()).isMapEnabled();
                    a5.l_2 router = presenter.getRouter();
                    b5.d_2 screen;
                    if (mapEnabled) {
                        b9.b_2 mapCreator = new b9.b_2(clinicSelection, 15);
                        screen = new b5.d_2("MapClinics", mapCreator, true);
                    } else {
                        f0_2 listCreator = new f0_2(clinicSelection, 21);
                        screen = new b5.d_2("ClinicsList", listCreator, true);
                    }
                    router.f(screen);
                    return;
                }
        }
    }

    public ScreenClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
