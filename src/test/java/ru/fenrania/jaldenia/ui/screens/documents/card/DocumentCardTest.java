/*
 * Robolectric test of a signed document's card. The seed document is first signed through
 * StubCalls, then openCard signs in and walks through Settings, My documents and the documents
 * history to the card. The test then drives the card's toolbar download and its e-mail button. The
 * download is checked on Robolectric's shadow DownloadManager, and the e-mail on the backend
 * outbox read through StubCalls. fragments is set only when openCard signs in, so current() needs
 * openCard to run first.
 */
package ru.fenrania.jaldenia.ui.screens.documents.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.navigation.SimpleScreenFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.documents.history.DocumentsHistoryFragment;
import ru.fenrania.jaldenia.ui.screens.more.mydocuments.MyDocumentsFragment;
import ru.fenrania.jaldenia.ui.screens.settings.SettingsFragment;
import stubs.backend.BackendStub;
import stubs.backend.StubCalls;
import textinput.TextInputDialog;

/** My documents, a signed document's card: its file downloads and it goes out by e-mail (card 1001). */
@RunWith(RobolectricTestRunner.class)
public class DocumentCardTest {
    private BackendStub backend;
    private FragmentManager fragments;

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
    public void aSignedDocumentDownloadsAndIsSentByEmail() {
        // Given: the seed document 4001 signed too (the documents sign screen's SMS step, over HTTP; 4002 is signed in the seed).
        StubCalls.signDocuments(backend, "1001", "[4001]");
        // Signing happens before openCard, so the documents list is loaded after the backend
        // already holds the signature.
        DocumentCardFragment card = openCard();
        // The id is read from the card's presenter, so the expected URL and outbox entry match
        // whichever row was opened.
        int id = card.presenter.documentModel.documentId;
        // Waiting for the button keeps the later e-mail step from clicking before the card shows
        // it.
        waitFor(() -> card.findCachedView(R.id.document_card_button).getVisibility() == View.VISIBLE);

        // The file: the toolbar's file item enqueues the download with the session's token.
        card.requireView().<androidx.appcompat.widget.Toolbar>findViewById(R.id.document_card_toolbar)
                .getMenu().performIdentifierAction(R.id.menu_item_file, 0);
        // The shadow records each enqueued Request instead of downloading, so the test can inspect
        // the URI and headers.
        ShadowDownloadManager downloads = Shadows.shadowOf((DownloadManager) card.requireContext().getSystemService(Context.DOWNLOAD_SERVICE));
        waitFor(() -> downloads.getRequestCount() == 1);
        DownloadManager.Request request = downloads.getRequest(0) != null ? downloads.getRequest(0) : downloads.getRequest(1);
        // The expected URL is the backend base URL with http swapped for https, followed by the
        // document's view path; for id 4001 that is the https base plus
        // profile/documents/4001/view/.
        assertEquals(backend.baseUrl().replace("http://", "https://") + "profile/documents/" + id + "/view/",
                Shadows.shadowOf(request).getUri().toString());
        // Only the header's presence is checked, not its value; each pair's first element is the
        // header name.
        assertTrue(Shadows.shadowOf(request).getRequestHeaders().stream().anyMatch(h -> h.first.equals("AccessToken")));

        // E-mail: the button asks for the address; one without "@" is refused and nothing goes out.
        card.findCachedView(R.id.document_card_button).performClick();
        // The address dialog is a child of the card, found by tag, so it is polled until added.
        waitFor(() -> card.getChildFragmentManager().findFragmentByTag("EMAIL_INPUT_TAG") != null);
        TextInputDialog input = (TextInputDialog) card.getChildFragmentManager().findFragmentByTag("EMAIL_INPUT_TAG");
        EditText address = input.findCachedView(R.id.textinput_dialog_input).findViewById(R.id.edit_text);
        address.setText("anna.mail.ru");
        input.findCachedView(R.id.textinput_dialog_button).performClick();
        // Queued main-looper tasks are drained, so a rejected address has had its chance to close
        // the dialog or reach the backend before the two checks.
        idle();
        // The dialog still being added shows that the address without "@" was refused.
        assertTrue(input.isAdded());
        // The outbox text must not mention the local part at all, which shows no mail request
        // reached the backend.
        assertFalse(StubCalls.get(backend, "_stub/outbox/").contains("anna"));
        address.setText("anna@mail.ru");
        input.findCachedView(R.id.textinput_dialog_button).performClick();
        // The success dialog shows the app handled the reply. The outbox check below then pins the
        // recipient and a document list holding just the card's id.
        waitFor(() -> card.getChildFragmentManager().findFragmentByTag("EMAIL_SUCCESS_TAG") != null);
        assertTrue(StubCalls.get(backend, "_stub/outbox/").contains("\"to\":\"anna@mail.ru\",\"documents\":[" + id + "]"));
    }

    /** Signs in; Settings, My documents, the documents list, then taps the document's row. */
    private DocumentCardFragment openCard() {
        // Sign-in assigns fragments, which current() depends on.
        fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Settings", SimpleScreenFactory.settingsScreen, true));
        waitFor(() -> current() instanceof SettingsFragment);
        ((SettingsFragment) current()).findCachedView(R.id.settings_my_documents).performClick();
        waitFor(() -> current() instanceof MyDocumentsFragment);
        ((MyDocumentsFragment) current()).findViewCached(R.id.mydocuments_el_documents_button).performClick();
        waitFor(() -> current() instanceof DocumentsHistoryFragment);
        RecyclerView list = current().requireView().findViewById(R.id.profile_documents_list_recycler);
        // The list must be populated before rows can be bound; at least three items are expected
        // from the seed documents under their month.
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        // Rows are tried in order until one opens a card, because which position holds a document
        // depends on the list's grouping. The loop ends as soon as the container holds a
        // DocumentCardFragment.
        for (int i = 0; i < list.getAdapter().getItemCount() && !(current() instanceof DocumentCardFragment); i++) {
            // row() builds and binds a fresh holder rather than using an attached view, so no
            // layout pass is needed before clicking.
            row(list, i).performClick();
            // Draining the looper lets the navigation commit before the loop condition checks the
            // container again.
            idle();
        }
        waitFor(() -> current() instanceof DocumentCardFragment);
        return (DocumentCardFragment) current();
    }

    /** The row at a position as the list's adapter makes and binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder of the position's view type, bound at that position, yields a view whose
        // click handlers act on that item although it is never attached.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private Fragment current() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }

    private static void idle() {
        // Runs the tasks already due on Robolectric's main looper.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
