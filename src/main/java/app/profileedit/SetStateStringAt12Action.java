package app.profileedit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import profileform.ProfileEditFormState;
import kotlin.jvm.internal.Lambda;

/**
 * State reducer that returns a copy of ProfileEditFormState with one string field replaced by the stored
 * value.
 */
public final class SetStateStringAt12Action extends Lambda<ProfileEditFormState> implements Function1<ProfileEditFormState, ProfileEditFormState> {
    public final String value;

    public SetStateStringAt12Action(String str) {
        super(1);
        this.value = str;
    }

    @Override
    public final ProfileEditFormState invoke(ProfileEditFormState screenState) {
        Intrinsics.checkNotNullParameter(screenState, "it");
        String str = this.value;
        // The mask has a set bit for every field that should keep its current value.
        return ProfileEditFormState.copy$default(screenState, null, null, null, 0, null, null, null, null, null, null, null, str, false, false, false, 122879);
    }
}
