/*
 * Computes a value on the first getValue and caches it, with no locking or volatile fields, so the
 * run-once behaviour holds only when every call comes from one thread.
 */
package app.util.result;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UnsafeLazy<T> extends Object implements Lazy<T>, Serializable {
	public Function0<? extends T> initializer;
	public Object value;

	@Override
	public final String toString() {
		if (this.value != e2.a_2.m) {
			StringBuilder sb = new StringBuilder();
			sb.append(getValue());
			return sb.toString();
		} else {
			return "Lazy value not initialized yet.";
		}
	}

	public UnsafeLazy(Function0<? extends T> initializer) {
		this.initializer = initializer;
		this.value = e2.a_2.m;
	}

	@Override
	public final T getValue() {
		Object current = this.value;
		if(current == e2.a_2.m) {
			Function0<? extends T> initializer = this.initializer;
			Intrinsics.checkNotNull(initializer);
			current = initializer.invoke();
			this.value = current;
			// Released after use: later calls see that value no longer equals e2.a_2.m and never
			// read it.
			this.initializer = null;
		}

		return (T)current;
	}

}
