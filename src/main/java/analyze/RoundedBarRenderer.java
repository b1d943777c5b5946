/*
 * Draws bar chart data sets as bars with rounded top corners and highlights them with the same
 * shape. When bar shadows are enabled, a background band is drawn for each entry before the bars,
 * and entries that carry an analyze result get a band between their reference limits. Highlighted
 * bars holding an analyze result take their color from the result's status. Both drawing methods
 * get pixel positions from the base renderer's buffers and transformer and share one corner-radius
 * array.
 */
package analyze;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.ui.extensions.AppExtensions;

import ru.fenrania.jaldenia.domain.models.AnalyzeResult;
import ru.fenrania.fdocmob.R;
import ui.analyze.AnalyzeStatusColors;
import app.ui.ContextExtensionsKt;

public final class RoundedBarRenderer extends BarChartRenderer {

    public final Context context;
    public final RectF shadowRect;
    /**
     * Radii come in x/y pairs for the top-left, top-right, bottom-right and bottom-left corners,
     * which is why only the first four values carry the 16 dp radius.
     */
    public final float[] cornerRadii;

    public RoundedBarRenderer(Context context, BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.context = context;
        this.shadowRect = new RectF();
        float dpToPx = AppExtensions.dpToPx(16);
        // Only the top corners are rounded
        this.cornerRadii = new float[]{dpToPx, dpToPx, dpToPx, dpToPx, 0.0f, 0.0f, 0.0f, 0.0f};
    }

    @Override
    public final void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
        Transformer transformer = this.mChart.getTransformer(dataSet.getAxisDependency());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        // The border width is taken as dp and truncated to a whole number first, so 1.5 becomes 1
        // dp.
        mBarBorderPaint.setStrokeWidth(AppExtensions.dpToPx((int) dataSet.getBarBorderWidth()));
        boolean drawBorder = dataSet.getBarBorderWidth() > 0.0f;
        float phaseX = this.mAnimator.getPhaseX();
        float phaseY = this.mAnimator.getPhaseY();
        if (this.mChart.isDrawBarShadowEnabled()) {
            BarData barData = this.mChart.getBarData();
            // This reduces to 0.5 for any bar width, so a band spans one full x unit centered on
            // its entry, for example 2.5 to 3.5 for x = 3.
            float barWidth = (((1.0f - barData.getBarWidth()) + barData.getBarWidth()) / 2);
            // Only the share of entries revealed by the x animation is visited: 10 entries at
            // phase 0.35 give ceil(3.5) = 4.
            int min = Math.min((int) (float) Math.ceil(dataSet.getEntryCount() * phaseX), dataSet.getEntryCount());
            for (int i = 0; i < min; i++) {
                BarEntry entryForIndex = dataSet.getEntryForIndex(i);
                shadowRect.left = entryForIndex.getX() - barWidth;
                shadowRect.right = entryForIndex.getX() + barWidth;
                Object data = entryForIndex.getData();
                if (data != null && (data instanceof AnalyzeResult)) {
                    // The shadow marks the reference range of the analyze result
                    mShadowPaint.setColor(ContextExtensionsKt.getColor(this.context, R.color.analyze_shadow_good_result));
                    AnalyzeResult analyzeResult = (AnalyzeResult) data;
                    Double maxVal = analyzeResult.getMaxVal();
                    // Top and bottom are set in value units from the result's upper and lower
                    // limits, with a missing limit taken as 0, and are converted to pixels below.
                    this.shadowRect.top = (float) (maxVal == null ? 0 : maxVal.doubleValue());
                    Double minVal = analyzeResult.getMinVal();
                    this.shadowRect.bottom = (float) (minVal == null ? 0 : minVal.doubleValue());
                }
                transformer.rectValueToPixel(this.shadowRect);
                // Bands left of the viewport are skipped, and the loop ends at the first band past
                // the right edge because entries are visited in x order.
                if (this.mViewPortHandler.isInBoundsLeft(this.shadowRect.right)) {
                    if (!this.mViewPortHandler.isInBoundsRight(this.shadowRect.left)) {
                        break;
                    }
                    canvas.drawRect(this.shadowRect, mShadowPaint);
                }
            }
        }
        BarBuffer barBuffer = this.mBarBuffers[index];
        // The buffer turns each entry into four floats (left, top, right, bottom) scaled by the
        // animation phases, and the transformer then converts them to pixels in place.
        barBuffer.setPhases(phaseX, phaseY);
        barBuffer.setDataSet(index);
        barBuffer.setInverted(this.mChart.isInverted(dataSet.getAxisDependency()));
        barBuffer.setBarWidth(this.mChart.getBarData().getBarWidth());
        barBuffer.feed(dataSet);
        transformer.pointValuesToPixel(barBuffer.buffer);
        // With one color the paint is set once. Otherwise each bar picks its color by bar index j
        // / 4, so buffer offset 8 uses color 2.
        boolean singleColor = dataSet.getColors().size() == 1;
        if (singleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }
        for (int j = 0; j < barBuffer.size(); j += 4) {
            if (this.mViewPortHandler.isInBoundsLeft(barBuffer.buffer[j + 2])) {
                if (!this.mViewPortHandler.isInBoundsRight(barBuffer.buffer[j])) {
                    // Returning here stops the whole data set at the first bar past the right
                    // edge, since later bars lie further right.
                    return;
                }
                if (!singleColor) {
                    mRenderPaint.setColor(dataSet.getColor(j / 4));
                }
                if (dataSet.getGradientColor() != null) {
                    GradientColor gradientColor = dataSet.getGradientColor();
                    // The gradient runs vertically at the bar's left x, from its bottom (j + 3) to
                    // its top (j + 1).
                    mRenderPaint.setShader(new LinearGradient(barBuffer.buffer[j], barBuffer.buffer[j + 3], barBuffer.buffer[j], barBuffer.buffer[j + 1], gradientColor.getStartColor(), gradientColor.getEndColor(), Shader.TileMode.MIRROR));
                }
                // The per-bar gradient list is applied after the single gradient, so it wins when
                // both are set.
                if (dataSet.getGradientColors() != null) {
                    mRenderPaint.setShader(new LinearGradient(barBuffer.buffer[j], barBuffer.buffer[j + 3], barBuffer.buffer[j], barBuffer.buffer[j + 1], dataSet.getGradientColor(j / 4).getStartColor(), dataSet.getGradientColor(j / 4).getEndColor(), Shader.TileMode.MIRROR));
                }
                RectF barRect = new RectF();
                barRect.left = barBuffer.buffer[j];
                barRect.top = barBuffer.buffer[j + 1];
                barRect.right = barBuffer.buffer[j + 2];
                barRect.bottom = barBuffer.buffer[j + 3];
                Path path = new Path();
                path.addRoundRect(barRect, this.cornerRadii, Path.Direction.CW);
                canvas.drawPath(path, this.mRenderPaint);
                if (drawBorder) {
                    float[] buffer = barBuffer.buffer;
                    // The border is a plain rectangle, so its corners stay square over the rounded
                    // fill.
                    canvas.drawRect(buffer[j], buffer[j + 1], buffer[j + 2], buffer[j + 3], mBarBorderPaint);
                }
            }
        }
    }

    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] indices) {
        BarData barData = this.mChart.getBarData();
        for (Highlight highlight : indices) {
            IBarDataSet dataSetByIndex = barData.getDataSetByIndex(highlight.getDataSetIndex());
            // Highlights whose data set is missing or has highlighting turned off are skipped.
            if (dataSetByIndex != null) {
                if (dataSetByIndex.isHighlightEnabled()) {
                    BarEntry entryForXValue = dataSetByIndex.getEntryForXValue(highlight.getX(), highlight.getY());
                    if (isInBoundsX(entryForXValue, dataSetByIndex)) {
                        Transformer transformer = this.mChart.getTransformer(dataSetByIndex.getAxisDependency());
                        this.mHighlightPaint.setColor(dataSetByIndex.getHighLightColor());
                        this.mHighlightPaint.setAlpha(dataSetByIndex.getHighLightAlpha());
                        Object data = entryForXValue.getData();
                        if (data != null && (data instanceof AnalyzeResult)) {
                            int statusColor = AnalyzeStatusColors.getStatusColor(((AnalyzeResult) data).getStatus());
                            // setColor replaces the whole color including alpha, so for analyze
                            // results the status color's own alpha applies instead of the data
                            // set's highlight alpha.
                            this.mHighlightPaint.setColor(ContextExtensionsKt.getColor(this.context, statusColor));
                        }
                        float from;
                        float to;
                        // A stacked entry with a stack index highlights either the full bar or
                        // only the selected segment's range. The full bar runs from minus its
                        // negative total up to its positive total, for example -2 to 5 for stack
                        // values 3, 2 and -2. A plain entry spans 0 to its y value.
                        if (highlight.getStackIndex() >= 0 && entryForXValue.isStacked()) {
                            if (this.mChart.isHighlightFullBarEnabled()) {
                                from = entryForXValue.getPositiveSum();
                                to = -entryForXValue.getNegativeSum();
                            } else {
                                Range range = entryForXValue.getRanges()[highlight.getStackIndex()];
                                from = range.from;
                                to = range.to;
                            }
                        } else {
                            from = entryForXValue.getY();
                            to = 0.0f;
                        }
                        // prepareBarHighlight fills mBarRect in pixels using half the bar width on
                        // each side of x. setHighlightDrawPos then records that rectangle's
                        // horizontal center and top as the highlight's draw position.
                        prepareBarHighlight(entryForXValue.getX(), from, to, barData.getBarWidth() / 2.0f, transformer);
                        setHighlightDrawPos(highlight, this.mBarRect);
                        Path path = new Path();
                        // The highlight reuses the bars' top-rounded outline.
                        path.addRoundRect(this.mBarRect, this.cornerRadii, Path.Direction.CW);
                        canvas.drawPath(path, this.mHighlightPaint);
                    }
                }
            }
        }
    }
}
