// Stands in for SimpleRatingBar's ScaleRatingBar (com.github.ome450901:SimpleRatingBar, not served
// on Maven Central): the rating bar of BaseRatingBar that briefly grows when its rating changes.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setRating(float rating, boolean fromUser) {
        float before = getRating();
        super.setRating(rating, fromUser);
        if (fromUser && before != getRating()) {
            // The whole bar scales at once here; the library animates each star's scale in turn.
            setScaleX(1.1f);
            setScaleY(1.1f);
            animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        }
    }
}
