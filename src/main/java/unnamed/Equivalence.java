/*
 * Decides whether two values count as the same and hashes them consistently. equivalent() settles
 * identical references and nulls itself and passes only distinct non-null pairs to a subclass's
 * doEquivalent. Identity and Equals are the two shared singleton strategies.
 */
package unnamed;

import java.io.Serializable;

public abstract class Equivalence<T> {
  public Equivalence() {
  }

  public abstract boolean doEquivalent(T t, T t2);

  public abstract int doHash(T t);

  public static final class Identity extends Equivalence<Object> implements Serializable {
    public static final Identity INSTANCE = new Identity();
    private static final long serialVersionUID = 1;

    @Override // unnamed.Equivalence
    public int doHash(Object obj) {
      return System.identityHashCode(obj);
    }

    @Override // unnamed.Equivalence
    public boolean doEquivalent(Object obj, Object obj2) {
      // Returning false is enough, because equivalent() has already returned true for the same
      // reference, so any pair that reaches here is two distinct objects.
      return false;
    }

    private Object readResolve() {
      return INSTANCE;
    }
  }

  public static final class Equals extends Equivalence<Object> implements Serializable {
    public static final Equals INSTANCE = new Equals();
    private static final long serialVersionUID = 1;

    @Override // unnamed.Equivalence
    public boolean doEquivalent(Object obj, Object obj2) {
      return obj.equals(obj2);
    }

    @Override // unnamed.Equivalence
    public int doHash(Object obj) {
      return obj.hashCode();
    }

    private Object readResolve() {
      return INSTANCE;
    }
  }

  public final boolean equivalent(T t, T t2) {
    if (t == t2) {
      return true;
    }
    if (t == null || t2 == null) {
      return false;
    }
    return doEquivalent(t, t2);
  }
}
