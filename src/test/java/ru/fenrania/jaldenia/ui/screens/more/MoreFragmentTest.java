/*
 * Covers the More tab: its version line and clinic count, and the support topic flow.
 * signedInMoreTab does the shared setup in a fixed order. It points HostStorageRepository at the
 * stub, starts MainActivity and signs in through AuthPasswordPresenter. It then waits for a
 * session token and for the PIN input, and only after that replaces the container with a new
 * MoreFragment. The support test installs a navigator on the Koin NavigatorHolder that only
 * records commands, so the screen the app routes to is checked by its key without being opened.
 */
package ru.fenrania.jaldenia.ui.screens.more;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.storage.CurrentSessionStorage;
import app.storage.HostStorageRepository;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.NavigatorHolder;

import java.util.ArrayList;
import java.util.Arrays;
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
import ru.fenrania.jaldenia.ui.common.views.TabMenuView;
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordPresenter;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
import ru.fenrania.jaldenia.ui.screens.more.support.choosetopic.SupportChooseTopicDialogFragment;
import stubs.backend.BackendStub;

/** The More tab in MainActivity, signed in to the backend stand-in as card 1001. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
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
    public void showsTheVersionAndTheStandInsClinics() {
        MoreFragment more = signedInMoreTab();
        TextView version = (TextView) more.findCachedViewById(R.id.more_version);
        // The expected text is formatted from the same resource as the screen's, so only the
        // version argument is really compared.
        assertEquals(more.getString(R.string.more_version, "2.0.306"), version.getText().toString());
        TextView clinics = ((TabMenuView) more.findCachedViewById(R.id.more_clinics_map)).findViewById(R.id.tab_menu_subtitle);
        // The clinic count arrives from the stub after a request, so it is awaited; the expected
        // value is 2.
        waitFor(() -> more.getString(R.string.more_clinics_subtitle, 2).contentEquals(clinics.getText()));
    }

    /** Signs in as card 1001, starts MainActivity and puts the More tab into its container. */
    private MoreFragment signedInMoreTab() {
        KoinJavaComponent.<HostStorageRepository>get(HostStorageRepository.class).setHost(backend.baseUrl());
        FragmentActivity activity = StartApp.start(backend).requireActivity();
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        signIn.password = "secret1";
        signIn.onNextClick();
        CurrentSessionStorage session = KoinJavaComponent.get(CurrentSessionStorage.class);
        // A non-null token shows that the sign-in request completed before the screen change is
        // awaited.
        waitFor(() -> session.getToken() != null);

        // The sign-in moves on to the PIN input: put the screen in only after that.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
        MoreFragment more = new MoreFragment();
        // commitNow adds the fragment synchronously; idling then runs any work it posted while
        // starting.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container, more).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return more;
    }

    @Test
    public void aChosenSupportTopicOpensTheSupportMessage() {
        MoreFragment more = signedInMoreTab();
        List<Command> commands = new ArrayList<>();
        // With this navigator, later router commands are collected into commands instead of
        // changing fragments; applied is the array of commands passed in each call.
        KoinJavaComponent.<NavigatorHolder>get(NavigatorHolder.class).setNavigator(applied -> commands.addAll(Arrays.asList(applied)));
        more.findCachedViewById(R.id.more_support).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by this tag in More's parent fragment manager; if nothing is
        // found, dialog is null and requireView throws.
        SupportChooseTopicDialogFragment dialog = (SupportChooseTopicDialogFragment) more.getParentFragmentManager().findFragmentByTag("ChooseZalreLia");
        ViewGroup topics = dialog.requireView().findViewById(R.id.support_topics_dialog_items_container);
        waitFor(() -> topics.getChildCount() > 0);
        // The first topic is chosen; the test expects it to lead to the Support screen.
        topics.getChildAt(0).performClick();
        waitFor(() -> !commands.isEmpty());
        // The first recorded command must be a Forward; any other command type fails the cast.
        assertEquals("Support", ((Forward) commands.get(0)).getScreen().getScreenKey());
    }
}
