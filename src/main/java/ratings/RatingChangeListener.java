/*
 * Copies each rating change into the presenter's answerCount.
 */
package ratings;

import com.willy.ratingbar.BaseRatingBar;

import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixFragment;

/**
 * The visit evaluation's rating bar listener (written from its caller): the chosen stars become
 * the presenter's rating ({@code answerCount}), which the rating step shows and the send carries.
 */
public final class RatingChangeListener implements BaseRatingBar.OnRatingChangeListener {
    public final ZalriTixFragment fragment;

    public RatingChangeListener(ZalriTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates: 3.5 stars become 3 and 0.5 becomes 0. fromUser is ignored, so
        // ratings set from code are stored too.
        fragment.getPresenter().answerCount = (int) rating;
    }
}
