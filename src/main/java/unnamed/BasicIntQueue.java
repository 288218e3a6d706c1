package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base queue class that does not support offering values.
 *
 * @param <T> the value type
 */
public abstract class BasicIntQueue<T> extends AtomicInteger implements FusionRequestable<T> {

    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
