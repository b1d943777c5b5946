// Stands in for SimpleRatingBar's BaseRatingBar (com.github.ome450901:SimpleRatingBar, not served on
// Maven Central): a row of stars that holds a rating, shows it filled, lets a touch set it and tells
// its listener. Layouts may set srb_numStars, srb_rating, srb_stepSize, srb_minimumStars,
// srb_starWidth, srb_starHeight, srb_starPadding, srb_isIndicator, srb_clickable, srb_drawableEmpty
// and srb_drawableFilled.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A single View here that measures and draws every star itself, whereas the library's
 * BaseRatingBar is a LinearLayout with one child view per star.
 */
public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private float rating = 0f;
    private float stepSize = 1f;
    private float minimumStars = 0f;
    private int starWidth;
    private int starHeight;
    private int padding;
    private boolean isIndicator = false;
    private boolean isClickable = true;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private OnRatingChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        starWidth = starHeight = Math.round(24 * density);
        float initialRating = 0f;
        // Reads only attributes written on the view's own tag, matched by name; the library reads
        // them through its styleable with obtainStyledAttributes, so values set in a style or
        // theme reach it but are skipped here.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                if (name == null || value == null) {
                    continue;
                }
                switch (name) {
                    case "srb_numStars": numStars = attrs.getAttributeIntValue(i, numStars); break;
                    case "srb_rating": initialRating = attrs.getAttributeFloatValue(i, 0f); break;
                    case "srb_stepSize": stepSize = attrs.getAttributeFloatValue(i, stepSize); break;
                    case "srb_minimumStars": minimumStars = attrs.getAttributeFloatValue(i, 0f); break;
                    case "srb_starWidth": starWidth = dimension(value, starWidth, density); break;
                    case "srb_starHeight": starHeight = dimension(value, starHeight, density); break;
                    case "srb_starPadding": padding = dimension(value, padding, density); break;
                    case "srb_isIndicator": isIndicator = attrs.getAttributeBooleanValue(i, false); break;
                    case "srb_clickable": isClickable = attrs.getAttributeBooleanValue(i, true); break;
                    case "srb_drawableEmpty": emptyDrawable = drawable(attrs.getAttributeResourceValue(i, 0)); break;
                    case "srb_drawableFilled": filledDrawable = drawable(attrs.getAttributeResourceValue(i, 0)); break;
                    default: break;
                }
            }
        }
        setRating(initialRating);
    }

    private int dimension(String value, int fallback, float density) {
        if (value.startsWith("@")) {
            try {
                return getResources().getDimensionPixelSize(Integer.parseInt(value.substring(1)));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
        try {
            return Math.round(Float.parseFloat(value.replaceAll("[a-z]+$", "")) * (value.endsWith("px") ? 1 : density));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private Drawable drawable(int resId) {
        return resId == 0 ? null : getContext().getDrawable(resId);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        listener = onRatingChangeListener;
    }

    /** Kept between the minimum and the number of stars; the listener hears it as not from the user. */
    public void setRating(float rating) {
        setRating(rating, false);
    }

    protected void setRating(float rating, boolean fromUser) {
        if (rating > numStars) {
            rating = numStars;
        }
        if (rating < minimumStars) {
            rating = minimumStars;
        }
        if (this.rating == rating) {
            return;
        }
        this.rating = rating;
        if (listener != null) {
            listener.onRatingChange(this, this.rating, fromUser);
        }
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        isClickable = clickable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + numStars * (starWidth + 2 * padding);
        int height = getPaddingTop() + getPaddingBottom() + starHeight + 2 * padding;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** A touch sets the rating from the star under it, rounded up to the step size. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isClickable || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float cell = starWidth + 2 * padding;
                float stars = (event.getX() - getPaddingLeft()) / cell;
                float stepped = (float) Math.ceil(stars / stepSize) * stepSize;
                setRating(Math.max(0f, stepped), true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = starWidth + 2 * padding;
        for (int i = 0; i < numStars; i++) {
            int left = Math.round(getPaddingLeft() + i * cell + padding);
            int top = getPaddingTop() + padding;
            float fill = Math.max(0f, Math.min(1f, rating - i));
            drawStar(canvas, left, top, emptyDrawable, false, 1f);
            if (fill > 0f) {
                int save = canvas.save();
                canvas.clipRect(left, top, left + starWidth * fill, top + starHeight);
                drawStar(canvas, left, top, filledDrawable, true, fill);
                canvas.restoreToCount(save);
            }
        }
    }

    private void drawStar(Canvas canvas, int left, int top, Drawable drawable, boolean filled, float fill) {
        if (drawable != null) {
            drawable.setBounds(left, top, left + starWidth, top + starHeight);
            drawable.draw(canvas);
            return;
        }
        // With no drawable set, this stub draws an outlined grey or filled amber path star, where
        // the library falls back to its own bundled star drawables.
        star.reset();
        float cx = left + starWidth / 2f;
        float cy = top + starHeight / 2f;
        float outer = Math.min(starWidth, starHeight) / 2f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : outer * 0.4f;
            float x = cx + (float) Math.cos(angle) * r;
            float y = cy + (float) Math.sin(angle) * r;
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(outer / 10f);
        paint.setColor(filled ? Color.rgb(255, 193, 7) : Color.LTGRAY);
        canvas.drawPath(star, paint);
    }
}
