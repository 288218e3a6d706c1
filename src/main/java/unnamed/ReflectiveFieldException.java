package unnamed;

public class ReflectiveFieldException extends FunctionReferenceBase {
  public ReflectiveFieldException(int arity, Class<?> owner, String name, String signature, int flags) {
    super(arity, CallableReferenceBase.NoReceiverMarker.INSTANCE, owner, name, signature, flags);
  }

  public ReflectiveFieldException(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
