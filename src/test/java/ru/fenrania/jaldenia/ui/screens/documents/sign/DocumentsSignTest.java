/*
 * Robolectric tests of the signing screen for card 1001. One test opens DocumentsSignFragment
 * directly by class name and checks its single document and the title count. The other walks from
 * home through the documents history to the SMS step, enters a wrong code and then the code the
 * backend issued. The backend's lists are then read through StubCalls and parsed with Gson to
 * confirm the document left the to-sign list and is marked signed. Each test starts its own
 * BackendStub and stops it and Koin afterwards.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.FragmentByName;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.screens.documents.history.DocumentsHistoryFragment;
import ru.fenrania.jaldenia.ui.screens.documents.sign.sms.DocumentsSmsFragment;
import ru.fenrania.jaldenia.ui.screens.more.mydocuments.MyDocumentsFragment;
import ru.fenrania.jaldenia.ui.screens.settings.SettingsFragment;
import stubs.backend.BackendStub;
import stubs.backend.StubCalls;

/** The stand-in's one unsigned document of patient 1001 (4001), listed on the signing screen and signed there. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsSignTest {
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
    public void listsTheDocumentsToSign() {
        FragmentManager fragments = StartApp.signIn(backend);
        // FragmentByName is given the screen's class name and null, and the Router comes from
        // Koin.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("DocumentsSign",
                new FragmentByName(DocumentsSignFragment.class.getName(), null), true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof DocumentsSignFragment);
        DocumentsSignFragment screen = (DocumentsSignFragment) fragments.findFragmentById(R.id.main_fragment_container);
        RecyclerView list = (RecyclerView) screen.findCachedView(R.id.documents_sign_list);
        // The adapter may be set only after loading, so both its presence and the single item are
        // awaited.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The presenter's document list, not the view, confirms the one item is 4001.
        assertEquals(4001, screen.getPresenter().documents.get(0).documentId);
        // The title is the resource string followed by the count in parentheses; for a title T and
        // one document that gives "T (1)".
        assertEquals(screen.getString(R.string.documents_sign_title) + " (1)",
                ((MainToolbar) screen.findCachedView(R.id.documents_sign_toolbar)).getTitle().toString());
    }

    /** Home, Settings, My documents, Electronic documents, Sign; "Agree", Sign, the SMS code; no error banner on the way. */
    @Test
    public void signsTheDocumentWithTheSmsCode() {
        FragmentManager fragments = StartApp.signIn(backend);
        // skipPinToHome passes the PIN step and returns the home screen, so the path starts from
        // the home settings entry.
        StartApp.skipPinToHome(fragments).findCachedView(R.id.home_menu_settings).performClick();
        waitFor(() -> current(fragments) instanceof SettingsFragment);
        ((SettingsFragment) current(fragments)).findCachedView(R.id.settings_my_documents).performClick();
        waitFor(() -> current(fragments) instanceof MyDocumentsFragment);
        ((MyDocumentsFragment) current(fragments)).findViewCached(R.id.mydocuments_el_documents_button).performClick();
        waitFor(() -> current(fragments) instanceof DocumentsHistoryFragment);
        View toSign = current(fragments).requireView().findViewById(R.id.profile_documents_content_sign_button);
        // The sign button appears once the history holds an unsigned document, so it is awaited
        // before clicking.
        waitFor(() -> toSign.getVisibility() == View.VISIBLE);
        toSign.performClick();
        waitFor(() -> current(fragments) instanceof DocumentsSignFragment);
        DocumentsSignFragment screen = (DocumentsSignFragment) current(fragments);
        RecyclerView list = (RecyclerView) screen.findCachedView(R.id.documents_sign_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View sign = screen.findCachedView(R.id.documents_sign_button);
        // Signing stays disabled until consent; the checkbox click enables it, as the two asserts
        // around it show.
        assertFalse(sign.isEnabled());
        ((CheckBox) screen.findCachedView(R.id.documents_sign_agree_checkbox)).performClick();
        assertTrue(sign.isEnabled());
        sign.performClick();

        // The SMS step: a wrong code clears the field (the wrong-code state) and the step stays; the right one signs.
        waitFor(() -> current(fragments) instanceof DocumentsSmsFragment);
        EditText code = current(fragments).requireView().findViewById(R.id.code_input);
        // The code the backend issued for the account's phone is read back, so the test can type
        // both a wrong and the right one.
        String sent = backend.lastSmsCode("79990000001");
        // The wrong code is always different from the sent one: 1111 if the sent code is 0000,
        // otherwise 0000.
        code.setText(sent.equals("0000") ? "1111" : "0000");
        // Typing alone submits the code; an emptied field after the wait shows the wrong-code
        // reply was handled.
        waitFor(() -> code.length() == 0);
        assertTrue(current(fragments) instanceof DocumentsSmsFragment);
        // The activity's top error banner must stay hidden after the wrong code and again after
        // signing.
        View banner = current(fragments).requireActivity().findViewById(R.id.main_error_top);
        assertNotEquals(View.VISIBLE, banner.getVisibility());
        code.setText(sent);
        // Success returns to the signing screen, with the sign success dialog as its child.
        waitFor(() -> current(fragments) instanceof DocumentsSignFragment
                && current(fragments).getChildFragmentManager().findFragmentByTag("signSuccessDialog") != null);

        // A substring check, so any mention of 4001 in the to-sign reply fails it.
        assertFalse(StubCalls.get(backend, "profile/documents/to_sign/", "1001").contains("4001"));
        String status = null;
        // Walks the reply's documents array and keeps the status of the entry with id 4001; if
        // none matches, status stays null and the equality below fails.
        for (JsonElement d : JsonParser.parseString(StubCalls.get(backend, "profile/documents/", "1001")).getAsJsonObject().getAsJsonArray("documents")) {
            if (d.getAsJsonObject().get("id").getAsInt() == 4001) status = d.getAsJsonObject().get("status").getAsString();
        }
        assertEquals("signed", status);
        assertNotEquals(View.VISIBLE, banner.getVisibility());
    }

    private static Fragment current(FragmentManager fragments) {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
