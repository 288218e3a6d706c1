/*
 * Extracts a value by invoking method code 4, with null arguments, on a GeneratedProtoMessage.
 */
package unnamed;

public final class MessageExtractor implements Extractor {
  @Override
  public final Object extract(Object object) {
    return ((GeneratedProtoMessage) object).invokeMethod(4, null, null);
  }
}
