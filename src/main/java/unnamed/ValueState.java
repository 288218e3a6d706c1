/*
 * Models a value that is either present or cleared: Value carries one value of type T, and Cleared
 * marks its absence and always stores null. Each case is equal only to another instance of the
 * same case whose value matches under Kotlin's Intrinsics.areEqual, which treats two nulls as
 * equal. Every Cleared therefore equals every other Cleared and hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueState<T> {
    public ValueState() {}

    public static final class Value<T> extends ValueState<T> {
        public final T value;

        public Value(T value) {
            super();
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // The instanceof check runs first, so a Value never equals a Cleared, even when
                // both hold null.
                if (o instanceof ValueState.Value) {
                    ValueState.Value other = (ValueState.Value) o;
                    if (Intrinsics.areEqual(value, other.value)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T current = value;
            return current != null ? current.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Prints, for example, Value(value=42), and a null value prints as null.
            return GeneralUtils.newStringBuilder("Value(value=").append(value).append(")").toString();
        }
    }

    public static final class Cleared<T> extends ValueState<T> {
        public final T value;

        // The value always defaults to null.
        public Cleared(Object value, int mask) {
            super();
            this.value = null;
        }

        /**
         * Both arguments to the other constructor are ignored, so this form and that one build the
         * same object.
         */
        public Cleared() {
            this(null, 1);
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ValueState.Cleared) {
                    ValueState.Cleared other = (ValueState.Cleared) o;
                    if (Intrinsics.areEqual(value, other.value)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T current = value;
            return current != null ? current.hashCode() : 0;
        }

        @Override
        public String toString() {
            return GeneralUtils.newStringBuilder("Cleared(value=").append(value).append(")").toString();
        }
    }
}
