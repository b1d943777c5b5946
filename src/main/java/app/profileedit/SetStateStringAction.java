package app.profileedit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import profileform.ProfileEditFormState;
import kotlin.jvm.internal.Lambda;

/**
 * State reducer that returns a copy of ProfileEditFormState with one string field replaced by the stored
 * value.
 */
public final class SetStateStringAction extends Lambda<ProfileEditFormState> implements Function1<ProfileEditFormState, ProfileEditFormState> {
    public final String value;

    public SetStateStringAction(String str) {
        super(1);
        this.value = str;
    }

    @Override
    public final ProfileEditFormState invoke(ProfileEditFormState screenState) {
        Intrinsics.checkNotNullParameter(screenState, "it");
        String str = this.value;
        // In the mask a set bit keeps the current field value. 131071 - 1024 = 130047 clears only
        // bit 10, so only the string argument is applied.
        return ProfileEditFormState.copy$default(screenState, null, null, null, 0, null, null, null, null, null, null, str, null, false, false, false, 130047);
    }
}
