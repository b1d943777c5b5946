/*
 * Drives the registration screens under Robolectric, against a BackendStub started before each
 * test and stopped after it, together with Koin's global context. One test fills in the
 * registration form and expects the SMS screen and a sent code. Another takes card 1004 from
 * onboarding through phone, SMS code, new password, PIN and the biometrics offer to Home. The
 * third checks that cancelling the birth date picker leaves no birth date. Screens are read from
 * main_fragment_container, and each change of screen is awaited with waitFor before the next step
 * touches its views.
 */
package ru.fenrania.jaldenia.ui.screens.auth.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.navigation.Router;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import navigation.Screens;
import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics.EnableBiometricsFragment;
import ru.fenrania.jaldenia.ui.screens.auth.newpassword.NewPasswordFragment;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
import ru.fenrania.jaldenia.ui.screens.auth.phone.PhoneFragment;
import ru.fenrania.jaldenia.ui.screens.auth.registration_types.RegistrationTypesFragment;
import ru.fenrania.jaldenia.ui.screens.auth.sms.SmsFragment;
import ru.fenrania.jaldenia.ui.screens.home.HomeFragment;
import ru.fenrania.jaldenia.ui.screens.primary.PrimaryFragment;
import stubs.backend.BackendStub;

/** Registration by phone against the backend stand-in: types, phone, the form, then the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        // Each test gets its own stub, started here and stopped in stopBackend.
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Koin's global context is stopped as well, so the next test's app start does not find one
        // already running.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aNewPatientIsRegisteredAndGetsTheSmsCode() {
        // The fragment manager of the started activity is the one every later lookup and waitFor
        // in this test uses.
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        RegistrationFragment form = openForm(fragments);
        type(form, R.id.registration_last_name_edit_text, "Иванов");
        type(form, R.id.registration_first_name_edit_text, "Иван");
        // The birth date field opens the date picker; the picked day is the form's birth date.
        form.requireView().findViewById(R.id.registration_birthday_edit_text).findViewById(R.id.edit_text).performClick();
        // The click has just opened the picker, so it is the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate only moves the picker; the positive button is what hands the date to the
        // form.
        picker.updateDate(1985, Calendar.JANUARY, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the callbacks the button posted, so the presenter holds the
        // date before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // birthDate is a Calendar; checking its year is enough to show the picked date arrived.
        assertEquals(1985, form.getPresenter().birthDate.get(Calendar.YEAR));
        form.requireView().findViewById(R.id.registration_gender_male).performClick();
        // With last name, first name, birth date and gender set, the next button must be enabled.
        assertTrue(form.requireView().findViewById(R.id.registration_next_button).isEnabled());
        form.requireView().findViewById(R.id.registration_next_button).performClick();
        // Nobody with this name and birthday: the card is made and the code sent to the phone.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof SmsFragment);
        // The code is looked up under 79995550077, the ten digits typed in openForm with a leading
        // 7.
        assertTrue(backend.lastSmsCode("79995550077") != null);
    }

    @Test
    public void aCardWithoutAPasswordGoesByPhoneAndSmsToHome() {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        // throughOnboarding leaves the card number screen current, which the next lines fill in.
        StartApp.throughOnboarding(fragments);
        // Seed card 1004 has no password yet: its check sends it to registration by phone.
        ((EditText) current(fragments).requireView().findViewById(R.id.auth_card_number_edit_text).findViewById(R.id.edit_text)).setText("1004");
        current(fragments).requireView().findViewById(R.id.auth_next_button).performClick();
        waitFor(() -> current(fragments) instanceof PhoneFragment);
        ((EditText) current(fragments).requireView().findViewById(R.id.phone_edit_text).findViewById(R.id.edit_text)).setText("9990000004");
        current(fragments).requireView().findViewById(R.id.phone_next_button).performClick();
        waitFor(() -> current(fragments) instanceof SmsFragment);
        ((EditText) current(fragments).requireView().findViewById(R.id.code_input)).setText(backend.lastSmsCode("79990000004"));
        waitFor(() -> current(fragments) instanceof NewPasswordFragment);
        ((EditText) current(fragments).requireView().findViewById(R.id.new_password_edit_text).findViewById(R.id.edit_text)).setText("irina12");
        current(fragments).requireView().findViewById(R.id.new_password_next_button).performClick();
        // The PIN 1111, then once more to confirm it.
        for (int i = 0; i < 8; i++) {
            waitFor(() -> current(fragments) instanceof PinInputFragment);
            current(fragments).requireView().findViewById(R.id.pin_input_keyboard_1).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The biometrics offer's next, and Home's tabs open.
        waitFor(() -> current(fragments) instanceof EnableBiometricsFragment);
        current(fragments).requireView().findViewById(R.id.enable_biometrics_next_button).performClick();
        // Both levels must be in place: PrimaryFragment in the main container and HomeFragment in
        // its own child container.
        waitFor(() -> current(fragments) instanceof PrimaryFragment
                && current(fragments).getChildFragmentManager().findFragmentById(R.id.primary_fragment_container) instanceof HomeFragment);
    }

    @Test
    public void cancellingTheBirthDatePickerKeepsNoBirthDate() {
        RegistrationFragment form = openForm(StartApp.start(backend).requireActivity().getSupportFragmentManager());
        form.requireView().findViewById(R.id.registration_birthday_edit_text).findViewById(R.id.edit_text).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1985, Calendar.JANUARY, 15);
        // The negative button dismisses the picker without handing over the date updated above.
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // birthDate stays null, so the cancelled date never reached the presenter.
        assertNull(form.getPresenter().birthDate);
    }

    /** Registration types, then the phone 9995550077: the registration form. */
    private static RegistrationFragment openForm(FragmentManager fragments) {
        // The Router from Koin opens registration types directly, skipping onboarding and the card
        // number screen.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(Screens.INSTANCE.registrationTypes());
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof RegistrationTypesFragment);
        RegistrationTypesFragment types = (RegistrationTypesFragment) fragments.findFragmentById(R.id.main_fragment_container);
        types.requireView().findViewById(R.id.registration_types_default_button).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PhoneFragment);
        PhoneFragment phone = (PhoneFragment) fragments.findFragmentById(R.id.main_fragment_container);
        ((EditText) phone.requireView().findViewById(R.id.phone_edit_text).findViewById(R.id.edit_text)).setText("9995550077");
        phone.requireView().findViewById(R.id.phone_next_button).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof RegistrationFragment);
        return (RegistrationFragment) fragments.findFragmentById(R.id.main_fragment_container);
    }

    /**
     * Whatever fragment currently fills the main container, possibly null between screens.
     */
    private static Fragment current(FragmentManager fragments) {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }

    /**
     * The form's fields are compound views; the EditText is their inner edit_text child.
     */
    private static void type(RegistrationFragment form, int field, String text) {
        ((EditText) form.requireView().findViewById(field).findViewById(R.id.edit_text)).setText(text);
    }
}
