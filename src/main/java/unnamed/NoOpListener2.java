/*
 * Declares no members, relying on whatever Converter3 itself provides.
 */
package unnamed;

public final class NoOpListener2 implements Converter3<Config.Entry> {
}
