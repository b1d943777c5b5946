/*
 * Draws x-axis labels with the top-left corner of the visible text, not the baseline, at the given
 * point, then shifts them by the anchor. The paint's alignment is forced to LEFT for the draw and
 * restored afterwards. Both measurement fields are refilled on each call.
 */
package analyze;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class AnchoredLabelRenderer extends XAxisRenderer {

    public final Paint.FontMetrics fontMetrics;
    public final Rect textBounds;

    public AnchoredLabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        super(viewPortHandler, xAxis, transformer);
        this.fontMetrics = new Paint.FontMetrics();
        this.textBounds = new Rect();
    }

    @Override
    public final void drawLabel(Canvas canvas, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // The returned value is the font's recommended line spacing, not the text height, and it
        // is what the vertical anchor shift scales.
        float fontMetrics = this.mAxisLabelPaint.getFontMetrics(this.fontMetrics);
        this.mAxisLabelPaint.getTextBounds(formattedLabel, 0, formattedLabel.length(), this.textBounds);
        // Subtracting the left bearing and adding the ascent puts the glyphs' visible left edge on
        // x and their ascent line on y.
        float drawOffsetX = 0.0f - ((float) this.textBounds.left);
        float drawOffsetY = 0.0f + (-this.fontMetrics.ascent);
        Paint.Align textAlign = this.mAxisLabelPaint.getTextAlign();
        this.mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        if (anchor.x != 0.0f || anchor.y != 0.0f) {
            // For anchor (0.5, 0) and a 40 px wide label, the text moves 20 px left and is
            // centered on x.
            drawOffsetX -= ((float) this.textBounds.width()) * anchor.x;
            drawOffsetY = drawOffsetY - (fontMetrics * anchor.y);
        }
        canvas.drawText(formattedLabel, drawOffsetX + x, drawOffsetY + y, this.mAxisLabelPaint);
        this.mAxisLabelPaint.setTextAlign(textAlign);
    }
}
