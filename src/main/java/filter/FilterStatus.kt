/*
 * Exposes the single service-unavailable message instance as a static field for Java callers.
 */
package filter

import app.schedulefilter.model.ServiceNotAvailableMessage

/** Error states a schedule filter field can take; shown in place of the field. */
object FilterStatus {
    @JvmField
    val Unavailable: ServiceNotAvailableMessage = ServiceNotAvailableMessage.Singleton.INSTANCE
}
