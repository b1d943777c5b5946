/*
 * No-argument callback bound to one presenter. Each time it is invoked, it sets that presenter's
 * view state fullscreen progress to false and returns Unit.
 */
package app.editors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuPresenter;

public final class OpmuHideFullscreenProgress extends Lambda implements Function0 {
    public final OpmuPresenter observer;

    public OpmuHideFullscreenProgress(OpmuPresenter data) {
        super(0);
        this.observer = data;
    }

    @Override
    public final Object invoke() {
        observer.getViewState().setFullscreenProgress(false);
        return Unit.INSTANCE;
    }
}
