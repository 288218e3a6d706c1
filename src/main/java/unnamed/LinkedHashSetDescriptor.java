/*
 * Serial descriptor whose f returns the LinkedHashSet type name, wrapping an element descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashSetDescriptor extends ZK1 {
    @Override
    public String f() {
        return "kotlin.collections.LinkedHashSet";
    }

    public LinkedHashSetDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor, null);
        // The null check runs after the superclass has already received the descriptor.
        Intrinsics.checkNotNullParameter(serialDescriptor, "elementDesc");
    }
}
