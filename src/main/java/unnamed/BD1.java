/*
 * Base for GD1.a elements that only store their key: fold, get, minusKey and plus each pass this
 * element and their arguments to the matching static helper on GD1.a.a_2.
 */
package unnamed;

public abstract class BD1 implements GD1.a {
    private final GD1.b<?> key;

    public BD1(GD1.b<?> key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, wE1<? super R, ? super GD1.a, ? extends R> operation) {
        return GD1.a.a_2.a(this, initial, operation);
    }

    @Override
    public <E extends GD1.a> E get(GD1.b<E> key) {
        return GD1.a.a_2.b(this, key);
    }

    @Override
    public GD1.b<?> getKey() {
        return key;
    }

    @Override
    public GD1 minusKey(GD1.b<?> key) {
        return GD1.a.a_2.c(this, key);
    }

    @Override
    public GD1 plus(GD1 context) {
        return GD1.a.a_2.d(this, context);
    }
}
