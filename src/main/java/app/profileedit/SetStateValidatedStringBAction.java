/*
 * Reducer that writes a string into the third slot of the form state and stores, in the same copy,
 * the result of the presenter's field validator for that string.
 */
package app.profileedit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import profileform.ProfileEditFormState;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditPresenter;

public final class SetStateValidatedStringBAction extends Lambda<ProfileEditFormState> implements Function1<ProfileEditFormState, ProfileEditFormState> {
    public final String value;
    public final ProfileEditPresenter presenter;

    public SetStateValidatedStringBAction(String str, ProfileEditPresenter profileEditPresenter) {
        super(1);
        this.value = str;
        this.presenter = profileEditPresenter;
    }

    @Override
    public final ProfileEditFormState invoke(ProfileEditFormState screenState) {
        Intrinsics.checkNotNullParameter(screenState, "it");
        String str = this.value;
        // 131071 minus 65531 is 65540, clearing bits 2 and 16; set bits keep the current fields,
        // so the other placeholder arguments have no effect.
        return ProfileEditFormState.copy$default(screenState, null, null, str, 0, null, null, null, null, null, null, null, null, false, false, ProfileEditPresenter.getFieldValidator(this.presenter).isValid(str), 65531);
    }
}
