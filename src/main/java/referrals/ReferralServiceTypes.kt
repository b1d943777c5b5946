package referrals

import appointments.UiServiceType
import referral.ui.UiReferral

/** A referral as a service of the schedule filter: its type, title and procedure. */
fun UiReferral.toServiceType(): UiServiceType = UiServiceType(referralId, typeId.toInt(), title, procedure)
