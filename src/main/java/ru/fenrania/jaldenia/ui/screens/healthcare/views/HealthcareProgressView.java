/*
 * Inflates the healthcare program progress layout into this ConstraintLayout during construction,
 * after creating the viewCache map. The class declares nothing beyond the constructor, so all of
 * its content comes from that layout.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

import pdfview.ContextUtils;

public final class HealthcareProgressView extends ConstraintLayout {
    public LinkedHashMap viewCache;

    public HealthcareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = ContextUtils.createViewCache(context, "context");
        View.inflate(context, R.layout.view_healthcare_program_progress, this);
    }
}
