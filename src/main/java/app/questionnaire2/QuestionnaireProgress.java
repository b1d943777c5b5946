/*
 * Value pair of a questionnaire's progress bar and its step count, with equality and hashing based
 * on both fields.
 */
package app.questionnaire2;

import android.support.v4.media.c_2;
import android.widget.ProgressBar;

import d1.b_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Отображение прогресса анкеты
 */
public final class QuestionnaireProgress {
    public final ProgressBar view;
    public final int stepsCount;

    @Override
    public final String toString() {
        return b_2.a(c_2.i("QuestionnaireData(view=").append(view).append(", stepsCount="), stepsCount, ')');
    }

    /**
     * @param view - view прогресса
     * @param stepsCount - количество шагов
     */
    public QuestionnaireProgress(ProgressBar view, int stepsCount) {
        this.view = view;
        this.stepsCount = stepsCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionnaireProgress)) {
            return false;
        }
        QuestionnaireProgress other = (QuestionnaireProgress) o;
        // Views are compared with equals through areEqual, which also treats two nulls as equal.
        if (!Intrinsics.areEqual(view, other.view)) {
            return false;
        }
        return stepsCount == other.stepsCount;
    }

    @Override
    public final int hashCode() {
        // view must be non-null here because its hashCode is called directly; example: a bar
        // hashing to 10 with 4 steps gives 10*31+4 = 314.
        return view.hashCode() * 31 + stepsCount;
    }
}
