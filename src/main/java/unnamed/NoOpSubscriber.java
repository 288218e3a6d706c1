/*
 * Consumer of EventRecord.Item values that declares no members of its own.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class NoOpSubscriber implements Consumer<EventRecord.Item> {
}
