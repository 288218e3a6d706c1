/*
 * Immutable value pairing a result with a callback to run on cancellation, compared and hashed by
 * both fields with nulls allowed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedWithCancellation {

	public final Object result;
	public final Function1<Throwable, Unit> onCancellation;

	public CompletedWithCancellation(
			Object result,
			Function1<? super Throwable, Unit> onCancellation
	) {
		this.result = result;
		// The unchecked cast holds because a function that accepts any supertype of Throwable also
		// accepts a Throwable.
		this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj instanceof CompletedWithCancellation) {
			CompletedWithCancellation other = (CompletedWithCancellation) obj;
			return Intrinsics.areEqual(result, other.result) && Intrinsics.areEqual(onCancellation, other.onCancellation);
		}
		return false;
	}

	@Override
	public int hashCode() {
		Object element = result;
		// Null fields hash as 0; for example a result hashing to 2 and a callback hashing to 5
		// give 2 * 31 + 5 = 67.
		int result = ((element != null ? element.hashCode() : 0) * 31);
		Function1<Throwable, Unit> c = onCancellation;
		return result + (c != null ? c.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "CompletedWithCancellation(result=" + result + ", onCancellation=" + onCancellation + ")";
	}
}
