/*
 * Built by GenderCheckedListener and applied through the presenter's updateState; invoke returns a
 * new copy instead of changing the given state.
 */
package app.profileedit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import profileform.ProfileEditFormState;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.domain.models.Gender;

/**
 * State reducer that records the chosen gender in ProfileEditFormState as its enum ordinal.
 */
public final class SetStateGenderAction extends Lambda<ProfileEditFormState> implements Function1<ProfileEditFormState, ProfileEditFormState> {
    public final Gender gender;

    public SetStateGenderAction(Gender gender) {
        super(1);
        this.gender = gender;
    }

    @Override
    public final ProfileEditFormState invoke(ProfileEditFormState screenState) {
        Intrinsics.checkNotNullParameter(screenState, "it");
        // 131071 minus 131063 is 8, bit 3, so only the fourth argument, the ordinal, is used; set
        // bits keep old values, so the other nulls, zeros and falses are ignored.
        return ProfileEditFormState.copy$default(screenState, null, null, null, this.gender.ordinal(), null, null, null, null, null, null, null, null, false, false, false, 131063);
    }
}
