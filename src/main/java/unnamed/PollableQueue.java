package unnamed;

/**
 * A {@link Vt1} that redeclares {@link #poll()}.
 * @param <T> the value type
 */
public interface PollableQueue<T> extends Vt1<T> {

    @Override
    T poll();
}
