/*
 * Declares two boolean queries, isEnabled and zza, for implementers to define.
 */
package unnamed;

public interface Toggleable2 {
    public boolean isEnabled();

    public boolean zza();
}
