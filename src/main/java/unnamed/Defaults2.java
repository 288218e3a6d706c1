/*
 * Exposes DelayProvider.INSTANCE as a shared Delay constant.
 */
package unnamed;

public final class Defaults2 {
    public static final Delay DISPATCHER = DelayProvider.INSTANCE;
}
