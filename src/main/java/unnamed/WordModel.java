/*
 * Wraps one word as an identified model whose id is the word itself; equality, hashing and text
 * form depend only on that word.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WordModel extends IdentifiedBase {

    public final String value;

    public final String id;

    /**
     * A null word is rejected, and the same string becomes both the value and the id.
     */
    public WordModel(String value) {
        super();
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.id = value;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        // Example: two WordModel instances built from the same word are equal and have the same
        // hash.
        if (this != obj) {
            if (obj instanceof WordModel) {
                WordModel other = (WordModel) obj;
                if (Intrinsics.areEqual(this.value, other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.value;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "WordModel(value=" + this.value + ")";
    }
}
