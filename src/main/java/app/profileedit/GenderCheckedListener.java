/*
 * Turns a radio-group selection into a gender and gives the presenter a SetStateGenderAction
 * reducer through updateState, so the form state changes only through the presenter.
 */
package app.profileedit;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;
import ru.fenrania.jaldenia.domain.models.Gender;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditFragment;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditPresenter;
import ru.fenrania.fdocmob.R;

public final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ProfileEditFragment fragment;

    public GenderCheckedListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Gender gender;
        ProfileEditFragment fragment = this.fragment;
        ProfileEditFragment.Companion companion = ProfileEditFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any id other than the female button maps to MAN, including -1, which RadioGroup reports
        // when its selection is cleared.
        if (i == R.id.profile_edit_sex_female) {
            gender = Gender.WOMAN;
        } else {
            gender = Gender.MAN;
        }
        // The listener only builds the reducer; applying it to the form state is left to the
        // presenter.
        ProfileEditPresenter requirePresenter = fragment.requirePresenter();
        Intrinsics.checkNotNullParameter(gender, "gender");
        requirePresenter.updateState(new SetStateGenderAction(gender));
    }
}
