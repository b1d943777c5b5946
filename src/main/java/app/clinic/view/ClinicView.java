/*
 * Declares the clinic screen's commands. Each Moxy annotation sets how a call is queued for views
 * that attach later: only the latest call for binding and button visibility, every call in order
 * for work time, and once for calls and maps.
 */
package app.clinic.view;

import app.fennotia.UiMapClinic;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEnd;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.fenrania.jaldenia.domain.models.ClinicWorkTime;
import ru.fenrania.jaldenia.domain.models.LocationData;

public interface ClinicView extends MvpView {
    @AddToEndSingle
    void bindClinic(UiMapClinic uiMapClinic);

    @AddToEnd
    void hideWorkTime();

    @OneExecution
    void makeCall(String str);

    @OneExecution
    void openMapApp(LocationData locationData);

    @AddToEnd
    void showWorkTime(ClinicWorkTime clinicWorkTime);

    @AddToEndSingle
    void toggleRegisterButtonVisibility(boolean z);
}
