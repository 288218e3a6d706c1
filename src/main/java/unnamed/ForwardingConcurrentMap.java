/*
 * Forwards the four atomic ConcurrentMap operations directly to the delegate of a
 * MapWrappers.ConcurrentWrapper. The remaining Java 8 map methods are answered by ConcurrentMap's
 * own default implementations, chosen explicitly here. Those defaults are built on get,
 * putIfAbsent, replace and remove, so compute, merge and replaceAll end up at the forwarding
 * methods here.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import java.util.concurrent.ConcurrentMap;

public abstract class ForwardingConcurrentMap<K, V>
    extends DelegatingMap<K, V>
    implements ConcurrentMap<K, V> {

  @Override
  public Object putIfAbsent(Object key, Object value) {
    // Every forwarding method casts this to MapWrappers.ConcurrentWrapper, so calling them on an
    // instance of any other subclass throws ClassCastException.
    return ((MapWrappers.ConcurrentWrapper) this).delegate.putIfAbsent(key, value);
  }

  @Override
  public boolean remove(Object key, Object value) {
    return ((MapWrappers.ConcurrentWrapper) this).delegate.remove(key, value);
  }

  @Override
  public Object replace(Object key, Object value) {
    return ((MapWrappers.ConcurrentWrapper) this).delegate.replace(key, value);
  }

  @Override
  public boolean replace(Object key, Object oldValue, Object newValue) {
    return ((MapWrappers.ConcurrentWrapper) this).delegate.replace(key, oldValue, newValue);
  }

  @Override
  public Object compute(Object key, BiFunction function) {
    // ConcurrentMap's default compute retries through get, putIfAbsent, replace and remove until
    // one of them succeeds against the delegate.
    return ConcurrentMap.super.compute(key, function);
  }

  @Override
  public Object computeIfAbsent(Object key, Function function) {
    return ConcurrentMap.super.computeIfAbsent(key, function);
  }

  @Override
  public Object computeIfPresent(Object key, BiFunction function) {
    return ConcurrentMap.super.computeIfPresent(key, function);
  }

  @Override
  public void forEach(BiConsumer consumer) {
    ConcurrentMap.super.forEach(consumer);
  }

  @Override
  public Object getOrDefault(Object key, Object defaultValue) {
    return ConcurrentMap.super.getOrDefault(key, defaultValue);
  }

  @Override
  public Object merge(Object key, Object value, BiFunction function) {
    return ConcurrentMap.super.merge(key, value, function);
  }

  @Override
  public void replaceAll(BiFunction function) {
    ConcurrentMap.super.replaceAll(function);
  }
}
