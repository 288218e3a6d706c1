/*
 * Serial descriptor for maps registered under the name "kotlin.collections.LinkedHashMap", built
 * from a key and a value descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashMapDescriptor extends MapLikeDescriptor {

	public LinkedHashMapDescriptor(SerialDescriptor keyDesc, SerialDescriptor valueDesc) {
		super("kotlin.collections.LinkedHashMap", keyDesc, valueDesc, null);
		// Java requires the super call first, so these null checks run only after the superclass
		// has received both descriptors.
		Intrinsics.checkParameterIsNotNull(keyDesc, "keyDesc");
		Intrinsics.checkParameterIsNotNull(valueDesc, "valueDesc");
	}

}
