/*
 * Moxy binder that tells the presenter machinery how VisitDetailFragment gets its
 * VisitDetailPresenter: one field named presenter, whose presenter is built from the fragment's
 * arguments and then written back into that field.
 */
package ru.fenrania.jaldenia.ui.screens.visits.detail;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class VisitDetailFragment$$PresentersBinder extends PresenterBinder<VisitDetailFragment> {
  public VisitDetailFragment$$PresentersBinder() {
    super();
  }

  @Override
  public List<PresenterField<? super VisitDetailFragment>> getPresenterFields(
      ) {
    List<PresenterField<? super VisitDetailFragment>> presenters = new ArrayList<PresenterField<? super VisitDetailFragment>>(1);

    presenters.add(new PresenterFieldBinding());

    return presenters;
  }

  public final class PresenterFieldBinding extends PresenterField<VisitDetailFragment> {
    public PresenterFieldBinding() {
      super("presenter", null, VisitDetailPresenter.class);
    }

    @Override
    public void bind(VisitDetailFragment target, MvpPresenter presenter) {
      target.presenter = (VisitDetailPresenter) presenter;
    }

    @Override
    public MvpPresenter providePresenter(VisitDetailFragment delegate) {
      Bundle bundle = delegate.getArguments();
      // A fragment created without arguments cannot supply a visit id, so presenter creation fails
      // at once.
      if (bundle == null) {
        throw new IllegalArgumentException("visitId should not be null");
      }
      // Bundle.getLong returns 0 when the key is absent, so arguments that lack this key yield a
      // presenter for visit id 0.
      long visitId = bundle.getLong("VisitDetailFragment.Params");
      return new VisitDetailPresenter(visitId);
    }
  }
}
