/*
 * Tells Moxy how to fill the presenter field of UserProfileTopCardView. getPresenterFields returns
 * a new list with one descriptor. That descriptor creates a new UserProfileTopPresenter, the same
 * presenter type the usertop view uses, and binds it by assigning the card view's public presenter
 * field.
 */
package ru.fenrania.jaldenia.ui.common.views.usertopcard;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.fenrania.jaldenia.ui.common.views.usertop.UserProfileTopPresenter;

public class UserProfileTopCardView$$PresentersBinder extends PresenterBinder<UserProfileTopCardView> {
    public UserProfileTopCardView$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super UserProfileTopCardView>> getPresenterFields() {
        ArrayList fields = new ArrayList(1);
        fields.add(new UserProfileTopCardView$$PresentersBinder.PresenterFieldBinding());
        return fields;
    }

    public final class PresenterFieldBinding extends PresenterField<UserProfileTopCardView> {
        public PresenterFieldBinding() {
            super("presenter", (String)null, UserProfileTopPresenter.class);
        }

        public void bind(UserProfileTopCardView target, MvpPresenter presenter) {
            // The cast assumes Moxy passes back a presenter of the type named in the constructor
            // above.
            target.presenter = (UserProfileTopPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(UserProfileTopCardView delegated) {
            return new UserProfileTopPresenter();
        }
    }
}
