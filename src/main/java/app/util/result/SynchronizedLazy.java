/*
 * Computes a value once using double-checked locking on the instance itself. An unlocked volatile
 * read of _value serves calls after initialization; only while _value is still Kotlin's
 * UNINITIALIZED_VALUE does getValue take the lock, recheck and run the initializer.
 */
package app.util.result;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy<T> extends Object implements Lazy<T>, Serializable {
	public volatile Object _value;
	public Function0<? extends T> initializer;
	public final Object lock;

	@Override
	public final String toString() {
		if (this._value != UNINITIALIZED_VALUE.INSTANCE) {
			StringBuilder sb = new StringBuilder();
			sb.append(getValue());
			return sb.toString();
		} else {
			return "Lazy value not initialized yet.";
		}
	}

	@Override
	public final boolean isInitialized() {
		return this._value != UNINITIALIZED_VALUE.INSTANCE;
	}

	@Override
	public final T getValue() {

		Object local = _value;
		Object t = UNINITIALIZED_VALUE.INSTANCE;
		if (local == t) {
			synchronized (lock) {
				// Re-read under the lock so that a thread which waited while another initialized
				// returns that value instead of invoking again.
				Object current = this._value;
				if (current == t) {
					Function0<? extends T> initializer = this.initializer;
					Intrinsics.checkNotNull(initializer);
					Object _v = initializer.invoke();
					current = _v;
					this._value = _v;
					// Cleared only after _value is set, so later callers return early and never
					// reach the null check.
					this.initializer = null;
				}
				return (T) current;
			}


		}
		return (T) local;

	}

	public SynchronizedLazy(Function0 initializer) {
		Intrinsics.checkNotNullParameter(initializer, "initializer");
		this.initializer = initializer;
		this._value = UNINITIALIZED_VALUE.INSTANCE;
		this.lock = this;

	}

}
