package ru.fenrania.jaldenia.ui.screens.analyzes.result.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.highlight.BarHighlighter;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import analyze.ResultBarChartRenderer;
import analyze.ResultXAxisRenderer;

import java.util.LinkedHashMap;

import coroutine.context.f_2;

/**
 * Bar chart that replaces the default bar and x axis renderers with the result-specific ones.
 */
public final class CustomBarChart extends BarChart {
    public static final int $stable = 0;

    public CustomBarChart(final Context context, final AttributeSet set) {
        super(context, set);
        f_2.m(context, "context");
        // This map is built and dropped, so it has no effect.
        new LinkedHashMap();
    }

    @Override
    public final void init() {
        // The parent init must run first: it creates the animator, viewport and transformers that
        // the custom renderers need.
        super.init();
        Context context = this.getContext();
        f_2.l(context, "context");
        ChartAnimator mAnimator = this.mAnimator;
        f_2.l(mAnimator, "mAnimator");
        ViewPortHandler mViewPortHandler = this.mViewPortHandler;
        f_2.l(mViewPortHandler, "mViewPortHandler");
        super.mRenderer = new ResultBarChartRenderer(context, this, mAnimator, mViewPortHandler);
        // Read again after the bar renderer is in place, so both renderers share the same
        // viewport.
        mViewPortHandler = this.mViewPortHandler;
        f_2.l(mViewPortHandler, "mViewPortHandler");
        XAxis xAxis = this.getXAxis();
        f_2.l(xAxis, "xAxis");
        Transformer mLeftAxisTransformer = super.mLeftAxisTransformer;
        f_2.l(mLeftAxisTransformer, "mLeftAxisTransformer");
        super.mXAxisRenderer = new ResultXAxisRenderer(mViewPortHandler, xAxis, mLeftAxisTransformer);
        // A new highlighter is set so that touches map to bars through this chart after its
        // renderers were replaced.
        this.setHighlighter(new BarHighlighter(this));
    }
}
