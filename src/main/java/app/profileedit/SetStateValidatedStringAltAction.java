package app.profileedit;

import coroutine.context.Intrinsics;
import functions.Function1;
import state.ScreenState;
import lambdas.LambdaBase;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditPresenter;

/**
 * State reducer that sets the first string field and its validation result together in one copy of
 * ScreenState.
 */
public final class SetStateValidatedStringAltAction extends LambdaBase implements Function1<ScreenState, ScreenState> {
    public final String value;
    public final ProfileEditPresenter presenter;

    public SetStateValidatedStringAltAction(String str, ProfileEditPresenter profileEditPresenter) {
        super(1);
        this.value = str;
        this.presenter = profileEditPresenter;
    }

    @Override
    public final ScreenState invoke(ScreenState screenState) {
        Intrinsics.checkNotNullParameter(screenState, "it");
        String str = this.value;
        // The validation flag is computed from the same value that is stored, so the two cannot
        // disagree.
        return ScreenState.copy$default(screenState, str, null, null, 0, null, null, null, null, null, null, null, null, ProfileEditPresenter.getFieldValidator(this.presenter).validate(str), false, false, 114686);
    }
}
