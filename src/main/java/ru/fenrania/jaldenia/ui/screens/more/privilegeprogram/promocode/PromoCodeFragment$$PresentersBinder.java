/*
 * Moxy binder for PromoCodeFragment that declares its single presenter field. Moxy calls
 * providePresenter to create the presenter, then bind to assign it to fragment.presenter. The
 * presenter is built from the fragment's "promo_code" argument, so the fragment must be created
 * with that parcelable in its arguments.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramRelativesServiceData;

public class PromoCodeFragment$$PresentersBinder extends PresenterBinder<PromoCodeFragment> {
	@Override
	public List<PresenterField<? super PromoCodeFragment>> getPresenterFields() {
		ArrayList list = new ArrayList(1);

		list.add(new PromoCodePresenterField());
		return list;
	}


	public final class PromoCodePresenterField
			extends PresenterField {
		public PromoCodePresenterField() {
			super("presenter", null, PromoCodePresenter.class);
		}

		@Override
		public final void bind(Object obj, MvpPresenter mvpPresenter) {
			PromoCodeFragment fragment = (PromoCodeFragment) obj;
			fragment.presenter = (PromoCodePresenter) mvpPresenter;
		}

		@Override
		public final MvpPresenter providePresenter(Object obj) {
			PromoCodeFragment fragment = (PromoCodeFragment) obj;
			PrivilegeProgramRelativesServiceData parcelable = (PrivilegeProgramRelativesServiceData)
					fragment.requireArguments().getParcelable("promo_code");
			// requireArguments throws if the fragment has no arguments bundle at all. A bundle
			// that lacks the key, or holds null under it, ends up here instead.
			if (parcelable == null) {
				throw new IllegalArgumentException("Promo code is required");
			}

			return new PromoCodePresenter(parcelable);
		}
	}
}
