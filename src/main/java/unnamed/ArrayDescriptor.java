/*
 * Describes an array type by passing its element descriptor to the list-like base, with null as
 * the second argument. Its f method returns the fixed string "kotlin.Array".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayDescriptor extends ListLikeDescriptor {
    public ArrayDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor, null);
        Intrinsics.checkNotNullParameter(serialDescriptor, "elementDesc");
    }

    @Override
    public String f() {
        return "kotlin.Array";
    }
}
