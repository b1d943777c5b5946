/*
 * A single click listener shared by several screens. The int given at construction picks the
 * action, and the stored fragment is cast to the screen type that action needs. Type 1 opens a map
 * or list of clinics for the promotion filters. Type 2 hands a dialog's selected ids to its
 * listener and dismisses the dialog, and type 3 opens the add-profile screen. Type 4 returns a
 * cropped image and closes the cropper, and type 5 opens PIN input in settings mode. Any other
 * type does nothing, and a fragment of the wrong class for its number fails with
 * ClassCastException on click.
 */
package app.ui.listview;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.screens.settings.imagecropper.ImageCropperFragment;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import com.theartofdev.edmodo.cropper.CropImageView;
import android.graphics.Bitmap;
import app.navigation.Router;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.NavigationCommand;
import pininput.PinInputMode;
import kotlin.jvm.internal.Intrinsics;
import app.factories.ScreenFactory;
import app.navigation.SimpleScreenFactory;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorFragment;

import ru.fenrania.jaldenia.ui.screens.settings.login.LoginSettingsFragment;
import app.promotions.filter.PromotionReferralDialog;
import app.api3.PrescriptionScreen;
import app.fennotia.ClinicSelection;
import app.tasks.ClinicsListCallback;
import callbacks.MapClinicsCallback;
import dashboard.PresenterCallback;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import ru.fenrania.jaldenia.domain.models.PromotionFilterValue;
import ru.fenrania.jaldenia.ui.screens.promotions.PromotionsFragment;
import ru.fenrania.jaldenia.ui.screens.promotions.PromotionsPresenter;
import app.promotions.filter.SelectableIdsView;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * The owner screen that the actions act on. Its runtime class must match clickType's case, and
     * a null fragment is rejected by the not-null check in each case.
     */
    public final Fragment fragment;
    public final int clickType;

    public NavigationClickListener(Fragment fragment, int type) {
        this.clickType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavigationCommand navigation;
        switch (clickType) {
            // Runs only once promotionsData is loaded; before that the click is ignored. The
            // chosen clinic filter values become a Long list wrapped in SelectedClinics, which is
            // handed to the destination's callback.
            case 1: {
                PromotionsFragment promotionsFragment = (PromotionsFragment) this.fragment;
                PromotionsFragment.Companion companion = PromotionsFragment.Companion;
                Intrinsics.checkNotNullParameter(promotionsFragment, "this$0");
                PromotionsPresenter presenter2 = promotionsFragment.getPresenter();
                if (presenter2.promotionsData != null) {
                    Iterable clinics = presenter2.filters.getClinics();
                    // collectionSizeOrDefault sizes the list to the clinics collection, falling
                    // back to a capacity of 10 when the iterable is not a Collection.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clinics, 10));
                    for (final PromotionFilterValue value : (Iterable<PromotionFilterValue>) clinics) {
                        list.add(Long.valueOf(value.getValue()));
                    }
                    ClinicSelection.SelectedClinics selectedClinics = new ClinicSelection.SelectedClinics(list);
                    // The session source's isCompleted() picks the destination: true opens
                    // "MapClinics", false opens "ClinicsList".
                    boolean useMap = ((PrescriptionScreen) presenter2.sessionSource$delegate.getValue()).isCompleted();
                    // The result listener is registered before navigating, so it is in place under
                    // "MapFragmentResultKey" whichever destination is chosen.
                    presenter2.getRouter().setResultListener("MapFragmentResultKey", new PresenterCallback(presenter2, 1));
                    Router router = presenter2.getRouter();
                    if (useMap) {
                        MapClinicsCallback callback = new MapClinicsCallback(selectedClinics, 15);
                        navigation = new NavigationCommand("MapClinics", callback, true);
                    } else {
                        ClinicsListCallback callback = new ClinicsListCallback(selectedClinics, 21);
                        navigation = new NavigationCommand("ClinicsList", callback, true);
                    }
                    router.navigateTo(navigation);
                }
                return;
            }
            // Passes the dialog's selectedIds to its listener only when a listener is set, then
            // dismisses in either case, so a dialog with no listener still closes on click.
            case 2: {
                PromotionReferralDialog dialog = (PromotionReferralDialog) this.fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                SelectableIdsView listener = dialog.listener;
                if (listener != null) {
                    listener.setIds(dialog.selectedIds);
                }
                dialog.dismiss();
                return;
            }
            case 3: {
                BelroLorFragment belroLorFragment = (BelroLorFragment) this.fragment;
                Intrinsics.checkNotNullParameter(belroLorFragment, "this$0");
                Router router = belroLorFragment.getPresenter().getRouter();
                SimpleScreenFactory screen = SimpleScreenFactory.addProfileScreen;
                router.navigateTo(new NavigationCommand("AddProfile", screen, true));
                return;
            }
            // Reads the cropped bitmap from the cached cropper view, and a null bitmap fails the
            // not-null check before anything is sent. setResult comes before exit, so the result
            // is posted under "cropImageResultKey" before the screen closes.
            case 4: {
                ImageCropperFragment cropperFragment = (ImageCropperFragment) this.fragment;
                ImageCropperFragment.CropperCompanion cropperCompanion = ImageCropperFragment.companion;
                Intrinsics.checkNotNullParameter(cropperFragment, "this$0");
                BasePresenter presenter3 = cropperFragment.requirePresenter();
                Bitmap croppedImage = ((CropImageView) cropperFragment.findCachedView(R.id.image_cropper_view)).getCroppedImage();
                Intrinsics.checkNotNullExpressionValue(croppedImage, "image_cropper_view.croppedImage");
                presenter3.getRouter().setResult("cropImageResultKey", croppedImage);
                presenter3.getRouter().exit();
                return;
            }
            // Opens "PinInput" with PinInputMode.SETTINGS through the router of the login settings
            // presenter.
            case 5: {
                LoginSettingsFragment loginFragment = (LoginSettingsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Router router = loginFragment.getPresenter().getRouter();
                PinInputMode mode = PinInputMode.SETTINGS;
                ScreenFactory pinInputScreen = new ScreenFactory(mode, null, 6);
                router.navigateTo(new NavigationCommand("PinInput", pinInputScreen, true));
                return;
            }
        }
    }
}
