/*
 * Handles a referral picked on the entry screen, together with its list position, which is unboxed
 * and otherwise ignored. Only referrals marked to be scheduled have any effect. A referral with
 * specialties proceeds to booking with those specialties, no doctor, and referral params that
 * depend on its type id. A referral without specialties shows the cannot-appoint error through the
 * presenter's messenger instead.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import ru.fenrania.jaldenia.domain.models.ReferralData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import appointments.search.ReferralParams;

import app.config.ConfigService;

public final class ReferralSelectedHandler extends Lambda implements Function2 {
	@Override
	public final Object invoke(final Object p0, final Object p1) {
		final ReferralData referral = (ReferralData) p0;
		((Number) p1).intValue();
		Intrinsics.checkNotNullParameter(referral, "referral");
		final EntryPresenter presenter = fragment.getPresenter();
		// Referrals not to be scheduled fall straight through to returning Unit, with no message
		// shown.
		if (referral.isToBeScheduled()) {
			final Collection specialties = referral.getSpecialties();
			// A null and an empty specialty list both take the error branch.
			if (specialties != null && !specialties.isEmpty()) {
				final List<SpecialtyPreviewData> specialtyList = referral.getSpecialties();
				Intrinsics.checkNotNull(specialtyList);
				final long typeId = referral.getTypeId();
				// Referral types 2 and 13 pass no referral params
				final List referralParams = (typeId == 2L || typeId == 13L)
						? (List) EmptyList.INSTANCE
						: CollectionsKt.listOf(new ReferralParams(referral.getId(), (int) referral.getTypeId()));
				final long currentTypeId = referral.getTypeId();
				// The type id also picks the fourth argument: typeId 13 sends an empty params list
				// and 1. typeId 5 sends a one-element ReferralParams list holding the referral id
				// and type 5, with 2.
				EntryPresenter.proceedWithSpecialties$default(presenter, specialtyList, null, referralParams,
						(currentTypeId == 2L || currentTypeId == 13L) ? 1 : 2, 2);
			} else {
				ConfigService.Companion.showError$default(
						presenter.getMessenger(),
						ru.fenrania.fdocmob.R.string.entry_cant_appoint_referral_error_desc,
						null,
						null,
						0, null, 30, null
				);
			}
		}
		return Unit.INSTANCE;
	}

	public ReferralSelectedHandler(final EntryFragment fragment) {
		super(2);
		this.fragment = fragment;
	}

	public final EntryFragment fragment;
}
