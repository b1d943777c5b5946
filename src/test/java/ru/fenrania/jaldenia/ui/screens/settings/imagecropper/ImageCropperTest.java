/*
 * Drives the avatar flow end to end under Robolectric against a BackendStub: each test signs in,
 * opens Settings, taps the avatar, gives the photo chooser a freshly written PNG, and waits until
 * the cropper holds a cropped image. The confirming test taps the positive button and waits for a
 * profile/ call for card 1001 whose avatar is a URL under the backend's files/ path. The
 * cancelling test taps the negative button and checks that no such URL was sent. pickImage sets
 * the fragments field that current() reads, so it must run before current() is used.
 */
package ru.fenrania.jaldenia.ui.screens.settings.imagecropper;

import static org.junit.Assert.assertFalse;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.navigation.SimpleScreenFactory;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import photochooser.AttachmentModels;
import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.settings.SettingsFragment;
import stubs.backend.BackendStub;
import stubs.backend.StubCalls;

/** Settings, the avatar: a picked image is cropped and saved as card 1001's avatar. */
@RunWith(RobolectricTestRunner.class)
public class ImageCropperTest {
    private BackendStub backend;
    private FragmentManager fragments;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Koin's global context outlives the test instance, so it is stopped here along with the
        // backend.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theCroppedImageIsStoredAsTheAvatar() throws Exception {
        ImageCropperFragment cropper = pickImage();
        cropper.findCachedView(R.id.image_cropper_positive_button).performClick();
        waitFor(() -> current() instanceof SettingsFragment);
        // Passes once a recorded profile/ call for 1001 holds an avatar field that starts with the
        // backend's base URL followed by files/.
        waitFor(() -> StubCalls.get(backend, "profile/", "1001").contains("\"avatar\":\"" + backend.baseUrl() + "files/"));
    }

    @Test
    public void cancellingStoresNoAvatar() throws Exception {
        ImageCropperFragment cropper = pickImage();
        cropper.findCachedView(R.id.image_cropper_negative_button).performClick();
        waitFor(() -> current() instanceof SettingsFragment);
        // Checked once, right after Settings is back; the text is matched on the URL alone,
        // without the avatar key.
        assertFalse(StubCalls.get(backend, "profile/", "1001").contains(backend.baseUrl() + "files/"));
    }

    /** Signs in, opens Settings, taps the avatar and picks a test image in the photo chooser. */
    private ImageCropperFragment pickImage() throws Exception {
        fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Settings", SimpleScreenFactory.settingsScreen, true));
        waitFor(() -> current() instanceof SettingsFragment);
        SettingsFragment settings = (SettingsFragment) current();
        settings.findCachedView(R.id.settings_avatar_fade).performClick();
        // The chooser lives in Settings' child fragment manager, not in the main container, so it
        // is searched for there.
        waitFor(() -> settings.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AttachmentModels));
        AttachmentModels chooser = (AttachmentModels) settings.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AttachmentModels).findFirst().get();
        File file = new File(settings.requireContext().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 60×40 bitmap compressed to PNG at quality 100 gives the chooser a real,
            // decodable file in the cache dir.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        chooser.returnChosenFile(Uri.fromFile(file), 2);
        waitFor(() -> current() instanceof ImageCropperFragment);
        ImageCropperFragment cropper = (ImageCropperFragment) current();
        // getCroppedImage gives null until the cropper's bitmap is loaded, so the buttons are
        // clicked only after both conditions hold.
        waitFor(() -> cropper.findCachedView(R.id.image_cropper_view) != null
                && ((CropImageView) cropper.findCachedView(R.id.image_cropper_view)).getCroppedImage() != null);
        return cropper;
    }

    private Fragment current() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
