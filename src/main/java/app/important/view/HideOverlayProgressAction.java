/*
 * A no-argument Kotlin function object that, when invoked, sends a false overlay flag through the
 * presenter's view state.
 */
package app.important.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.home.views.important.ImportantHomePresenter;

/* Hides the overlay progress on the presenter's view. */
public final class HideOverlayProgressAction extends Lambda implements Function0 {
    public final ImportantHomePresenter presenter;

    @Override
    public final Object invoke() {
        presenter.getViewState().toggleOverlayProgress(false);
        // Function0 must return an object, so Kotlin's Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }

    public HideOverlayProgressAction(ImportantHomePresenter importantHomePresenter) {
        // Arity 0 tells Kotlin's Lambda base class that this function takes no arguments.
        super(0);
        this.presenter = importantHomePresenter;
    }
}
