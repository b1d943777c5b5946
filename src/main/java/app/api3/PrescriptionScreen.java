package app.api3;

import java.util.List;

import ru.fenrania.jaldenia.domain.models.QuaneTec;

/**
 * Screen contract for a list of prescription events and its selection.
 */
public interface PrescriptionScreen {

    boolean isCompleted();

    /**
     * An app that shows maps is on the device (the clinics map asks; without one it shows its
     * "no maps app" error). Screens that don't know the device answer false.
     */
    default boolean isMapsInstalled() {
        return false;
    }

    boolean isActive();

    int getEventCount();

    void setSelectedIndex(int index);

    void showEvents(List<QuaneTec> events);

    void clearEvents();
}
