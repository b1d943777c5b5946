/*
 * Deferred action that, when invoked, hides progress by calling hideProgress on the
 * registration-types presenter's view state rather than on a view directly.
 */
package registration.types;

import ru.fenrania.jaldenia.ui.screens.auth.registration_types.RegistrationTypesPresenter;

public final class HideProgressAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RegistrationTypesPresenter presenter;

    @Override
    public final Object invoke() {
        presenter.getViewState().hideProgress();
        return kotlin.Unit.INSTANCE;
    }

    public HideProgressAction(RegistrationTypesPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
