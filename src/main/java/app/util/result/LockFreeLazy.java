/*
 * Lazily computes a value without locks. getValue runs the initializer and publishes its result
 * into field b with a compare-and-set, so racing threads may each run the initializer but all of
 * them return the one value that was stored first.
 */
package app.util.result;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

public final class LockFreeLazy<T> extends Object implements Lazy<T>, Serializable {
	// The updater finds the value field by its name "b".
	public static final AtomicReferenceFieldUpdater<LockFreeLazy, Object> VALUE_UPDATER =
		AtomicReferenceFieldUpdater.newUpdater(LockFreeLazy.class, Object.class, "b");
	public volatile Function0<? extends T> initializer;
	/**
	 * Holds e2.a_2.m from construction until a result is stored. It must stay volatile, which
	 * AtomicReferenceFieldUpdater requires.
	 */
	public volatile Object b;

	@Override
	public final String toString() {
		if (this.b != e2.a_2.m) {
			StringBuilder sb = new StringBuilder();
			sb.append(getValue());
			return sb.toString();
		} else {
			return "Lazy value not initialized yet.";
		}
	}

	@Override
	public final T getValue() {

		Object local = this.b;
		e2.a_2 t = e2.a_2.m;
		if (local != t) {
			return (T) local;
		}
		Function0<? extends T> initializer = this.initializer;
		if (initializer != null) {
			T created = initializer.invoke();

			boolean success;
			do {
				if (VALUE_UPDATER.compareAndSet(this, t, created)) {
					success = true;
				} else {
					// The compare-and-set failed. If b still holds the starting object, retry;
					// otherwise another thread stored first, and its value is read below.
					if (VALUE_UPDATER.get(this) == t) {
						continue;
					}

					success = false;
				}

				if (success) {
					this.initializer = null;
					return created;
				}
				break;
			} while (true);

		}
		return (T) this.b;

	}

	public LockFreeLazy(Function0<? extends T> initializer) {
		this.initializer = initializer;
		this.b = e2.a_2.m;

	}

}
