/*
 * Reducer that stores a string in the second slot of the form state and, in the same copy, records
 * whether the presenter's field validator accepts it, so value and flag stay in step.
 */
package app.profileedit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import profileform.ProfileEditFormState;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditPresenter;

public final class SetStateValidatedStringAction extends Lambda<ProfileEditFormState> implements Function1<ProfileEditFormState, ProfileEditFormState> {
    public final String value;
    public final ProfileEditPresenter presenter;

    public SetStateValidatedStringAction(String str, ProfileEditPresenter profileEditPresenter) {
        super(1);
        this.value = str;
        this.presenter = profileEditPresenter;
    }

    @Override
    public final ProfileEditFormState invoke(ProfileEditFormState screenState) {
        Intrinsics.checkNotNullParameter(screenState, "it");
        String str = this.value;
        // The validator runs on every invoke; 131071 minus 98301 is 32770, so bits 1 and 15 are
        // cleared and the other fields keep their values.
        return ProfileEditFormState.copy$default(screenState, null, str, null, 0, null, null, null, null, null, null, null, null, false, ProfileEditPresenter.getFieldValidator(this.presenter).isValid(str), false, 98301);
    }
}
