package app.api3;

import java.util.List;

import ru.fenrania.jaldenia.domain.models.QuaneTec;

/**
 * Screen contract for a list of prescription events and its selection.
 */
public interface PrescriptionScreen {

    boolean isCompleted();

    boolean isActive();

    int getEventCount();

    void setSelectedIndex(int index);

    void showEvents(List<QuaneTec> events);

    void clearEvents();
}
