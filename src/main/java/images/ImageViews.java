/*
 * Both helpers start a Glide request from the target view and load into that same view; the
 * rounded one adds a RoundedCorners transform before into.
 */
package images;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading into an ImageView through Glide, with a Drawable placeholder (ImageLoader takes a
 * resource id).
 */
public final class ImageViews {

    /**
     * Loads url into view; placeholder (may be null) shows while loading and when url is null.
     */
    public static void loadUrl(ImageView view, String url, Drawable placeholder) {
        // With no error drawable set, a failed load also shows the placeholder.
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }

    /**
     * As loadUrl, with the image's corners rounded by radiusPx pixels.
     */
    public static void loadUrlRounded(ImageView view, String url, int radiusPx, Drawable placeholder) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder);
        // radiusPx must be above 0, as RoundedCorners requires.
        request.transform(new RoundedCorners(radiusPx)).into(view);
    }
}
