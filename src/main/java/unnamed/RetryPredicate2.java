/*
 * Holds a RetryPolicy.Config for a BiFunction2 over a Throwable and an Integer.
 */
package unnamed;

public class RetryPredicate2 implements BiFunction2<Throwable, Integer, Integer> {
    public final RetryPolicy.Config config;

    public RetryPredicate2(RetryPolicy.Config config) {
        this.config = config;
    }

}
