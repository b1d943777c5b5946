/*
 * A no-argument Kotlin callback that, when invoked, hides the progress indicator through the
 * privileges presenter's view state and returns Unit.
 */
package app.privileges.activation;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.PrivilegesForYouPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class HideProgressAction extends Lambda implements Function0 {
    public final PrivilegesForYouPresenter presenter;

    public HideProgressAction(PrivilegesForYouPresenter privilegesForYouPresenter) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.presenter = privilegesForYouPresenter;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.presenter.getViewState().toggleProgressVisibility(false);
        return Unit.INSTANCE;
    }
}
