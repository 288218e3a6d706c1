package unnamed;

/**
 * Simply used for containing a variable.
 *
 * @param <T> The wrapped object type.
 */
public class ValueHolder4<T extends ModelBase> {

    /**
     * Public and unset until assigned, so it can be null.
     */
    public T value;

}
