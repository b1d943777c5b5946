/*
 * Tells Moxy how to fill ReviewDialogFragment's presenter field. getPresenterFields lists one
 * field descriptor, whose providePresenter builds the presenter and whose bind stores it in the
 * fragment's field.
 */
package ru.fenrania.jaldenia.ui.common.views.dialog.review;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ReviewDialogFragment$$PresentersBinder extends PresenterBinder<ReviewDialogFragment> {
    public final class ReviewPresenterField extends PresenterField {
        @Override
        public final void bind(Object o, MvpPresenter presenter) {
            ((ReviewDialogFragment) o).presenter = (ReviewDialogPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object o) {
            ReviewDialogFragment fragment = (ReviewDialogFragment) o;
            // The fragment isn't used; each call builds a fresh ReviewDialogPresenter with no
            // arguments.
            return new ReviewDialogPresenter();
        }

        public ReviewPresenterField() {
            super("presenter", null, ReviewDialogPresenter.class);
        }
    }

    @Override
    public List<PresenterField<? super ReviewDialogFragment>> getPresenterFields() {
        // A new list per call, sized for its single entry.
        ArrayList list = new ArrayList(1);
        list.add(new ReviewPresenterField());
        return list;
    }
}
