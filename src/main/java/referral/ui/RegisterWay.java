/*
 * Ways a referral can be booked, each with an optional label string resource; THROUGH_APP carries
 * null.
 */
package referral.ui;

import ru.fenrania.fdocmob.R;

public enum RegisterWay {

    THROUGH_APP(null),

    THROUGH_CALL(Integer.valueOf(R.string.referrals_item_register_through_call)),

    NOT_REQUIRED(Integer.valueOf(R.string.referrals_item_register_not_required));

    public final Integer stringResId;

    RegisterWay(Integer num) {
        this.stringResId = num;
    }
}
