/*
 * Tells Moxy how to create and inject the join screen's presenter: getPresenterFields reports a
 * single binding, providePresenter builds a new PrivilegeProgramJoinPresenter with no arguments,
 * and bind writes that instance into the fragment's public presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PrivilegeProgramJoinFragment$$PresentersBinder extends PresenterBinder<PrivilegeProgramJoinFragment> {
  @Override
  public List<PresenterField<? super PrivilegeProgramJoinFragment>> getPresenterFields() {
    // Capacity 1 because exactly one presenter field is bound.
    ArrayList<PresenterField<? super PrivilegeProgramJoinFragment>> result = new ArrayList<PresenterField<? super PrivilegeProgramJoinFragment>>(1);
    result.add(new PresenterFieldBinding());
    return result;
  }

  public final class PresenterFieldBinding extends PresenterField {
    public PresenterFieldBinding() {
      // The field name "presenter" and the presenter class are handed to Moxy's PresenterField to
      // describe the binding.
      super("presenter", null, PrivilegeProgramJoinPresenter.class);
    }

    @Override
    public final void bind(Object target, MvpPresenter presenter) {
      (( PrivilegeProgramJoinFragment) target).presenter = (PrivilegeProgramJoinPresenter) presenter;
    }

    @Override
    public final MvpPresenter providePresenter(Object target) {
      // The target fragment is not consulted; this presenter needs no arguments from it.
      return new PrivilegeProgramJoinPresenter();
    }
  }
}
