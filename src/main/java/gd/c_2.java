package gd;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading into an ImageView through Glide.
 */
public final class c_2 {

    /**
     * Loads url into view; placeholder (may be null) shows while loading and when url is null.
     */
    public static void d(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }

    /**
     * As d, with the image's corners rounded by radiusPx pixels.
     */
    public static void f(ImageView view, String url, int radiusPx, Drawable placeholder) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder);
        request.transform(new RoundedCorners(radiusPx)).into(view);
    }
}
