/*
 * Moxy binder for MoreFragment. It reports a single presenter field, creates a fresh MorePresenter
 * when asked, and writes the presenter Moxy supplies into the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.more;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MoreFragment$$PresentersBinder extends PresenterBinder<MoreFragment> {

  /**
   * Presenter field binding
   */
  public final class PresenterFieldBinding extends PresenterField {
    public PresenterFieldBinding() {
      // Binds the field named presenter, with a null tag, to the MorePresenter class.
      super( "presenter", null, MorePresenter.class);
    }

    /**
     * Assigns directly to MoreFragment.presenter. The field must stay non-private and keep this
     * name for the cast and assignment to compile.
     */
    @Override
    public final void bind(Object target, MvpPresenter presenter) {
      ((MoreFragment) target).presenter = (MorePresenter) presenter;
    }

    @Override
    public final MvpPresenter providePresenter(Object target) {
      // Each call builds a new MorePresenter with no arguments, so the presenter gets its
      // dependencies through its own lazy Koin lookups.
      return new MorePresenter();
    }
  }

  @Override
  public List<PresenterField<? super MoreFragment>> getPresenterFields() {


    // Capacity 1 matches the one annotated field.
    List<PresenterField<? super MoreFragment>> list = new ArrayList<PresenterField<? super MoreFragment>>(1);
    list.add(new PresenterFieldBinding());

    return list;
  }
}
