/*
 * Holds a nullable string, a nullable value and a link to another EJ, forming a chain.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class EJ {
    @NullableDecl
    public String a;
    @NullableDecl
    public Object b;
    @NullableDecl
    public EJ c;

    public EJ(CI accessMarker) {}
}
