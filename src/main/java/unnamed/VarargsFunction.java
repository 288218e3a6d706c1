package unnamed;

/**
 * Callback taking varargs Object parameters and returning a value.
 */
public interface VarargsFunction<R>
{
    R call(Object... param);
}
