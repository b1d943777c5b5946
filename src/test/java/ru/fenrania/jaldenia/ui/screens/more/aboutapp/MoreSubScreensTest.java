/*
 * Opens two of More's sub-screens, AboutAppFragment and MyDocumentsFragment, in MainActivity after
 * a real sign-in against the backend stub. open is generic, so each test gets back its own
 * fragment type with its cached view lookup. It follows the same order as the More tab's setup: it
 * waits for a token and for the PIN input before replacing the container. The version check runs
 * at once, while the documents screen's profile-dependent buttons are awaited.
 */
package ru.fenrania.jaldenia.ui.screens.more.aboutapp;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.storage.CurrentSessionStorage;
import app.storage.HostStorageRepository;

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
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordPresenter;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
import ru.fenrania.jaldenia.ui.screens.more.mydocuments.MyDocumentsFragment;
import stubs.backend.BackendStub;

/** The More tab's sub-screens in MainActivity, signed in to the backend stand-in as card 1001. */
@RunWith(RobolectricTestRunner.class)
public class MoreSubScreensTest {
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
    public void aboutAppShowsTheVersion() {
        AboutAppFragment about = open(new AboutAppFragment());
        TextView version = (TextView) about.findViewCached(R.id.about_app_version);
        // The expected text is formatted from the screen's own resource, so only the version
        // argument is really compared.
        assertEquals(about.getString(R.string.about_app_version, "2.0.306"), version.getText().toString());
    }

    @Test
    public void myDocumentsShowsItsMenu() {
        MyDocumentsFragment documents = open(new MyDocumentsFragment());
        // The button is a compound view; its title is the inner card_button_title text.
        TextView title = documents.findViewCached(R.id.mydocuments_el_documents_button).findViewById(R.id.card_button_title);
        assertEquals(documents.getString(R.string.mydocuments_el_documents), title.getText().toString());
        // checkProfile's state: the contract prompt or the change-data button, never both (as laid out).
        waitFor(() -> (documents.findViewCached(R.id.mydocuments_not_signed_layout).getVisibility() == View.VISIBLE)
                != (documents.findViewCached(R.id.mydocuments_change_data_button).getVisibility() == View.VISIBLE));
    }

    /** Signs in as card 1001, starts MainActivity and puts the fragment into its container. */
    private <T extends Fragment> T open(T fragment) {
        // The host is pointed at the stub first, so the activity's requests reach it.
        KoinJavaComponent.<HostStorageRepository>get(HostStorageRepository.class).setHost(backend.baseUrl());
        FragmentActivity activity = StartApp.start(backend).requireActivity();
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        signIn.password = "secret1";
        signIn.onNextClick();
        CurrentSessionStorage session = KoinJavaComponent.get(CurrentSessionStorage.class);
        // Waiting for the token first confirms that the sign-in request finished.
        waitFor(() -> session.getToken() != null);

        // The sign-in moves on to the PIN input: put the screen in only after that.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
        // Replacing the PIN input leaves the given fragment as the container's only screen.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container, fragment).commitNow();
        // Idling runs work the fragment posted while starting, so checks made right after open see
        // its views bound.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }
}
