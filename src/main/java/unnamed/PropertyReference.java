/*
 * Base for Kotlin property references, compared and hashed by owner, name and signature, with
 * equals also comparing the bound receiver; text comes from the reflected form when one is
 * available.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class PropertyReference extends CallableReference implements KProperty {

	public PropertyReference() {}

	public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
		// Only the lowest bit of flags is passed on: flags 3 gives true, flags 2 gives false.
		super(receiver, owner, name, signature, (flags & 1) == 1);
	}

	@Override public boolean equals(Object object) {
		boolean same = true;
		if (object == this) { return true; }
		if (object instanceof PropertyReference) {
			PropertyReference that = (PropertyReference)object;
			if ((getOwner().equals(that.getOwner())) &&
					(name.equals(that.name)) &&
					(signature.equals(that.signature)) &&
					(Intrinsics.areEqual(receiver, that.receiver))) {
			}
			else {
				same = false;
			}
			return same;
		}
		else if (object instanceof KProperty) {
			// Another KProperty implementation is asked whether it equals this reference's
			// reflected form.
			return object.equals(computeReflected());
		}
		else {
			return false;
		}
	}

	@Override public int hashCode() {
		// The receiver is left out of the hash, although equals compares it.
		int result = getOwner().hashCode() * 31;
		result = GeneralUtils.combineHash(name, result, 31);
		return signature.hashCode() + result;
	}

	@Override public String toString() {
		KCallable reflected = computeReflected();
		if (reflected != this) {
			// When computeReflected returns this object itself, a fixed text built from the
			// property name is used instead.
			return reflected.toString();
		}
		else {
			return GeneralUtils.appendTwoStringsAndBuild(GeneralUtils.newStringBuilderWithString("property "), name,
					" (Kotlin reflection is not available)");
		}
	}
}
