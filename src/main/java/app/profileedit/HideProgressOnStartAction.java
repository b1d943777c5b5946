/*
 * Same body as HideProgressAction: a Function0 whose invoke sets full-screen progress to false on
 * the presenter's view state and returns Unit.
 */
package app.profileedit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditPresenter;

public final class HideProgressOnStartAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileEditPresenter presenter;

    public HideProgressOnStartAction(ProfileEditPresenter profileEditPresenter) {
        super(0);
        this.presenter = profileEditPresenter;
    }

    @Override
    public final Unit invoke() {
        // Going through getViewState reaches every attached view and records the command.
        this.presenter.getViewState().setFullScreenProgress(false);
        return Unit.INSTANCE;
    }
}
