/*
 * Turns domain referrals into UiReferral list rows, one per input item and in the same order. Most
 * fields are copied as they are. The expire date is formatted as a date through DatabaseSource and
 * placed into a localized deadline string fetched from DeviceInteractor. Missing specialties
 * become an empty list, and a RegisterWay is derived from the scheduling flag and the specialties.
 * Every row starts unselected.
 */
package referral.ui;

import formatting.DatabaseSource;
import app.interactors.DeviceInteractor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.fenrania.jaldenia.domain.models.ReferralData;
import ru.fenrania.fdocmob.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ReferralMapper {

    public final DatabaseSource dateFormatter;
    public final DeviceInteractor deviceInteractor;

    public final List<UiReferral> toUiReferrals(List<ReferralData> list) {
        // Pre-sizes the result to the input size, falling back to 10 when the input is not a
        // Collection.
        ArrayList<UiReferral> uiReferrals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ReferralData referral : list) {
            long id = referral.getId();
            String imageUrl = referral.getImageUrl();
            String title = referral.getTitle();
            long typeId = referral.getTypeId();
            String group = referral.getGroup();
            String text = referral.getText();
            String expireDate = DatabaseSource.format(this.dateFormatter, referral.getExpireDate(), DatabaseSource.DateFormatStyle.DATE, null, 12);
            DeviceInteractor interactor = this.deviceInteractor;
            String deadline = interactor.getString(R.string.referral_item_deadline, expireDate);
            String referringDoctor = referral.getReferringDoctor();
            List specialties = referral.getSpecialties();
            // A null list is replaced so that UiReferral.toDetailsModel and equality checks can
            // iterate and compare without a null check.
            if (specialties == null) {
                specialties = EmptyList.INSTANCE;
            }
            boolean hiddenFromHome = referral.isHiddenFromHome();
            boolean toBeScheduled = referral.isToBeScheduled();
            RegisterWay registerWay;
            // Picks the registration way: a referral not to be scheduled gives NOT_REQUIRED; one
            // to be scheduled with at least one specialty gives THROUGH_APP; one to be scheduled
            // with null or empty specialties gives THROUGH_CALL.
            if (!referral.isToBeScheduled()) {
                registerWay = RegisterWay.NOT_REQUIRED;
            } else if (referral.isToBeScheduled()) {
                // only referrals that list specialties can be booked in the app
                Collection scheduledSpecialties = referral.getSpecialties();
                if (scheduledSpecialties != null && !scheduledSpecialties.isEmpty()) {
                    registerWay = RegisterWay.THROUGH_APP;
                } else {
                    registerWay = RegisterWay.THROUGH_CALL;
                }
            } else {
                registerWay = RegisterWay.THROUGH_CALL;
            }
            // The group is passed as UiReferral.type and the text as UiReferral.procedure, and
            // isChosen starts false.
            uiReferrals.add(new UiReferral(id, imageUrl, title, typeId, group, text, deadline, referringDoctor, specialties,
                    hiddenFromHome, toBeScheduled, registerWay, false));
        }
        return uiReferrals;
    }

    public ReferralMapper(DatabaseSource dateTimeFormatter, DeviceInteractor deviceInteractor) {
        this.dateFormatter = dateTimeFormatter;
        this.deviceInteractor = deviceInteractor;
    }
}
