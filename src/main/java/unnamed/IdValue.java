/*
 * Wrapper whose equality rests on its value alone. getId always returns an empty string, and
 * equals and hashCode use only value, caching the hash in hashCodeValue.
 */
package unnamed;

import java.util.Objects;

public class IdValue<T> extends IdentifiedBase {

    public final T value;

    public IdValue(T value) {
        super();
        this.value = value;
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdValue)) {
            return false;
        }
        IdValue<T> object = (IdValue<T>) obj;
        if (this.hashCode() != object.hashCode()) {
            return false;
        }
        T t = this.value;
        return t != null ? t.equals(object.value) : object.value == null;
    }

    @Override
    public int hashCode() {
        if (this.hashCodeValue == -1) {
            // A null value hashes to 0, and -1 marks the cache as empty.
            this.hashCodeValue = value != null ? Objects.hashCode(value) : 0;
        }
        return this.hashCodeValue;
    }
}
