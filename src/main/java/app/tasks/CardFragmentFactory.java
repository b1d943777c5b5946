/*
 * Serves two unrelated roles, chosen by the constructor, that share the fields value, first and
 * second. The focus constructor stores a FocusMeteringControl and a FocusMeteringAction and fixes
 * value at 5000, after which attachCompleter queues a FocusMeteringTask on the control's executor.
 * The card constructor stores an analysis id, title and date, after which create builds an
 * AnalyzeCardFragment carrying them as arguments. Calling the method that does not match the
 * constructor used fails with ClassCastException.
 */
package app.tasks;

import androidx.fragment.app.Fragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.camera.camera2.internal.FocusMeteringControl;
import androidx.camera.core.FocusMeteringAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.github.terrakok.cicerone.androidx.Creator;

import ru.fenrania.jaldenia.ui.screens.analyzes.card.AnalyzeCardFragment;

/**
 * Either creates the analysis card screen or starts focus and metering on a focus control,
 * depending on the constructor used.
 */
public final class CardFragmentFactory implements CallbackToFutureAdapter.Resolver, Creator {
    /**
     * Holds the analysis id in the card role, or the number passed on to FocusMeteringTask in the
     * focus role.
     */
    public final long value;
    public final Object first;
    public final Object second;

    public CardFragmentFactory(FocusMeteringControl control, FocusMeteringAction action) {
        this.first = control;
        this.second = action;
        this.value = 5000L;
    }

    public CardFragmentFactory(final long analyzeId, final String title, final String date) {
        this.value = analyzeId;
        this.first = title;
        this.second = date;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        final FocusMeteringControl control = (FocusMeteringControl) this.first;
        FocusMeteringAction action = (FocusMeteringAction) this.second;
        // The completer is handed to the task rather than resolved here; the returned string is
        // the tag CallbackToFutureAdapter attaches to the future.
        control.executor.execute(new FocusMeteringTask(control, completer, action, this.value));
        return "startFocusAndMetering";
    }

    @Override
    public final Object create(Object obj) {
        long analyzeId = this.value;
        String str = (String) this.first;
        String str2 = (String) this.second;
        androidx.fragment.app.FragmentFactory factory = (androidx.fragment.app.FragmentFactory) obj;
        // Only the title is null-checked, so a null date goes into the params unchanged.
        Intrinsics.checkNotNullParameter(str, "$title");
        Intrinsics.checkNotNullParameter(factory, "it");
        AnalyzeCardFragment.Companion companion = AnalyzeCardFragment.Companion;
        Fragment analyzeCardFragment = new AnalyzeCardFragment();
        Pair[] pairArr = new Pair[1];
        // The params are stored under the single key AnalyzeCardFragment.params in the fragment's
        // argument bundle.
        pairArr[0] = new Pair<>("AnalyzeCardFragment.params", new AnalyzeCardFragment.AnalyzeCardFragmentParams(analyzeId, str, str2));
        analyzeCardFragment.setArguments(BundleKt.bundleOf(pairArr));
        return analyzeCardFragment;
    }
}
