/*
 * Contract with one operation, release, whose effect each implementer defines.
 */
package unnamed;

public interface Releasable3 {
    void release();
}
