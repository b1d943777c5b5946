/*
 * Shows a titled list of active healthcare programs with an optional buy button. The constructor
 * inflates the layout and sets the title from a styled attribute. showPrograms then rebuilds the
 * list with one ProgramItemView per program, in list order, so each row reports its program id to
 * the caller's listener and the buy button runs the caller's action. Child views are looked up
 * through findCachedView, which keeps found views in viewCache.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.List;

import app.ui.ViewUtils;
import app.ui.healthcare.ProgramItemView;
import kotlin.Unit;
import styleable.ViewStyleables;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.fenrania.jaldenia.domain.models.HealthcareActiveProgramData;
import ru.fenrania.fdocmob.R;

import pdfview.ContextUtils;

public final class HealthcareProgramsView extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_VALUE = 0;

    public LinkedHashMap viewCache;

    public HealthcareProgramsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = ContextUtils.createViewCache(context, "context");
        View.inflate(context, R.layout.view_healthcare_programs, this);
        // Index 0 of the returned TypedArray is the first attribute in HEALTHCARE_PROGRAMS_VIEW;
        // if that attribute is not set, getString yields null and the title shows no text.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, ViewStyleables.HEALTHCARE_PROGRAMS_VIEW, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…gramsView, 0, 0\n        )");
        ((TextView) findCachedView(R.id.healthcare_programs_title)).setText(obtainStyledAttributes.getString(0));
        // The TypedArray must be recycled after the last read and must not be read afterwards.
        obtainStyledAttributes.recycle();
    }

    /**
     * This is the same lookup as in the other healthcare views: a hit is cached by id, and a miss
     * returns null without being cached.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(i), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    public final void showPrograms(List<HealthcareActiveProgramData> programs, Function1<? super Long, Unit> listener, Function0<Unit> buyAction) {
        Intrinsics.checkNotNullParameter(programs, "programs");
        // The button is made visible only when an action is given; with null, its current
        // visibility and any earlier click action are left as they were.
        if (buyAction != null) {
            View buyButton = (TextView) findCachedView(R.id.healthcare_buy_button);
            Intrinsics.checkNotNullExpressionValue(buyButton, "healthcare_buy_button");
            buyButton.setVisibility(0);
            ViewUtils.setOnClick((TextView) findCachedView(R.id.healthcare_buy_button), new BuyButtonClickListener(buyAction));
        }
        LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.healthcare_programs_list);
        // This removes the rows from any earlier call, so repeated calls replace the list instead
        // of appending to it; an empty programs list leaves it empty.
        linearLayout.removeAllViews();
        for (HealthcareActiveProgramData healthcareActiveProgramData : programs) {
            Context context = linearLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ProgramItemView programItemView = new ProgramItemView(context, null);
            // The row is shown; 8 (GONE) is the state setVisibility would hide it in.
            ViewUtils.setVisibility(programItemView, true, 8);
            Intrinsics.checkNotNullParameter(healthcareActiveProgramData, "program");
            ((TextView) programItemView.findViewCached(R.id.healthcare_program_title)).setText(healthcareActiveProgramData.getTitle());
            String subtitle = healthcareActiveProgramData.getSubtitle();
            // A subtitle that is null, empty or only whitespace, such as "  ", leaves the subtitle
            // view as the row layout sets it.
            if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                ((TextView) programItemView.findViewCached(R.id.healthcare_program_subtitle)).setText(healthcareActiveProgramData.getSubtitle());
                View subtitleView = (TextView) programItemView.findViewCached(R.id.healthcare_program_subtitle);
                Intrinsics.checkNotNullExpressionValue(subtitleView, "healthcare_program_subtitle");
                subtitleView.setVisibility(0);
            }
            // Each row gets its own listener holding its own program, so a click reports that
            // row's id.
            ViewUtils.setOnClick(programItemView, new ProgramClickListener(listener, healthcareActiveProgramData));
            linearLayout.addView(programItemView);
        }
    }
}
