/*
 * A no-argument callback that turns off the full-screen progress through the presenter's view
 * state, so attached views and later-attached views both see it.
 */
package app.profileedit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditPresenter;
import kotlin.Unit;

public final class HideProgressAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileEditPresenter presenter;

    public HideProgressAction(ProfileEditPresenter profileEditPresenter) {
        // Arity 0 matches Function0.
        super(0);
        this.presenter = profileEditPresenter;
    }

    @Override
    public final Unit invoke() {
        this.presenter.getViewState().setFullScreenProgress(false);
        return Unit.INSTANCE;
    }
}
