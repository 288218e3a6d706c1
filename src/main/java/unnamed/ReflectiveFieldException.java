/*
 * Kotlin FunctionReference subclass with two constructors: one unbound, passing
 * CallableReference.NO_RECEIVER, and one bound to a given receiver. Arity, owner, name, signature
 * and flags pass straight through.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public class ReflectiveFieldException extends FunctionReference {
  public ReflectiveFieldException(int arity, Class<?> owner, String name, String signature, int flags) {
    super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
  }

  public ReflectiveFieldException(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
