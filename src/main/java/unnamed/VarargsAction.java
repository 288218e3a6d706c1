package unnamed;

/**
 * Callback taking varargs Object parameters with no return value.
 */
public interface VarargsAction
{
    void call(Object... param);
}
