/*
 * A Coder with no members of its own, used through its single INSTANCE.
 */
package unnamed;

public final class SharedDecoder
        implements Coder {

    public static final Coder INSTANCE = new SharedDecoder();
}
