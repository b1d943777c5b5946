/*
 * Holds one referral row of a list as a value object whose list identity is its referral id. Every
 * field except isChosen is final. Selection is changed by building a new row with copyWithChosen
 * rather than by mutating a shared one. equals and hashCode cover the same thirteen fields,
 * including isChosen, so a selected row and its unselected copy differ as values but share an id.
 * toDetailsModel turns the row into ScheduleFilterParams for opening a schedule search.
 */
package referral.ui;

import strings.StringBuilders;

import com.google.gson.internal.h_2;

import appointments.search.ReferralParams;
import hashing.StringHashing;
import itemlist.Identifiable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.schedulefilter.model.ScheduleFilterParams;

import java.util.ArrayList;
import java.util.List;

import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

import kotlin.collections.EmptyList;

public final class UiReferral implements Identifiable {

    public final long referralId;
    public final String imageUrl;
    public final String title;
    public final long typeId;

    /**
     * type holds the referral's group and procedure holds its text, as ReferralMapper fills them.
     */
    public final String type;
    public final String procedure;

    public final String deadline;
    public final String referringDoctor;

    public final List<SpecialtyPreviewData> specialties;
    public final boolean isHiddenFromHome;

    public final boolean isToBeScheduled;
    public final RegisterWay registerWay;

    /**
     * This is the only mutable field, and it takes part in equals and hashCode. Changing it on a
     * row stored in a hash-based collection changes its hash.
     */
    public boolean isChosen;

    /**
     * Both branches build the same specialty list, one item per specialty in order. Only the
     * referral list and the int argument differ between them.
     */
    public final ScheduleFilterParams toDetailsModel() {
        ScheduleFilterParams scheduleFilterParams;
        // types 2 and 13 are filtered by specialty only, without the referral itself
        if (this.typeId == 2 || this.typeId == 13) {
            List specialtyItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.specialties, 10));
            for (SpecialtyPreviewData specialtyPreviewData : this.specialties) {
                specialtyItems.add(h_2.q(specialtyPreviewData));
            }
            scheduleFilterParams = new ScheduleFilterParams(specialtyItems, null, null, EmptyList.INSTANCE, null, null, null, 1, null, false, 886);
        } else {
            List specialtyItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.specialties, 10));
            for (SpecialtyPreviewData specialtyPreviewData : this.specialties) {
                specialtyItems.add(h_2.q(specialtyPreviewData));
            }
            // Other types attach the referral itself. For id 42 and typeId 5 the list holds a
            // single ReferralParams(42, 5). The cast keeps only the low 32 bits of typeId.
            List referrals = CollectionsKt.listOf(new ReferralParams(this.referralId, (int) this.typeId));
            scheduleFilterParams = new ScheduleFilterParams(specialtyItems, null, null, referrals, null, null, null, 2, null, false, 886);
        }
        return scheduleFilterParams;
    }

    @Override
    public int hashCode() {
        // The long fields are folded by XOR-ing their high and low halves, and null strings count
        // as 0. registerWay is hashed without a null check, so it must never be null.
        int result = ((int) (this.referralId ^ this.referralId >>> 32) * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = StringHashing.combine(this.title, result, 31);
        result = StringHashing.combine(this.type, (result + (int) (this.typeId >>> 32 ^ this.typeId)) * 31, 31);
        result = (result + (this.procedure == null ? 0 : this.procedure.hashCode())) * 31;
        result = StringHashing.combine(this.deadline, result, 31);
        result = (result + (this.referringDoctor == null ? 0 : this.referringDoctor.hashCode())) * 31;
        result = StringHashing.combine(this.specialties, result, 31);
        result = (result + (this.isHiddenFromHome ? 1 : 0)) * 31;
        result = (result + (this.isToBeScheduled ? 1 : 0)) * 31;
        result = (this.registerWay.hashCode() + result) * 31;
        return result + (this.isChosen ? 1 : 0);
    }

    @Override
    public String toString() {
        // The referral id is printed under the label "id", and each field follows in constructor
        // order.
        return StringBuilders.finish(android.support.v4.media.c_2.i("UiReferral(id=").append(this.referralId).append(", imageUrl=").append(this.imageUrl)
                .append(", title=").append(this.title).append(", typeId=").append(this.typeId).append(", type=").append(this.type)
                .append(", procedure=").append(this.procedure).append(", deadline=").append(this.deadline).append(", referringDoctor=").append(this.referringDoctor)
                .append(", specialties=").append(this.specialties).append(", isHiddenFromHome=").append(this.isHiddenFromHome).append(", isToBeScheduled=")
                .append(this.isToBeScheduled).append(", registerWay=").append(this.registerWay).append(", isChosen="), this.isChosen, ')');
    }

    public UiReferral(long id, String imageUrl, String title, long typeId, String type, String procedure, String deadline, String referringDoctor, List<SpecialtyPreviewData> specialties, boolean isHiddenFromHome, boolean isToBeScheduled, RegisterWay registerWay, boolean isChosen) {
        this.referralId = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.typeId = typeId;
        this.type = type;
        this.procedure = procedure;
        this.deadline = deadline;
        this.referringDoctor = referringDoctor;
        this.specialties = specialties;
        this.isHiddenFromHome = isHiddenFromHome;
        this.isToBeScheduled = isToBeScheduled;
        this.registerWay = registerWay;
        this.isChosen = isChosen;
    }

    @Override
    public Object getId() {
        return Long.valueOf(this.referralId);
    }

    /**
     * All other fields are passed by reference, so the copy shares the original's specialties
     * list.
     */
    public static UiReferral copyWithChosen(UiReferral uiReferral, boolean isChosen) {
        return new UiReferral(uiReferral.referralId, uiReferral.imageUrl, uiReferral.title, uiReferral.typeId, uiReferral.type, uiReferral.procedure, uiReferral.deadline, uiReferral.referringDoctor, uiReferral.specialties, uiReferral.isHiddenFromHome, uiReferral.isToBeScheduled, uiReferral.registerWay, isChosen);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiReferral)) {
            return false;
        }
        UiReferral uiReferral = (UiReferral) other;
        if (this.referralId != uiReferral.referralId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, uiReferral.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, uiReferral.title)) {
            return false;
        }
        if (this.typeId != uiReferral.typeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, uiReferral.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.procedure, uiReferral.procedure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deadline, uiReferral.deadline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referringDoctor, uiReferral.referringDoctor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialties, uiReferral.specialties)) {
            return false;
        }
        if (this.isHiddenFromHome != uiReferral.isHiddenFromHome) {
            return false;
        }
        if (this.isToBeScheduled != uiReferral.isToBeScheduled) {
            return false;
        }
        if (this.registerWay != uiReferral.registerWay) {
            return false;
        }
        return this.isChosen == uiReferral.isChosen;
    }
}
