/*
 * Checks that InvoicesViewState queues view commands while no view is attached and replays them on
 * attachView. RecordingView logs the name of each method called on it, so the replay order can be
 * compared.
 */
package invoices;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import itemlist.Identifiable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

/** Commands under the same tag (ReplaceSameTagStrategy) keep one copy, moved to the end of the queue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InvoicesViewStateTest {

    static final class RecordingView implements InvoicesView {
        final List<String> calls = new ArrayList<>();
        @Override public void showContent(List<? extends Identifiable> items) { calls.add("content"); }
        @Override public void showEmpty() { calls.add("empty"); }
        @Override public void showError(ErrorInfo errorInfo, Function0<Unit> callback) { calls.add("error"); }
        @Override public void showLoading() { calls.add("loading"); }
    }

    @Test
    public void repeatedCommandReplacesItsEarlierCopyAndReplaysLast() {
        InvoicesViewState viewState = new InvoicesViewState();
        viewState.showLoading();
        viewState.showEmpty();
        // Loading was already queued first; issuing it again removes that copy and appends a new
        // one, so the queue becomes empty, then loading.
        viewState.showLoading();

        RecordingView view = new RecordingView();
        viewState.attachView(view);

        // Both remaining commands reach the view, in queue order, as soon as it is attached.
        assertEquals(Arrays.asList("empty", "loading"), view.calls);
    }
}
