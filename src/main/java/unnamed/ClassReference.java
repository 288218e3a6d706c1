/*
 * Wraps a Java class as a class source for when Kotlin reflection is absent; equality and hash
 * code come only from the wrapped class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassSource {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        // The module name is only null-checked and not kept, so references to the same class from
        // different modules compare equal.
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
    }

    @Override // unnamed.ClassSource
    public Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ClassReference) && Intrinsics.areEqual(this.jClass, ((ClassReference) obj).jClass);
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
