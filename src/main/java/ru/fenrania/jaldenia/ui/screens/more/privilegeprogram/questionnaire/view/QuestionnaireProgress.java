/*
 * A LinearLayout that keeps a list of segments and a current step index; the constructor leaves
 * the list empty and sets the step to -1.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class QuestionnaireProgress extends LinearLayout {

    public final ArrayList segments;

    public int currentStep;

    public QuestionnaireProgress(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap<>();
        ArrayList arrayList = new ArrayList<>();
        this.segments = arrayList;
        // -1 is below every valid list index.
        this.currentStep = -1;
    }
}
