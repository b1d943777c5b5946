/*
 * Moxy binder for the showcase fragment's presenter field. It creates a
 * HealthcareShowcasePresenter with no arguments and stores the instance Moxy supplies into the
 * fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.showcase;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HealthcareShowcaseFragment$$PresentersBinder extends PresenterBinder<HealthcareShowcaseFragment> {

	@Override
	public List<PresenterField<? super HealthcareShowcaseFragment>> getPresenterFields() {
		List fields = new ArrayList(1);
		fields.add(new PresenterFieldBinder());
		return fields;
	}

	public final class PresenterFieldBinder extends PresenterField<HealthcareShowcaseFragment> {
		public PresenterFieldBinder() {
			super("presenter", null, HealthcareShowcasePresenter.class);
		}

		@Override
		public final void bind(HealthcareShowcaseFragment target, MvpPresenter presenter) {
			target.presenter = (HealthcareShowcasePresenter) presenter;
		}

		@Override
		public final MvpPresenter<?> providePresenter(HealthcareShowcaseFragment target) {
			// No fragment arguments are read, and each new presenter starts with a null phone
			// until something assigns one.
			return new HealthcareShowcasePresenter();
		}
	}
}
