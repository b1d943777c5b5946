/*
 * Checks that subscribeUnitEvent ties a listener to the presenter's lifetime. A ContractService
 * invoke reaches the callback while the presenter lives, and after onDestroy it does not. The
 * one-element array lets the lambda change a counter it captures.
 */
package ru.fenrania.jaldenia.ui.common.mvp.base;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;
import app.update.AppOutdatedState;
import app.update.UpdateMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import ru.fenrania.jaldenia.ui.common.views.appisoutdated.AppIsOutdatedPresenter;
import services.ContractService;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BasePresenterEventsTest {

    /** A presenter hears the user-changed event until it is destroyed. */
    @Test
    public void unitEventReachesPresenterUntilDestroyed() {
        ContractService userChanged = new ContractService();
        int[] calls = {0};
        // Any concrete presenter would do here; this one needs only an update state to be built.
        AppIsOutdatedPresenter presenter = new AppIsOutdatedPresenter(new AppOutdatedState(UpdateMode.FLEXIBLE, ""));
        presenter.subscribeUnitEvent(userChanged, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });

        userChanged.invoke();
        presenter.onDestroy();
        userChanged.invoke();

        // Exactly one call: the first invoke counts, and the one after onDestroy is not delivered.
        assertEquals(1, calls[0]);
    }
}
