/*
 * Captures one string when built; each invoke produces a new form state through copy$default and
 * leaves the passed state as it was.
 */
package app.profileedit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import profileform.ProfileEditFormState;
import kotlin.jvm.internal.Lambda;

/**
 * State reducer that returns a copy of ProfileEditFormState with only the string argument at position 7
 * replaced.
 */
public final class SetStateStringAt7Action extends Lambda<ProfileEditFormState> implements Function1<ProfileEditFormState, ProfileEditFormState> {
    public final String value;

    public SetStateStringAt7Action(String str) {
        super(1);
        this.value = str;
    }

    @Override
    public final ProfileEditFormState invoke(ProfileEditFormState screenState) {
        Intrinsics.checkNotNullParameter(screenState, "it");
        String str = this.value;
        // 131071 minus 130943 is 128, bit 7, so only str is read; the null, 0 and false
        // placeholders elsewhere are skipped.
        return ProfileEditFormState.copy$default(screenState, null, null, null, 0, null, null, null, str, null, null, null, null, false, false, false, 130943);
    }
}
