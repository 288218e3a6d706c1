/*
 * Abstract contract, parameterized by a self-bounded ExtensionDescriptor type, that declares seven
 * operations for subclasses to implement over ProtoMessage8 messages, map entries, a FieldWriter,
 * a Bootstrap and ExtensionFieldSet results.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema<T extends ExtensionDescriptor<T>> {
  public abstract boolean d(ProtoMessage8 p0);

  public abstract int a(Map.Entry<?, ?> p0);

  public abstract void c(FieldWriter p0, Map.Entry<?, ?> p1) throws IOException;

  public abstract ExtensionFieldSet<T> e(Object p0);

  public abstract Object b(Bootstrap p0, ProtoMessage8 p1, int p2);

  public abstract ExtensionFieldSet<T> f(Object p0);

  public abstract void g(Object p0);
}
