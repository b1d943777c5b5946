/*
 * Value holder for one onClose callback. The field is final and initialised to null, and neither
 * constructor changes it, so every instance holds null.
 */
package ui.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class Callbacks<T> extends Object {
	public final Function1<T, Unit> onClose = null;

	@Override
	public final String toString() {
		return android.support.v4.media.c_2.i("Callbacks(onClose=").append(this.onClose).append(')').toString();
	}

	@Override
	public final boolean equals(Object other) {
		// The same instance returns true before the type check; otherwise the result depends on
		// comparing the two onClose fields.
		if (this != other) {
			if (!(other instanceof Callbacks)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.onClose, ((Callbacks) other).onClose)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Since onClose is always null, this returns 0, and equals holds for any two instances.
		Function1 onClose=this.onClose;
		if (onClose == null) {
			return 0;
		}
		return onClose.hashCode();
	}

	public Callbacks() {
	}

	// Default-arguments constructor; the callback is always left unset.
	public Callbacks(Function1 function1, int mask, DefaultConstructorMarker marker) {
	}
}
