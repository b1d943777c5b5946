/*
 * Captures the string and the presenter; the validator is fetched from the presenter and run each
 * time the reducer is applied, not when it is built.
 */
package app.profileedit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import profileform.ProfileEditFormState;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditPresenter;

/**
 * State reducer that sets the first string field and its validation result together in one copy of
 * ProfileEditFormState.
 */
public final class SetStateValidatedStringAltAction extends Lambda<ProfileEditFormState> implements Function1<ProfileEditFormState, ProfileEditFormState> {
    public final String value;
    public final ProfileEditPresenter presenter;

    public SetStateValidatedStringAltAction(String str, ProfileEditPresenter profileEditPresenter) {
        super(1);
        this.value = str;
        this.presenter = profileEditPresenter;
    }

    @Override
    public final ProfileEditFormState invoke(ProfileEditFormState screenState) {
        // Fails fast on a null state.
        Intrinsics.checkNotNullParameter(screenState, "it");
        String str = this.value;
        // 131071 minus 114686 is 16385, so bits 0 and 14 are cleared; every other field keeps its
        // current value.
        return ProfileEditFormState.copy$default(screenState, str, null, null, 0, null, null, null, null, null, null, null, null, ProfileEditPresenter.getFieldValidator(this.presenter).isValid(str), false, false, 114686);
    }
}
