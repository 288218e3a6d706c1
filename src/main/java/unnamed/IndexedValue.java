package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An indexed value
 *
 * Given the [value], keeps the [index] of the value
 * in the original sequence
 */
public final class IndexedValue<T> {

	public final int index;
	public final T value;

	public IndexedValue(int index, T value) {
		this.index = index;
		this.value = value;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj instanceof IndexedValue) {
			IndexedValue other = (IndexedValue) obj;
			return (index == other.index) && Intrinsics.areEqual(value, other.value);
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = index * 31;
		T element = value;
		return result + (element != null ? element.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "IndexedValue(index=" + index + ", value=" + value + ")";
	}
}
