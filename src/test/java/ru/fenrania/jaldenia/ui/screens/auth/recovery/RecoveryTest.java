package ru.fenrania.jaldenia.ui.screens.auth.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;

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

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import stubs.backend.BackendStub;

/** The recovery screen in MainActivity against the backend stand-in (seed patient Petrova, 1990-04-12). */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void matchingDataSendsTheCodeAndOpensTheSmsStep() {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Recovery",
                new FragmentByName("ru.fenrania.jaldenia.ui.screens.auth.recovery.RecoveryFragment", null), true));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecoveryFragment screen = (RecoveryFragment) fragments.findFragmentById(R.id.main_fragment_container);
        assertNotNull(screen.requireView().findViewById(R.id.recovery_next_button));

        // The SMS step is not in this build: its command is only recorded.
        List<Command> commands = new ArrayList<>();
        KoinJavaComponent.<NavigatorHolder>get(NavigatorHolder.class).setNavigator(applied -> commands.addAll(Arrays.asList(applied)));
        RecoveryPresenter presenter = screen.getPresenter();
        presenter.phone = "+7 (999) 000-00-01";
        presenter.password = "Petrova Anna Sergeevna";
        Calendar birthday = Calendar.getInstance();
        birthday.clear();
        birthday.set(1990, Calendar.APRIL, 12);
        presenter.birthDate = birthday;
        presenter.tryRecovery();
        waitFor(() -> !commands.isEmpty());
        NavigationCommand sms = (NavigationCommand) ((Forward) commands.get(0)).getScreen();
        assertEquals("SmsByPersonalData", sms.getScreenKey());
        assertEquals("Petrova Anna Sergeevna", ((SmsPasswordResetScreen) sms.creator).fullName);
    }
}
