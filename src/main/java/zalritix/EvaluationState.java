/*
 * Models the evaluation screen's steps as subclasses sharing a stepNumber: start, question,
 * comment, visits and final. Every constructor without a step number passes 0, and StartState has
 * no other constructor, so its step is always 0.
 */
package zalritix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.fenrania.jaldenia.domain.models.QuestionData;
import ru.fenrania.jaldenia.domain.models.VisitData;

import kotlin.jvm.internal.Intrinsics;

public abstract class EvaluationState {

    public final int stepNumber;

    public EvaluationState(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public static final class StartState extends EvaluationState {

        public StartState() {
            super(0);
        }
    }

    public static final class QuestionState extends EvaluationState {

        @NonNull
        public final QuestionData question;

        /**
         * This form leaves stepNumber at 0; the two-argument constructor is needed to number a
         * question.
         */
        public QuestionState(@NonNull QuestionData question) {
            super(0);
            Intrinsics.checkNotNullParameter(question, "question");
            this.question = question;
        }

        public QuestionState(@NonNull QuestionData question, int stepNumber) {
            super(stepNumber);
            Intrinsics.checkNotNullParameter(question, "question");
            this.question = question;
        }
    }

    public static final class CommentState extends EvaluationState {

        public CommentState() {
            super(0);
        }

        public CommentState(int stepNumber) {
            super(stepNumber);
        }

    }

    public static final class VisitsState extends EvaluationState {

        @Nullable
        public final List<VisitData> visits;

        /**
         * visits is nullable and is kept as the given reference.
         */
        public VisitsState(@Nullable List<VisitData> visits, int stepNumber) {
            super(stepNumber);
            this.visits = visits;
        }

    }

    public static final class FinalState extends EvaluationState {

        public FinalState() {
            super(0);
        }

        public FinalState(int stepNumber) {
            super(stepNumber);
        }

    }
}
