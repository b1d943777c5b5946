/*
 * Drives the password recovery screen inside the started app under Robolectric: it fills in the
 * phone, full name and birth date, then checks that a wrong birth date shows the alert and a right
 * one forwards to the SMS step with an SMS code sent. Each test starts its own BackendStub before
 * it runs. Afterwards it stops that backend and the global Koin context, so every test begins with
 * a fresh app and backend.
 */
package ru.fenrania.jaldenia.ui.screens.auth.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.navigation.SmsPasswordResetScreen;
import app.tasks.FragmentByName;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.NavigatorHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import stubs.backend.BackendStub;

/** The recovery screen in MainActivity against the backend stand-in (seed patient Петрова Ирина, 1962-06-05). */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        // The backend is stopped before Koin so nothing started for this test outlives it.
        backend.stop();
        // Koin refuses a second start while a context is running, so the global context is cleared
        // for the next test's StartApp.start.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aSeedPatientTypedInGetsTheCodeAndOpensTheSmsStep() {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        // The screen is opened by its fragment class name through the Router from Koin, with no
        // arguments, instead of walking there from the start screen.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Recovery",
                new FragmentByName("ru.fenrania.jaldenia.ui.screens.auth.recovery.RecoveryFragment", null), true));
        // Drains the main looper so the fragment transaction commits before the container's view
        // is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View screen = fragments.findFragmentById(R.id.main_fragment_container).requireView();
        View next = screen.findViewById(R.id.recovery_next_button);
        // With every field empty the next button starts disabled.
        assertFalse(next.isEnabled());
        type(screen, R.id.recovery_phone_edit_text, "+7 (999) 000-00-04");
        type(screen, R.id.recovery_full_name_edit_text, "Петрова Ирина Павловна");
        // The birth date field opens the date picker; the picked day is the birth date. A wrong one shows the alert.
        pickBirthday(screen, 1962, Calendar.JUNE, 6);
        assertTrue(next.isEnabled());
        next.performClick();
        waitFor(() -> screen.findViewById(R.id.recovery_alert).getVisibility() == View.VISIBLE);
        pickBirthday(screen, 1962, Calendar.JUNE, 5);

        // The SMS step's command is recorded.
        List<Command> commands = new ArrayList<>();
        // Replacing the Cicerone navigator makes later commands land in this list instead of
        // switching fragments, so the SMS step can be checked without opening it.
        KoinJavaComponent.<NavigatorHolder>get(NavigatorHolder.class).setNavigator(applied -> commands.addAll(Arrays.asList(applied)));
        next.performClick();
        waitFor(() -> !commands.isEmpty());
        // The first recorded command is a Forward whose screen is the app's NavigationCommand; its
        // creator carries the name passed on to the SMS step.
        NavigationCommand sms = (NavigationCommand) ((Forward) commands.get(0)).getScreen();
        assertEquals("SmsByPersonalData", sms.getScreenKey());
        assertEquals("Петрова Ирина Павловна", ((SmsPasswordResetScreen) sms.creator).fullName);
        // The typed "+7 (999) 000-00-04" is looked up as "79990000004": the outbox is keyed by the
        // digits alone.
        assertNotNull(backend.lastSmsCode("79990000004"));
    }

    /**
     * Taps the inner edit_text of the birthday field to open the picker, sets the date on the
     * latest dialog and confirms with the positive button. Month is zero-based, as in Calendar.
     * The final idle lets the picked date reach the screen before the caller checks the button or
     * clicks it.
     */
    private static void pickBirthday(View screen, int year, int month, int day) {
        screen.findViewById(R.id.recovery_birthday_edit_text).findViewById(R.id.edit_text).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each field is a wrapper whose inner edit_text holds the text; setText fires its TextWatchers
     * just as input would.
     */
    private static void type(View screen, int field, String text) {
        ((EditText) screen.findViewById(field).findViewById(R.id.edit_text)).setText(text);
    }
}
