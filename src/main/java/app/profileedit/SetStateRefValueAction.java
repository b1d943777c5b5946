/*
 * Reducer built by RefValueSelectedHandler for the presenter's updateState; each invoke returns a
 * fresh state and leaves the input untouched.
 */
package app.profileedit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import profileform.ProfileEditFormState;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.domain.models.RefValue;

/**
 * State reducer that puts the selected RefValue into ProfileEditFormState and leaves all other fields
 * unchanged.
 */
public final class SetStateRefValueAction extends Lambda<ProfileEditFormState> implements Function1<ProfileEditFormState, ProfileEditFormState> {
    public final RefValue refValue;

    public SetStateRefValueAction(RefValue refValue) {
        super(1);
        this.refValue = refValue;
    }

    @Override
    public final ProfileEditFormState invoke(ProfileEditFormState screenState) {
        // A null state throws before copying.
        Intrinsics.checkNotNullParameter(screenState, "it");
        // 131071 minus 131039 is 32, bit 5, so the sixth argument, refValue, is taken;
        // placeholders in other slots are ignored because their bits are set.
        return ProfileEditFormState.copy$default(screenState, null, null, null, 0, null, this.refValue, null, null, null, null, null, null, false, false, false, 131039);
    }
}
