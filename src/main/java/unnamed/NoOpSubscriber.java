package unnamed;

public final class NoOpSubscriber implements Consumer2<EventRecord.Item> {
}
