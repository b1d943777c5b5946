/*
 * Drives the profile edit form inside the signed-in app against a BackendStub by typing into its
 * fields, picking dates in the material date picker and tapping send. openForm reaches the form
 * the way a user does (Settings, My documents, then "change data"). loadedForm waits until the
 * presenter holds a form state and the first name has been filled from it. openFormAgain builds a
 * new form instance by a router command, so the values read back come from storage and not from
 * the old views. The field `fragments` is set only in openForm, and current() reads it, so
 * openForm must run before any wait on current().
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.navigation.SimpleScreenFactory;

import callbacks.MapClinicsCallback;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.more.mydocuments.MyDocumentsFragment;
import ru.fenrania.jaldenia.ui.screens.settings.SettingsFragment;
import stubs.backend.BackendStub;
import stubs.backend.StubCalls;

/** The profile edit form, opened from Settings, My documents, "change data", for the seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    private BackendStub backend;
    /**
     * Assigned by openForm from the sign-in result; it stays null until then, so current() cannot
     * be used before openForm.
     */
    private FragmentManager fragments;

    @Before
    public void startBackend() {
        // Started before each test, so every test signs in against its own backend instance.
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Stopping Koin clears the global context the app started, so the next test's app start
        // begins with a fresh dependency graph.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aNewBirthDateAndAddressAreSavedAndReadBack() throws Exception {
        // Every field must hold a value the form accepts before the send button turns on, so all
        // of them are filled, the two dates included.
        ProfileEditFragment form = openForm();
        // The seed patient's names are Latin; the form takes Cyrillic ones only.
        type(form, R.id.profile_edit_last_name, "Петрова");
        type(form, R.id.profile_edit_first_name, "Анна");
        type(form, R.id.profile_edit_middle_name, "Сергеевна");
        type(form, R.id.profile_edit_cause, "Смена паспорта");
        type(form, R.id.profile_edit_id_ser, "4712");
        type(form, R.id.profile_edit_id_num, "123456");
        type(form, R.id.profile_edit_id_issued_by, "ОВД Москвы");
        type(form, R.id.profile_edit_address, "Москва, ул. Ленина, 1");
        pickDate(form, R.id.profile_edit_id_date, LocalDate.of(2015, 3, 2));
        pickDate(form, R.id.profile_edit_birthdate, LocalDate.of(1985, 7, 9));
        View send = form.findViewCached(R.id.profile_edit_send_button);
        // The message prints the presenter's form state, so a failing check shows which field kept
        // the button off.
        assertTrue(String.valueOf(form.presenter.formState), send.isEnabled());
        send.performClick();
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("profileSendSuccessDialog") != null);
        // Closing the success dialog goes on to signing the change.
        ((androidx.fragment.app.DialogFragment) form.getChildFragmentManager().findFragmentByTag("profileSendSuccessDialog")).dismiss();
        // Reaching the signing screen shows that the flow went past the success dialog after the
        // save.
        waitFor(() -> current() instanceof ru.fenrania.jaldenia.ui.screens.documents.sign.DocumentsSignFragment);

        // Read back: the server's personal data and the form opened again.
        String saved = StubCalls.get(backend, "profile/documents/personal_information/", "1001");
        // The birthday is matched only on its date prefix, so whatever follows 1985-07-09 in the
        // saved value is not checked.
        assertTrue(saved, saved.contains("\"Birthday\":\"1985-07-09") && saved.contains("Москва, ул. Ленина, 1") && saved.contains("Петрова"));
        // Opening a new form instance means the values below come from the saved profile, not from
        // views the test typed into.
        ProfileEditFragment again = openFormAgain(form);
        // Waits until the birthdate field shows exactly what BirthdateFormatter makes from the
        // reloaded state, which shows the view has been bound from that state.
        waitFor(() -> field(again, R.id.profile_edit_birthdate).getText().toString()
                .equals(BirthdateFormatter.INSTANCE.invoke(again.presenter.formState.birthDate)));
        assertTrue(again.presenter.formState.birthDate.startsWith("1985-07-09"));
        // The series typed earlier comes back in the new form, so the identity document fields
        // were stored along with the name and address.
        assertEquals("4712", field(again, R.id.profile_edit_id_ser).getText().toString());
    }

    @Test
    public void aLatinLastNameIsFlaggedAndNothingIsSent() throws Exception {
        // All the other fields get accepted values first, so the last name alone decides whether
        // send is enabled.
        ProfileEditFragment form = openForm();
        type(form, R.id.profile_edit_cause, "Смена фамилии");
        type(form, R.id.profile_edit_id_ser, "4611");
        type(form, R.id.profile_edit_id_num, "123456");
        type(form, R.id.profile_edit_id_issued_by, "ОВД Москвы");
        type(form, R.id.profile_edit_address, "Москва");
        pickDate(form, R.id.profile_edit_id_date, LocalDate.of(2015, 3, 2));
        type(form, R.id.profile_edit_first_name, "Анна");
        type(form, R.id.profile_edit_middle_name, "Сергеевна");
        type(form, R.id.profile_edit_last_name, "Иванова");
        // With a Cyrillic last name the button is on; this proves that the later off state comes
        // only from the Latin name.
        assertTrue(String.valueOf(form.presenter.formState), form.findViewCached(R.id.profile_edit_send_button).isEnabled());
        type(form, R.id.profile_edit_last_name, "Ivanova");
        assertFalse(form.presenter.formState.lastNameValid);
        // The send button is off: a tap does nothing, so nothing is saved.
        assertFalse(form.findViewCached(R.id.profile_edit_send_button).isEnabled());
        // The record for card 1001 must hold neither the Latin name nor the new series 4611, which
        // were typed but never sent.
        String saved = StubCalls.get(backend, "profile/documents/personal_information/", "1001");
        assertFalse(saved, saved.contains("Ivanova") || saved.contains("4611"));
    }

    /** Signs in, opens Settings, My documents, then "change data" as the user taps them. */
    private ProfileEditFragment openForm() {
        // Signs in and keeps the fragment manager that current() reads.
        fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Settings", SimpleScreenFactory.settingsScreen, true));
        waitFor(() -> current() instanceof SettingsFragment);
        ((SettingsFragment) current()).findCachedView(R.id.settings_my_documents).performClick();
        waitFor(() -> current() instanceof MyDocumentsFragment);
        MyDocumentsFragment documents = (MyDocumentsFragment) current();
        // The "change data" button is tapped only once it shows as VISIBLE.
        waitFor(() -> documents.findViewCached(R.id.mydocuments_change_data_button).getVisibility() == View.VISIBLE);
        documents.findViewCached(R.id.mydocuments_change_data_button).performClick();
        return loadedForm();
    }

    /** The form again, by the command My documents' "change data" sends. */
    private ProfileEditFragment openFormAgain(ProfileEditFragment old) {
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("ProfileEdit", new MapClinicsCallback(null, 14), true));
        // The check current() != old keeps the wait from passing on the form instance that is
        // already shown.
        waitFor(() -> current() instanceof ProfileEditFragment && current() != old);
        return loadedForm();
    }

    private ProfileEditFragment loadedForm() {
        // A fragment may be shown before its presenter or form state is set; waiting on both keeps
        // the later reads of formState from hitting null.
        waitFor(() -> current() instanceof ProfileEditFragment && ((ProfileEditFragment) current()).presenter != null
                && ((ProfileEditFragment) current()).presenter.formState != null);
        ProfileEditFragment form = (ProfileEditFragment) current();
        // A non-empty first name is the sign that the loaded profile has reached the views.
        waitFor(() -> !field(form, R.id.profile_edit_first_name).getText().toString().isEmpty());
        return form;
    }

    private static void type(ProfileEditFragment form, int id, String text) {
        // Writes into the EditText inside the field wrapper, which fires the form's text watchers.
        field(form, id).setText(text);
        // Runs the main looper's queued work, so the form state reflects the new text before the
        // next call or assertion.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a date field, picks the day in the material date picker and confirms it. */
    private void pickDate(ProfileEditFragment form, int id, LocalDate date) throws Exception {
        // Tapping the field opens a MaterialDatePicker in the form's child fragment manager, under
        // the tag "materialDatePicker".
        field(form, id).performClick();
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("materialDatePicker") != null);
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) form.getChildFragmentManager().findFragmentByTag("materialDatePicker");
        // The picker keeps its selector in a private field, so reflection sets the day directly
        // instead of tapping through the calendar grid.
        Field selector = MaterialDatePicker.class.getDeclaredField("dateSelector");
        selector.setAccessible(true);
        ((DateSelector<?>) selector.get(picker)).select(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        // The confirm button hands the selection to the form, and the idle that follows lets the
        // field and the form state update.
        picker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText field(ProfileEditFragment form, int id) {
        // Each form field is a wrapper view around an EditText with the id edit_text; this returns
        // that inner EditText.
        return form.findViewCached(id).findViewById(R.id.edit_text);
    }

    private Fragment current() {
        // The screen now shown is whatever fragment sits in the main container.
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
