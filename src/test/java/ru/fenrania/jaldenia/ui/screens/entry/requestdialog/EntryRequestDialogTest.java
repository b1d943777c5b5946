/*
 * Drives the call-back request sheet against BackendStub for a signed-in patient. A session token
 * for card 1001 is stored through Koin before the sheet is built, so the request it sends is
 * authorised. The sheet gets its EntryRequestParams under the "arg.params" key and is opened with
 * showDialog. The test then types a commentary, taps send, and waits for the content animator to
 * switch to the result child.
 */
package ru.fenrania.jaldenia.ui.screens.entry.requestdialog;

import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import app.entry.params.EntryRequestParams;
import app.storage.CurrentSessionStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import stubs.backend.BackendStub;

/**
 * The call-back request sheet as the schedule filter shows it (showDialog with "arg.params"): a
 * commentary sent for specialty 101 (Therapist) reaches the stand-in's scheduler/request/ and the sheet shows
 * its result.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryRequestDialogTest {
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
    public void aSentRequestShowsTheResult() throws Exception {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        // The token must be in CurrentSessionStorage before the send tap; a request without it
        // would not come back as a result.
        KoinJavaComponent.<CurrentSessionStorage>get(CurrentSessionStorage.class).setCurrentSessionToken(StartApp.accessToken(backend, "1001", "secret1"));
        EntryRequestDialogFragment sheet = new EntryRequestDialogFragment();
        Bundle args = new Bundle();
        // Specialty 101 with no second value, passed the way the schedule filter passes it.
        args.putSerializable("arg.params", new EntryRequestParams(101L, null));
        sheet.setArguments(args);
        sheet.showDialog(fragments);
        // The views only exist once the dialog transaction has run, so findViewCached is called
        // after this wait.
        waitFor(() -> sheet.getView() != null);
        View send = sheet.findViewCached(R.id.entry_request_send_button);
        ((EditText) sheet.findViewCached(R.id.entry_request_commentary)).setText("Please call after 18:00");
        // The commentary has just been set, so the send button is expected to be enabled by now.
        assertTrue(send.isEnabled());
        send.performClick();
        BetterViewAnimator content = (BetterViewAnimator) sheet.findViewCached(R.id.entry_request_content_anim);
        // The animator shows the result child only after the backend answers, so the test waits
        // for it instead of asserting straight away.
        waitFor(() -> content.getVisibleChildId() == R.id.entry_request_result);
    }
}
