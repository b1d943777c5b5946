/*
 * Moxy presenter binder for EnableBiometricsFragment. getPresenterFields reports one field, tagged
 * "presenter". Its providePresenter makes a new EnableBiometricsPresenter with no arguments, and
 * bind stores the presenter Moxy passes in into the fragment's presenter field, which is how the
 * fragment's @InjectPresenter field gets filled.
 */
package ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EnableBiometricsFragment$$PresentersBinder extends PresenterBinder<EnableBiometricsFragment> {
   @Override
   public List<PresenterField<? super EnableBiometricsFragment>> getPresenterFields() {
      // Capacity one fits the single field this binder declares.
      ArrayList<PresenterField<? super EnableBiometricsFragment>> list = new ArrayList(1);
      list.add(new PresenterFieldBinding());
      return list;
   }

   public final class PresenterFieldBinding extends PresenterField {
      public PresenterFieldBinding() {
         super("presenter", null, EnableBiometricsPresenter.class);
      }

      @Override
      public final void bind(Object target, MvpPresenter presenter) {
         ((EnableBiometricsFragment)target).presenter = (EnableBiometricsPresenter)presenter;
      }

      @Override
      public final MvpPresenter providePresenter(Object delegateTarget) {
         EnableBiometricsFragment fragment = (EnableBiometricsFragment)delegateTarget;
         EnableBiometricsPresenter presenter = new EnableBiometricsPresenter();
         return (MvpPresenter)presenter;
      }
   }
}
