package unnamed;

/**
 * One type that can be registered as the canceled, failure and success listener at once.
 */
public interface ListenerBundle extends CanceledListener, FailureListener, SuccessListener<Object> {
}
