/*
 * Binds the one Moxy-injected presenter of PinCheckFragment. Moxy asks providePresenter for a new
 * PinCheckPresenter built from the fragment's arguments, then bind writes it into the fragment's
 * presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.auth.pincheck;

import android.nfc.Tag;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.fenrania.jaldenia.domain.models.Deeplink;

public class PinCheckFragment$$PresentersBinder extends PresenterBinder<PinCheckFragment> {

	public final class PinCheckPresenterField extends PresenterField<PinCheckFragment> {
		public PinCheckPresenterField() {
			super(
				"presenter",
				null,
				PinCheckPresenter.class
			);
		}

		@Override
		@SuppressWarnings("unchecked")
		public final void bind(PinCheckFragment target, MvpPresenter presenter) {
			target.presenter = (PinCheckPresenter) presenter;
		}

		@Override
		@SuppressWarnings("unchecked")
		public final MvpPresenter<?> providePresenter(PinCheckFragment delegateView) {
			Fragment fragment = (Fragment) delegateView;
			// Each value is read separately from the arguments bundle under its own key. With no
			// bundle at all, all three are null, so the presenter must cope with a missing
			// deeplink, tag or NFC string.
			return new PinCheckPresenter(
				fragment.getArguments() != null ? (Deeplink) fragment.getArguments().getParcelable("DEEPLINK_DATA") : null,
				fragment.getArguments() != null ? (Tag) fragment.getArguments().getParcelable("NFC_TAG") : null,
				fragment.getArguments() != null ? fragment.getArguments().getString("NFC_DATA") : null
			);
		}
	}

	@Override
	public List<PresenterField<? super PinCheckFragment>> getPresenterFields() {
		// Capacity 1 matches the single presenter field this binder declares.
		List<PresenterField<? super PinCheckFragment>> presenterFields = new ArrayList<>(1);
		presenterFields.add(new PinCheckPresenterField());
		return presenterFields;
	}

}
