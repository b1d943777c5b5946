/*
 * Two plain constants; declaration order fixes their ordinals and the values() order.
 */
package filter

/** Where the schedule filter loads its services from: referral codes or schedule directions. */
enum class ServicesSource {
    Referrals, ScheduleReferrals
}
