/*
 * Moxy binder for the message fragment's one presenter field. It creates the presenter from the
 * fragment's arguments and stores the instance Moxy supplies into the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.message;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HealthcareMessageFragment$$PresentersBinder extends PresenterBinder<HealthcareMessageFragment> {

	@Override
	public List<PresenterField<? super HealthcareMessageFragment>> getPresenterFields() {
		List fields = new ArrayList(1);
		fields.add(new PresenterFieldBinder());
		return fields;
	}

	public final class PresenterFieldBinder extends PresenterField<HealthcareMessageFragment> {
		public PresenterFieldBinder() {
			super("presenter", null, HealthcareMessagePresenter.class);
		}

		@Override
		public final void bind(HealthcareMessageFragment target, MvpPresenter presenter) {
			target.presenter = (HealthcareMessagePresenter) presenter;
		}

		@Override
		public final MvpPresenter<?> providePresenter(HealthcareMessageFragment target) {
			// requireArguments throws if the fragment has no arguments, and a missing key makes
			// Bundle.getLong return 0, which then becomes the presenter's params.
			long id = ((HealthcareMessageFragment) target).requireArguments().getLong("HealthcareMessageFragment.Params");
			return new HealthcareMessagePresenter(id);
		}
	}
}
