/*
 * Implements Converter3 for AckMessage.Builder and adds no members of its own.
 */
package unnamed;

public final class AckCreator implements Converter3<AckMessage.Builder> {
}
