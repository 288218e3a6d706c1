/*
 * A class-shaped serial descriptor whose kind is fixed to SyncStateBase.EndSentinel.INSTANCE and
 * whose per-element descriptors are built lazily on first access. equals compares kind, serial
 * name and the names from SerialNamesCache.namesOf. hashCode and toString both walk the element
 * names through SerialDescriptorIterable.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ClassSerialDescriptor extends ClassSerialDescriptorBuilder {
    public final SyncStateBase kind = SyncStateBase.EndSentinel.INSTANCE;
    /**
     * A Lazy holding one SerialDescriptor per element, with array size equal to the constructor's
     * element count.
     */
    public final Lazy elementDescriptors;

    public ClassSerialDescriptor(String str, int i) {
        super(str, null, i);
        Intrinsics.checkNotNullParameter(str, "name");
        // Lazily builds one descriptor per element, named "<serial name>.<element name>".
        final class ElementDescriptorsInitializer extends Lambda<SerialDescriptor[]> implements Function0<SerialDescriptor[]> {
            @Override
            public SerialDescriptor[] invoke() {
                int count = i;
                SerialDescriptor[] descriptors = new SerialDescriptor[count];
                for (int index = 0; index < count; index++) {
                    // Serial name "Foo" and element name "bar" give the child descriptor name
                    // "Foo.bar", with ElementKind.Entry as its kind and no children.
                    descriptors[index] = ViewExtensions.buildSerialDescriptor(str + "." + ClassSerialDescriptor.this.elementNames[index], ElementKind.Entry.INSTANCE, new SerialDescriptor[0], null, 8);
                }
                return descriptors;
            }

            public ElementDescriptorsInitializer() {
                super(0);
            }
        }
        this.elementDescriptors = ViewExtensions.lazy(new ElementDescriptorsInitializer());
    }

    @Override
    public SerialDescriptor e(int i) {
        // The first call builds the whole array; an index outside 0..count-1 throws
        // ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) this.elementDescriptors.getValue())[i];
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SerialDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        // The kind is compared by reference, so only descriptors that report the same EndSentinel
        // instance can be equal.
        if (serialDescriptor.getKind() != SyncStateBase.EndSentinel.INSTANCE || !Intrinsics.areEqual(this.serialName, serialDescriptor.f()) || !Intrinsics.areEqual(SerialNamesCache.namesOf(this), SerialNamesCache.namesOf(serialDescriptor))) {
            return false;
        }
        return true;
    }

    @Override
    public SyncStateBase getKind() {
        return this.kind;
    }

    @Override
    public int hashCode() {
        int hashCode = this.serialName.hashCode();
        Intrinsics.checkNotNullParameter(this, "$this$elementNames");
        SerialDescriptorIterable serialDescriptorIterable = new SerialDescriptorIterable(this);
        SerialDescriptorIterable.DescriptorIterator descriptorIterator = new SerialDescriptorIterable.DescriptorIterator(serialDescriptorIterable);
        // With names "a" and "b", i = (31 + "a".hashCode()) * 31 + "b".hashCode(), and the result
        // is serialNameHash * 31 + i; a null name counts as 0.
        int i = 1;
        while (descriptorIterator.hasNext()) {
            String str = (String) descriptorIterator.next();
            i = (i * 31) + (str != null ? str.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullParameter(this, "$this$elementNames");
        // For serial name "Foo" with elements a and b, this prints "Foo(a, b)".
        return ListUtils2.joinToString(new SerialDescriptorIterable(this), ", ", this.serialName + "(", ")", 0, null, null, 56);
    }
}
