/*
 * Message with no fields of its own, only extensions; writing and sizing are left to the
 * superclass. Equality and hashing treat a null extension map the same as an empty one, so two
 * instances without extensions are equal and hash alike. copy, copyExtendable and clone all go
 * through the superclass copyExtendable.
 */
package unnamed;

import java.io.IOException;

public final class ProtoValue extends ExtendableMessage implements Cloneable {
    public static volatile ProtoValue[] cache;

    public ProtoValue() {
        this.extensions = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) throws IOException {
        super.writeTo(codedOutput);
    }

    @Override
    public final int computeSerializedSize() {
        return super.computeSerializedSize();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoValue)) {
            return false;
        }
        ProtoValue protoValue = (ProtoValue) obj;
        // A non-empty map must equal the other map. Otherwise the other side counts as equal only
        // if its map is null or empty.
        if (this.extensions != null && !this.extensions.isEmpty()) {
            return this.extensions.equals(protoValue.extensions);
        }
        return protoValue.extensions == null || protoValue.extensions.isEmpty();
    }

    @Override
    public final ProtoMessage3 copy()
            throws CloneNotSupportedException {
        return (ProtoValue) clone();
    }

    @Override
    public final ExtendableMessage copyExtendable()
            throws CloneNotSupportedException {
        return (ProtoValue) clone();
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        try {
            // A CloneNotSupportedException here becomes an AssertionError, so clone never throws
            // the checked exception even though it declares it.
            return (ProtoValue) super.copyExtendable();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from the class name and folds in two zero terms. The extensions hash is
        // added only when the map is non-empty, so the result agrees with equals.
        int result = (((ProtoValue.class.getName().hashCode() + 527) * 31 + 0) * 31 + 0) * 31;
        return result + (this.extensions != null && !this.extensions.isEmpty() ? this.extensions.hashCode() : 0);
    }
}
