/*
 * Models the outcome of a location lookup as either the shared Empty instance or a Success
 * carrying a Location that may itself be null. hasLocation is the check that makes getLocation
 * valid to call.
 */
package app.interactors;

import android.location.Location;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocationResult {
    public static final class Empty extends LocationResult {
        public static final Empty EMPTY = new Empty();
    }

    public static final class Success extends LocationResult {
        public final Location location;
        public Success(Location location) {
            super();
            this.location = location;
        }

        public final String toString() {
            return "Success(location=" + this.location + ')';
        }
        /**
         * Equality and hash depend only on the wrapped location, so two Success results with equal
         * locations are equal. Empty keeps identity equality.
         */
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Success)) return false;
            if (!Intrinsics.areEqual(this.location, ((Success) obj).location)) return false;

            return true;
        }
        public final int hashCode() {
            Location location = this.location;

            return location == null ? 0 : location.hashCode();
        }
    }

    /**
     * True only for a Success whose location is non-null; Empty and Success(null) both give false.
     */
    public final boolean hasLocation() {
        return this instanceof Success && ((Success) this).location != null;
    }
    /**
     * Casts to Success, so on Empty this throws ClassCastException, and on Success(null) the null
     * check throws instead.
     */
    public final Location getLocation() {
        Location location = ((Success) this).location;
        Intrinsics.checkNotNull(location);

        return location;
    }
}
