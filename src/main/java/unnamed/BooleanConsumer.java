/*
 * Accepts Boolean values from an RxJava stream and ignores each one.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class BooleanConsumer implements Consumer<Boolean> {
    public BooleanConsumer() {
    }

    @Override // unnamed.Consumer2
    public void accept(Boolean bool) throws Exception {
    }
}
