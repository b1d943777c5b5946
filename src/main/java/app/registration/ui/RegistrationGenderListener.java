/*
 * Forwards a gender radio choice to the registration presenter. The female button sets WOMAN, the
 * male button sets MAN, and either one reruns form validation. Any other checked id leaves the
 * gender unchanged and skips validation. That includes the -1 that RadioGroup reports when its
 * check is cleared.
 */
package app.registration.ui;

import android.widget.RadioGroup;

import ru.fenrania.jaldenia.domain.models.Gender;
import ru.fenrania.jaldenia.ui.screens.auth.registration.RegistrationFragment;
import ru.fenrania.jaldenia.ui.screens.auth.registration.RegistrationPresenter;
import ru.fenrania.fdocmob.R;

public final class RegistrationGenderListener implements RadioGroup.OnCheckedChangeListener {

    public final RegistrationFragment fragment;

    public RegistrationGenderListener(RegistrationFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {

        if (checkedId == R.id.registration_gender_female) {
            RegistrationPresenter presenter = fragment.getPresenter();
            presenter.gender = Gender.WOMAN;
            presenter.validateForm();
        }
        if (checkedId == R.id.registration_gender_male) {
            RegistrationPresenter presenter = fragment.getPresenter();
            presenter.gender = Gender.MAN;
            presenter.validateForm();
        }
    }
}
