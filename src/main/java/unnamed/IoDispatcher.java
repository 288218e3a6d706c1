/*
 * Shared blocking dispatcher whose public face is a LimitingDispatcher over the single instance,
 * with its size taken from a system property.
 */
package unnamed;

public final class IoDispatcher extends BlockingDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final CoroutineDispatcher dispatcher;

    public IoDispatcher() {
        super(0, 0, null, 7);
    }

    static {
        int processors;
        // The default parallelism is the larger of 64 and the CPU count: 8 cores give 64, and 96
        // cores give 96.
        dispatcher = new LimitingDispatcher(INSTANCE, ViewUtils.systemPropDefault("kotlinx.coroutines.io.parallelism", 64 < (processors = SystemProps.CPU_COUNT) ? processors : 64, 0, 0, 12, null), "Dispatchers.IO", 1);
    }

    @Override
    public final void close() {
        // Always throws, so the shared instance can't be shut down through close.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
