package unnamed;

public class BooleanConsumer implements Consumer2<Boolean> {
    public BooleanConsumer() {
    }

    @Override // unnamed.Consumer2
    public void accept(Boolean bool) throws Exception {
    }
}
