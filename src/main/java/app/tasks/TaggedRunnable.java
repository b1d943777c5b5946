package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.common.views.OutlinedInput;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailFragment;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;

/**
 * Runs one of several small tasks on the given target, selected by kind.
 * The cases here are those of the screens now in the build (the default, 25: focus an OPMU field;
 * 23: focus a field of the analyses result copy request);
 * the others stand unchanged in TaggedRunnablePending and come back with their screens.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaggedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 23:
                OutlinedInput outlinedInput = (OutlinedInput) target;
                AnalyzesResultCopyDetailFragment.Companion companion = AnalyzesResultCopyDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(outlinedInput, "$it");
                outlinedInput.requestFocus();
                break;
            default:
                MainEditText mainEditText = (MainEditText) target;
                OpmuFragment.Companion companion2 = OpmuFragment.Companion;
                Intrinsics.checkNotNullParameter(mainEditText, "$it");
                mainEditText.requestFocus();
                break;
        }
    }
}
