package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;

import java.util.Iterator;

/**
 * Always empty. forEach and spliterator delegate to the j$ default helpers, so they behave like
 * the standard Iterable defaults.
 */
public final class EmptyIterable2 implements Iterable<Object>, j$.lang.Iterable {
  @Override
  public final Iterator<Object> iterator() {
    return EmptyIterator.INSTANCE;
  }

  @Override
  public void forEach(Consumer consumer) {
    Iterable$_CC.$default$forEach(this, consumer);
  }

  @Override
  public Spliterator spliterator_2() {
    return Iterable$_CC.$default$spliterator(this);
  }
}
