/*
 * Final class whose constructor takes a ByteArrayIterator but stores nothing from it.
 */
package unnamed;

public final class FeatureHolder {

  public FeatureHolder(ByteArrayIterator iterator) {
  }
}
