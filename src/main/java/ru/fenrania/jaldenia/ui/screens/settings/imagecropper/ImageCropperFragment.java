/*
 * Shows a chosen image in a cropper fixed to a square aspect ratio; ImageCropperPresenter loads
 * the image and passes it in through showImage. onViewReady wires the two buttons and routes back
 * presses to the presenter's onBackPressed. From onResume to onStop the content is laid out behind
 * the system bars and the bars are hidden. Views are looked up through findCachedView, whose cache
 * is emptied in onDestroyView.
 */
package ru.fenrania.jaldenia.ui.screens.settings.imagecropper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import app.search.BaseFragment;

import com.theartofdev.edmodo.cropper.CropImageView;

import imagecropperview.ImageCropperView;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import app.ui.listview.NavigationClickListener;

import moxy.presenter.InjectPresenter;

import promotions.ScreenClickListener;

import ru.fenrania.fdocmob.R;

import app.ui.BackPressHelper;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowCompat;

public final class ImageCropperFragment extends BaseFragment implements ImageCropperView {
    /**
     * CropperCompanion has no members, and both static fields refer to this single instance.
     */
    public static final CropperCompanion Companion = new CropperCompanion();
    /** The companion under the name the click listeners read. */
    public static final CropperCompanion companion = Companion;

    /**
     * Set by ImageCropperFragment$$PresentersBinder.bind; requirePresenter checks it.
     */
    @InjectPresenter
    public ImageCropperPresenter presenter;

    /**
     * Caches view lookups by id for the current layout only; see findCachedView.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    public final int layoutId = R.layout.fragment_image_cropper;

    public static final class CropperCompanion {
    }

    /**
     * Returns the bound presenter, or throws Kotlin's uninitialized-property exception if Moxy has
     * not set it yet. The throw null is never reached.
     */
    public final ImageCropperPresenter requirePresenter() {
        ImageCropperPresenter imageCropperPresenter = this.presenter;
        if (imageCropperPresenter != null) {
            return imageCropperPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final void showImage(Bitmap bitmap) {
        // Throws if the bitmap is null, reporting the parameter as "image".
        Intrinsics.checkNotNullParameter(bitmap, "image");
        ((CropImageView) findCachedView(R.id.image_cropper_view)).setImageBitmap(bitmap);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onViewReady() {
        ((CropImageView) findCachedView(R.id.image_cropper_view)).setAspectRatio(1, 1);
        ((CropImageView) findCachedView(R.id.image_cropper_view)).setFixedAspectRatio(true);
        ((AppCompatTextView) findCachedView(R.id.image_cropper_negative_button)).setOnClickListener(new ScreenClickListener(this, 4));
        ((AppCompatTextView) findCachedView(R.id.image_cropper_positive_button)).setOnClickListener(new NavigationClickListener(this, 4));
        // Calls requirePresenter now, so the presenter must already be bound when the view is
        // ready. The callback captures that instance.
        BackPressHelper.addBackPressCallback(this, new BackPressedAction(requirePresenter()));
    }

    /**
     * Returns a cached view, or finds it in the root view and caches it. It returns null if there
     * is no view hierarchy or the id is missing. Misses are not cached.
     */
    public final View findCachedView(int id) {
        LinkedHashMap<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Activity activity = getActivity();
        // With no attached activity there is no window, and the system bars are left alone.
        Window window = activity == null ? null : activity.getWindow();
        if (window != null) {
            // Hides the system bars while the cropper is shown
            WindowCompat.setDecorFitsSystemWindows(window, false);
            View view = getView();
            if (view != null) {
                int i = Build.VERSION.SDK_INT;
                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
                controller.hide(7);
                // The hidden bars reappear temporarily when the user swipes from a screen edge.
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }
    }

    /**
     * Reverses onResume before super.onStop(). It fits the decor to the system windows again and
     * shows the same bar types that onResume hid.
     */
    @Override
    public final void onStop() {
        Activity activity = getActivity();
        Window window = activity == null ? null : activity.getWindow();
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, true);
            View view = getView();
            if (view != null) {
                int i = Build.VERSION.SDK_INT;
                new WindowInsetsControllerCompat(window, view).show(7);
            }
        }
        super.onStop();
    }

    /**
     * Drops cached views so a recreated layout is not served views from the destroyed one.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }
}
