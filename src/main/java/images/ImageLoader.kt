/*
 * Builds a Glide request, adding each option only when its argument is set.
 */
package images

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads an image url into an ImageView through Glide: corners rounded by [cornersRadius] pixels
 * when given (and above 0), [placeholder] shown while loading and when the url is null or fails.
 */
object ImageLoader {

    /**
     * JvmStatic and JvmOverloads give Java a static load taking 2, 3 or 4 arguments.
     */
    @JvmStatic
    @JvmOverloads
    fun load(target: ImageView, url: String?, cornersRadius: Int? = null, placeholder: Int? = null) {
        var request = Glide.with(target).load(url)
        if (placeholder != null) request = request.placeholder(placeholder).error(placeholder)
        // RoundedCorners rejects a radius of 0 or less, so such values skip the transform.
        if (cornersRadius != null && cornersRadius > 0) request = request.transform(RoundedCorners(cornersRadius))
        request.into(target)
    }
}
