/*
 * Shared continuation whose then ignores the task and always returns boxed -1.
 */
package unnamed;

public final class ConstantIntFunction implements Continuation2 {
    public static final Continuation2 INSTANCE = new ConstantIntFunction();

    @Override
    public final Object then(Task task) {
        return -1;
    }

}
