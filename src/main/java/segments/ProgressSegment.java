/*
 * Immutable pair of one progress bar and the number of steps it covers; both fields are set only
 * by the constructor.
 */
package segments;

import android.widget.ProgressBar;

/**
 * One segment of the questionnaire's progress bar, as QuestionnaireFragment uses it: its bar and
 * the number of steps it stands for. (app.questionnaire2.QuestionnaireProgress is the same pair
 * under other names; it stays out of the build.)
 */
public final class ProgressSegment {
    public final ProgressBar progressBar;
    /**
     * Not checked here, so a zero or negative count passes through unchanged.
     */
    public final int stepCount;

    public ProgressSegment(ProgressBar progressBar, int stepCount) {
        this.progressBar = progressBar;
        this.stepCount = stepCount;
    }
}
