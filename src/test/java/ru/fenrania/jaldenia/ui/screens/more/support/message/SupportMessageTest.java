/*
 * Writes a support message from More's support entry and its first topic against a BackendStub,
 * and checks what reaches the backend's outbox. Images are attached by tapping the add row and
 * handing a file to the AttachmentModels chooser as its result, and they are removed by tapping
 * the image's row. The send is checked by reading the outbox text through StubCalls and then
 * fetching each file URL found in it over HTTP, counting those served as JPEG.
 */
package ru.fenrania.jaldenia.ui.screens.more.support.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import itemlist.ItemListAdapter;
import photochooser.AttachmentModels;
import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.more.MoreFragment;
import ru.fenrania.jaldenia.ui.screens.more.support.choosetopic.SupportChooseTopicDialogFragment;
import stubs.backend.BackendStub;
import stubs.backend.StubCalls;

/** A support message with an attached image, written from More, support, a topic, for card 1001. */
@RunWith(RobolectricTestRunner.class)
public class SupportMessageTest {
    private BackendStub backend;
    /**
     * Set by openTopic from signIn; current() and image() read it.
     */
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
    public void aMessageWithAnImageIsSentAndARemovedOneIsNot() throws Exception {
        SupportMessageFragment message = openTopic();
        View send = message.findViewCached(R.id.support_send_button);
        EditText text = message.findViewCached(R.id.support_message_edit_text);
        text.setText("Не открывается расписание");
        idle();
        // Any non-blank text enables sending, before any image is attached.
        assertTrue(send.isEnabled());

        attach(message, image("first.png"));
        attach(message, image("second.png"));
        RecyclerView images = message.findViewCached(R.id.support_images_container);
        // Only ImageAttachment items are counted, because the list also holds the add row.
        waitFor(() -> ((ItemListAdapter) images.getAdapter()).getItems().stream().filter(i -> i instanceof AttachmentModels.ImageAttachment).count() == 2);
        // Two images: no add button; tapping the second image removes it.
        row(images, 1).findViewById(R.id.support_attachment_image2_container).performClick();
        // Removal is checked in the presenter's list rather than in the views.
        waitFor(() -> message.presenter.attachments.size() == 1);

        send.performClick();
        // The success dialog shows that the send finished, so the outbox is read only after it.
        waitFor(() -> message.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof dialog.SuccessDialogFragment));
        String outbox = StubCalls.get(backend, "_stub/outbox/");
        // The outbox text is the assertion message, so a failure prints what was received.
        assertTrue(outbox, outbox.contains("Не открывается расписание") && outbox.contains("\"theme_id\":1"));
        // One image went with it (the removed one did not); the other files are the app's logs.
        java.util.regex.Matcher urls = java.util.regex.Pattern.compile("\"(http[^\"]+/files/\\d+/)\"").matcher(outbox);
        int imageFiles = 0;
        while (urls.find()) {
            java.net.HttpURLConnection file = (java.net.HttpURLConnection) new java.net.URL(urls.group(1)).openConnection();
            // Each file is classed by the Content-Type the backend serves; the log uploads are not
            // image/jpeg, so they are not counted.
            if ("image/jpeg".equals(file.getContentType())) imageFiles++;
        }
        assertEquals(1, imageFiles);
    }

    @Test
    public void aBlankMessageCannotBeSent() {
        SupportMessageFragment message = openTopic();
        EditText text = message.findViewCached(R.id.support_message_edit_text);
        // Whitespace only, which the send button treats as blank.
        text.setText("   ");
        idle();
        assertFalse(message.findViewCached(R.id.support_send_button).isEnabled());
    }

    /** Signs in, opens the More tab, taps support and the first topic. */
    private SupportMessageFragment openTopic() {
        fragments = StartApp.signIn(backend);
        MoreFragment more = new MoreFragment();
        // commitNow makes More's views exist at once for the support lookup.
        fragments.beginTransaction().replace(R.id.main_fragment_container, more).commitNow();
        idle();
        more.findCachedViewById(R.id.more_support).performClick();
        idle();
        // The topic dialog is added to More's parent fragment manager under this tag, not to
        // More's children.
        SupportChooseTopicDialogFragment dialog = (SupportChooseTopicDialogFragment) more.getParentFragmentManager().findFragmentByTag("ChooseZalreLia");
        ViewGroup topics = dialog.requireView().findViewById(R.id.support_topics_dialog_items_container);
        // The topics load after the dialog opens, so the first row is waited for.
        waitFor(() -> topics.getChildCount() > 0);
        topics.getChildAt(0).performClick();
        waitFor(() -> current() instanceof SupportMessageFragment);
        return (SupportMessageFragment) current();
    }

    /** Taps the add button and picks the file in the photo chooser, as the gallery hands it back. */
    private void attach(SupportMessageFragment message, Uri file) {
        RecyclerView images = message.findViewCached(R.id.support_images_container);
        // The add row sits right after the attachments, so it is at index before; for the second
        // image, before is 1, the adapter must hold 2 items, and row 1 is tapped.
        int before = message.presenter.attachments.size();
        waitFor(() -> images.getAdapter().getItemCount() == before + 1);
        row(images, before).findViewById(R.id.support_attachment_image2_container).performClick();
        waitFor(() -> message.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AttachmentModels));
        AttachmentModels chooser = (AttachmentModels) message.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AttachmentModels).findFirst().get();
        // Hands the file back as the chooser's result, as the gallery would.
        chooser.returnChosenFile(file, 2);
        // The attachment counts once the presenter has added it.
        waitFor(() -> message.presenter.attachments.size() == before + 1);
    }

    /** The row at a position as the list's adapter makes and binds it (its own delegates and listeners). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView list, int position) {
        // Builds and binds a fresh holder through the adapter instead of laying out the list, so
        // the listeners the adapter binds fire on the returned view even though it is not attached
        // to the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private Uri image(String name) throws Exception {
        // A file in the app's cache directory, taken from the first fragment's context.
        File file = new File(fragments.getFragments().get(0).requireContext().getCacheDir(), name);
        // A small 40 by 30 bitmap is enough to give a readable image file.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private Fragment current() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
