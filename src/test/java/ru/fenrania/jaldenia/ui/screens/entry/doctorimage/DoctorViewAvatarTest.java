/*
 * Opens the full-size doctor photo screen through the Router, building the fragment from its class
 * name with FragmentByName and a Bundle of params. It then checks the type of the image view and
 * the URL the presenter received. The URL points at the backend's media path, so it follows
 * whatever base URL the backend was started with.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.model.avatar.DoctorAvatarParams;
import app.navigation.Router;
import app.tasks.FragmentByName;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import stubs.backend.BackendStub;

/** The full-size doctor photo, opened by class name as DoctorProfilePresenter.onDoctorAvatarClick opens it. */
@RunWith(RobolectricTestRunner.class)
public class DoctorViewAvatarTest {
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
    public void theScreenShowsThePhotoOfTheDoctor() {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        Bundle args = new Bundle();
        // The final assertion reads the URL back from the presenter, so this key has to match the
        // one the fragment reads its params from.
        args.putSerializable("DoctorViewAvatarFragment.params", new DoctorAvatarParams(backend.baseUrl() + "media/doctor201.png"));
        KoinJavaComponent.<Router>get(Router.class).navigateTo(FragmentScreen.Companion.invoke("DoctorViewAvatar", true,
                factory -> new FragmentByName("ru.fenrania.jaldenia.ui.screens.entry.doctorimage.DoctorViewAvatarFragment", args).create(factory)));
        // There is no main-looper idle here; the wait covers the navigation commit instead.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof DoctorViewAvatarFragment);
        DoctorViewAvatarFragment screen = (DoctorViewAvatarFragment) fragments.findFragmentById(R.id.main_fragment_container);
        assertTrue(screen.requireView().findViewById(R.id.entry_doctor_view_avatar_image) instanceof PhotoView);
        // The test checks the presenter's params rather than a loaded bitmap, so the result does
        // not depend on the image download.
        assertEquals(backend.baseUrl() + "media/doctor201.png", screen.presenter.params.imageUrl);
    }
}
