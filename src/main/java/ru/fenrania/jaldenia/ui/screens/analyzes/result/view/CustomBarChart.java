package ru.fenrania.jaldenia.ui.screens.analyzes.result.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.highlight.BarHighlighter;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import analyze.RoundedBarRenderer;
import analyze.AnchoredLabelRenderer;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bar chart that replaces the default bar and x axis renderers with the result-specific ones.
 */
public final class CustomBarChart extends BarChart {
    public static final int $stable = 0;

    public CustomBarChart(final Context context, final AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        // This map is built and dropped, so it has no effect.
        new LinkedHashMap();
    }

    @Override
    public final void init() {
        // The parent init must run first: it creates the animator, viewport and transformers that
        // the custom renderers need.
        super.init();
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ChartAnimator mAnimator = this.mAnimator;
        Intrinsics.checkNotNullExpressionValue(mAnimator, "mAnimator");
        ViewPortHandler mViewPortHandler = this.mViewPortHandler;
        Intrinsics.checkNotNullExpressionValue(mViewPortHandler, "mViewPortHandler");
        super.mRenderer = new RoundedBarRenderer(context, this, mAnimator, mViewPortHandler);
        // Read again after the bar renderer is in place, so both renderers share the same
        // viewport.
        mViewPortHandler = this.mViewPortHandler;
        Intrinsics.checkNotNullExpressionValue(mViewPortHandler, "mViewPortHandler");
        XAxis xAxis = this.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, "xAxis");
        Transformer mLeftAxisTransformer = super.mLeftAxisTransformer;
        Intrinsics.checkNotNullExpressionValue(mLeftAxisTransformer, "mLeftAxisTransformer");
        super.mXAxisRenderer = new AnchoredLabelRenderer(mViewPortHandler, xAxis, mLeftAxisTransformer);
        // A new highlighter is set so that touches map to bars through this chart after its
        // renderers were replaced.
        this.setHighlighter(new BarHighlighter(this));
    }
}
