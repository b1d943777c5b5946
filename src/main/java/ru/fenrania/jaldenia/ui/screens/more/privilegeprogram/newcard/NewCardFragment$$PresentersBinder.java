/*
 * Tells Moxy how to create and inject the new-card screen's presenter: a single binding fills the
 * fragment's presenter field, and the presenter is built from the VelviRelData parcelable stored
 * in the fragment's arguments under "NewCardFragment.params".
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.newcard;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.fenrania.jaldenia.domain.models.VelviRelData;

public class NewCardFragment$$PresentersBinder extends PresenterBinder<NewCardFragment> {
  @Override
  public List<PresenterField<? super NewCardFragment>> getPresenterFields() {
    ArrayList<PresenterField<? super NewCardFragment>> result = new ArrayList<PresenterField<? super NewCardFragment>>(1);
    result.add(new PresenterFieldBinding());
    return result;
  }

  public final class PresenterFieldBinding extends PresenterField {
    public PresenterFieldBinding() {
      super("presenter", null, NewCardPresenter.class);
    }

    @Override
    public final void bind(Object target, MvpPresenter presenter) {
      ((NewCardFragment) target).presenter = (NewCardPresenter) presenter;
    }

    @Override
    public final MvpPresenter providePresenter(Object target) {
      // requireArguments throws if the fragment has no arguments bundle; a bundle without this key
      // gives null, which is handled below.
      VelviRelData it = ((NewCardFragment) target).requireArguments().getParcelable("NewCardFragment.params");
      if(it != null) {
    	return new NewCardPresenter(it);
      } else {
      	// A missing card stops presenter creation with IllegalArgumentException instead of
      	// building a presenter without data.
      	throw new IllegalArgumentException("Privilege card is required");
      }
    }
  }
}
