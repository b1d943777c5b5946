// Stands in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper,
// not served on Maven Central): shows a bitmap with a crop window the user moves (drag inside) and
// resizes (drag a corner), kept to the aspect ratio when it is fixed; getCroppedImage() cuts that
// window out of the bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Extends View and draws everything itself here, whereas Android-Image-Cropper's CropImageView is
 * a FrameLayout holding an ImageView and a separate crop overlay view.
 */
public class CropImageView extends View {
    private static final float INITIAL_PADDING = 0.1f;
    private Bitmap bitmap;
    /** The crop window in bitmap pixels. */
    private final RectF cropRect = new RectF();
    private final Matrix imageMatrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixAspectRatio = false;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int dragCorner = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(Color.argb(119, 0, 0, 0));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropRect();
        invalidate();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixAspectRatio = true;
        resetCropRect();
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        resetCropRect();
        invalidate();
    }

    /** The part of the bitmap inside the crop window, or null without a bitmap. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(cropRect.left));
        int top = Math.max(0, Math.round(cropRect.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(cropRect.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(cropRect.height()));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }

    /** The window starts 10 % in from each edge, narrowed to the aspect ratio when it is fixed. */
    private void resetCropRect() {
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        cropRect.set(w * INITIAL_PADDING, h * INITIAL_PADDING, w * (1 - INITIAL_PADDING), h * (1 - INITIAL_PADDING));
        if (fixAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            float cw = cropRect.width();
            float ch = cropRect.height();
            if (cw / ch > ratio) {
                float nw = ch * ratio;
                cropRect.left = (w - nw) / 2f;
                cropRect.right = cropRect.left + nw;
            } else {
                float nh = cw / ratio;
                cropRect.top = (h - nh) / 2f;
                cropRect.bottom = cropRect.top + nh;
            }
        }
    }

    private void updateMatrix() {
        imageMatrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        imageMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        imageMatrix.invert(inverse);
    }

    /**
     * Draws only the shade around the window and its border; the library's overlay also draws
     * corner marks and, by default while touched, guidelines.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        updateMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        RectF window = new RectF(cropRect);
        imageMatrix.mapRect(window);
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shade.addRect(window, Path.Direction.CW);
        canvas.drawPath(shade, shadePaint);
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) {
            return false;
        }
        updateMatrix();
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = nearCorner(p[0], p[1]);
                lastX = p[0];
                lastY = p[1];
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner >= 0) {
                    resizeTo(p[0], p[1]);
                } else {
                    moveBy(p[0] - lastX, p[1] - lastY);
                }
                lastX = p[0];
                lastY = p[1];
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragCorner = -1;
                return true;
            default:
                return false;
        }
    }

    /** 0..3 for the corner (left-top, right-top, right-bottom, left-bottom) within touch reach, else -1. */
    private int nearCorner(float x, float y) {
        float[] scale = new float[9];
        inverse.getValues(scale);
        float reach = 24 * getResources().getDisplayMetrics().density * Math.abs(scale[Matrix.MSCALE_X]);
        float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(corners[i][0] - x) <= reach && Math.abs(corners[i][1] - y) <= reach) {
                return i;
            }
        }
        return -1;
    }

    private void moveBy(float dx, float dy) {
        dx = Math.max(-cropRect.left, Math.min(dx, bitmap.getWidth() - cropRect.right));
        dy = Math.max(-cropRect.top, Math.min(dy, bitmap.getHeight() - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    /** Moves the dragged corner; the opposite corner stays, the size keeps the ratio when fixed. */
    private void resizeTo(float x, float y) {
        float min = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f;
        boolean leftSide = dragCorner == 0 || dragCorner == 3;
        boolean topSide = dragCorner == 0 || dragCorner == 1;
        float anchorX = leftSide ? cropRect.right : cropRect.left;
        float anchorY = topSide ? cropRect.bottom : cropRect.top;
        x = Math.max(0, Math.min(x, bitmap.getWidth()));
        y = Math.max(0, Math.min(y, bitmap.getHeight()));
        float w = Math.max(min, leftSide ? anchorX - x : x - anchorX);
        float h = Math.max(min, topSide ? anchorY - y : y - anchorY);
        if (fixAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            float maxW = leftSide ? anchorX : bitmap.getWidth() - anchorX;
            float maxH = topSide ? anchorY : bitmap.getHeight() - anchorY;
            w = Math.min(Math.min(w, h * ratio), Math.min(maxW, maxH * ratio));
            h = w / ratio;
        }
        cropRect.set(leftSide ? anchorX - w : anchorX, topSide ? anchorY - h : anchorY,
                leftSide ? anchorX : anchorX + w, topSide ? anchorY : anchorY + h);
    }
}
