/*
 * Holds one payable service's display data: id, a required date and title, optional subtitles,
 * price and price comment, expiry, sale, special offer, link, and a nullable checked flag.
 * Equality, hash and text form cover all twelve fields, so two instances match only if every value
 * does.
 */
package ui.payment;

import kotlin.jvm.internal.Intrinsics;

public final class UiService {
    public final String date;
    public final String dateExpire;
    public final long id;
    /**
     * The only mutable field. It takes part in equals and hashCode, so changing it while the
     * object is in a hash-based collection leaves it filed under its old hash.
     */
    public Boolean isChecked;
    public final float price;
    public final String priceComment;
    public final String sale;
    public final String specialOffer;
    public final String subtitle1;
    public final String subtitle2;
    public final String title;
    public final String url;

    /**
     * Parameters map in order: str and str2 to the two subtitles, f10 to price, str3 to
     * priceComment, str4 to dateExpire, str5 to sale, str6 to specialOffer, and str7 to url.
     */
    public UiService(long j10, String date, String title, String str, String str2, float f10, String str3, String str4, String str5, String str6, String str7, Boolean bool) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = j10;
        this.date = date;
        this.title = title;
        this.subtitle1 = str;
        this.subtitle2 = str2;
        this.price = f10;
        this.priceComment = str3;
        this.dateExpire = str4;
        this.sale = str5;
        this.specialOffer = str6;
        this.url = str7;
        this.isChecked = bool;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiService)) {
            return false;
        }
        UiService uiService = (UiService) obj;
        // Price is compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // unlike with ==.
        if (this.id != uiService.id || !Intrinsics.areEqual(this.date, uiService.date) || !Intrinsics.areEqual(this.title, uiService.title) || !Intrinsics.areEqual(this.subtitle1, uiService.subtitle1) || !Intrinsics.areEqual(this.subtitle2, uiService.subtitle2) || Float.compare(this.price, uiService.price) != 0 || !Intrinsics.areEqual(this.priceComment, uiService.priceComment) || !Intrinsics.areEqual(this.dateExpire, uiService.dateExpire) || !Intrinsics.areEqual(this.sale, uiService.sale) || !Intrinsics.areEqual(this.specialOffer, uiService.specialOffer) || !Intrinsics.areEqual(this.url, uiService.url) || !Intrinsics.areEqual(this.isChecked, uiService.isChecked)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long j10 = this.id;
        // Folds each field with a multiplier of 31. Null fields add 0, and the price adds its raw
        // float bits, which agrees with the Float.compare check in equals.
        int hashCode = (((((int) (j10 ^ (j10 >>> 32))) * 31) + this.date.hashCode()) * 31 + this.title.hashCode()) * 31;
        String str = this.subtitle1;
        int i = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subtitle2;
        int i10 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        int i11 = (i10 + Float.floatToIntBits(this.price)) * 31;
        String str3 = this.priceComment;
        int i12 = (i11 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.dateExpire;
        int i13 = (i12 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.sale;
        int i14 = (i13 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.specialOffer;
        int i15 = (i14 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.url;
        int i16 = (i15 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Boolean bool = this.isChecked;
        return i16 + (bool == null ? 0 : bool.hashCode());
    }

    public String toString() {
        return "UiService(id=" + this.id + ", date=" + this.date + ", title=" + this.title + ", subtitle1=" + this.subtitle1 + ", subtitle2=" + this.subtitle2 + ", price=" + this.price + ", priceComment=" + this.priceComment + ", dateExpire=" + this.dateExpire + ", sale=" + this.sale + ", specialOffer=" + this.specialOffer + ", url=" + this.url + ", isChecked=" + this.isChecked + ')';
    }
}
