/*
 * A member-less Coder, reached only through its shared INSTANCE.
 */
package unnamed;

public final class SharedEncoder
        implements Coder {
    
    public static final Coder INSTANCE = new SharedEncoder();
}
