/*
 * Represents a failed outcome as a Failure wrapping a Throwable, while any other object stands for
 * a success; exceptionOrNull tells the two apart by type.
 */
package app.util.result;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
	public static final class Failure extends Object implements Serializable {
		public final Throwable exception;

		@Override
		public final String toString() {
			return android.support.v4.media.c_2.i("Failure(").append(this.exception).append(')').toString();
		}

		@Override
		public final boolean equals(Object other) {
			return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
		}

		@Override
		public final int hashCode() {
			// Never null here, because the constructor rejects a null exception.
			return this.exception.hashCode();
		}

		public Failure(Throwable th) {
			Intrinsics.checkNotNullParameter(th, "exception");
			this.exception = th;

		}

	}

	/**
	 * Takes the raw outcome object and returns the wrapped exception for a Failure, or null for
	 * anything else, including null.
	 */
	public static final Throwable exceptionOrNull(Object result) {
		if (result instanceof Failure) {
			return ((Failure) result).exception;
		} else {
			return null;
		}
	}
}
