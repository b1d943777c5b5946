/*
 * Tells Moxy how to supply and inject the presenter of UserProfileTopView. getPresenterFields
 * returns a new list holding one field descriptor. That descriptor's providePresenter creates a
 * fresh UserProfileTopPresenter, and its bind writes the presenter Moxy hands back into the view's
 * presenter field.
 */
package ru.fenrania.jaldenia.ui.common.views.usertop;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class UserProfileTopView$$PresentersBinder extends PresenterBinder<UserProfileTopView> {
    public UserProfileTopView$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super UserProfileTopView>> getPresenterFields() {
        ArrayList fields = new ArrayList(1);
        fields.add(new UserProfileTopView$$PresentersBinder.PresenterFieldBinding());
        return fields;
    }

    public final class PresenterFieldBinding extends PresenterField<UserProfileTopView> {
        public PresenterFieldBinding() {
            super("presenter", (String)null, UserProfileTopPresenter.class);
        }

        public void bind(UserProfileTopView target, MvpPresenter presenter) {
            // This direct assignment only compiles because the view's presenter field is public,
            // since the binder is a separate class.
            target.presenter = (UserProfileTopPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(UserProfileTopView delegated) {
            return new UserProfileTopPresenter();
        }
    }
}
