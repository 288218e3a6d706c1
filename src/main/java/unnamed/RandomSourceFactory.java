/*
 * Returns a new ThreadLocalRandomSource on each call to create.
 */
package unnamed;

public class RandomSourceFactory extends SuppressionStrategy {

    @Override
    public RandomSource create() {
        return new ThreadLocalRandomSource();
    }
}
