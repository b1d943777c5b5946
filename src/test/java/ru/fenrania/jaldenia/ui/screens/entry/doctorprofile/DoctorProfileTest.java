/*
 * Opens the doctor profile for doctor 201 through the Router by class name, after storing a
 * session token for card 1001. It waits for the content container, then checks the full name, the
 * selected specialty text and the size of the clinics list. The Bundle key
 * DoctorProfileFragment.params carries the DoctorProfileParams. Idling the main looper commits the
 * navigation, so the container's fragment and its view exist when they are read.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.Router;
import app.storage.CurrentSessionStorage;
import app.tasks.FragmentByName;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import navigation.params.DoctorProfileParams;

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

/**
 * The doctor profile opened by class name as the Entry screen opens it (EntryPresenter.openDoctorProfile),
 * for the stand-in's doctor 201 (Elena Smirnova, therapist, clinics 1 and 2).
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorProfileTest {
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
    public void theProfileShowsTheDoctorAndTheirClinics() throws Exception {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        // The token is in the session storage before the profile fragment is created.
        KoinJavaComponent.<CurrentSessionStorage>get(CurrentSessionStorage.class).setCurrentSessionToken(StartApp.accessToken(backend, "1001", "secret1"));
        Bundle args = new Bundle();
        args.putSerializable("DoctorProfileFragment.params", new DoctorProfileParams(201L));
        KoinJavaComponent.<Router>get(Router.class).navigateTo(FragmentScreen.Companion.invoke("DoctorProfile", true,
                factory -> new FragmentByName("ru.fenrania.jaldenia.ui.screens.entry.doctorprofile.DoctorProfileFragment", args).create(factory)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The root view is read once, and every later wait and check looks up views inside it. The
        // fragment at the container must therefore stay the same for the rest of the test.
        View root = fragments.findFragmentById(R.id.main_fragment_container).requireView();
        waitFor(() -> root.findViewById(R.id.doctor_profile_content_container).isShown());
        // The check uses contains rather than equals, so it holds however the name parts are
        // joined.
        assertTrue(((TextView) root.findViewById(R.id.doctor_preview_full_name)).getText().toString().contains("Smirnova"));
        assertEquals("Therapist", ((TextView) root.findViewById(R.id.doctor_selected_specialty)).getText().toString());
        // One row is expected for each of the doctor's two clinics.
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.doctor_clinics_list)).getAdapter().getItemCount());
    }
}
