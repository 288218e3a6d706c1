/*
 * Types a value that is both a Kotlin property and a function from T to V, and that can create a
 * builder.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface FeatureSource<T, V> extends KProperty<V>, Function1<T,V> {
  static interface Builder<T, V> extends BuilderBase, Function1 {
  }

  Builder<T, V> createBuilder();
}
