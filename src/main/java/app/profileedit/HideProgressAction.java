package app.profileedit;

import functions.Function0;
import lambdas.LambdaBase;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditPresenter;
import app.util.result.Unit;

/**
 * Hides the full-screen progress indicator when run and returns Unit, so it can be passed where a
 * no-argument callback is expected.
 */
public final class HideProgressAction extends LambdaBase implements Function0<Unit> {
    public final ProfileEditPresenter presenter;

    public HideProgressAction(ProfileEditPresenter profileEditPresenter) {
        super(0);
        this.presenter = profileEditPresenter;
    }

    @Override
    public final Unit invoke() {
        this.presenter.getViewState().setFullScreenProgress(false);
        return Unit.INSTANCE;
    }
}
